/*
 * Only tracks whether a rebind is pending: the constructor and invalidateAll set mDirtyFlags to 1
 * and request a rebind, executeBindings just clears the flag because there is nothing to write,
 * and hasPendingBindings reports whether the flag is still nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for order_scan. The layout is its root alone, so no view is looked up.
 */
public class ScanBindingImpl extends ViewDataBinding {
    public long mDirtyFlags = -1l;

    public ScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero local fields because the layout observes nothing, which is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);

        root.setTag(null);
        // Stores this binding under the data binding id tag so the runtime can find it from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

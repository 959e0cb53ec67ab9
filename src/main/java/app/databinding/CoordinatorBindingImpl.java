/*
 * Binds a layout whose only mapped view is its root CoordinatorLayout. It declares no variables,
 * so one dirty bit only records whether a pass is pending. The constructor and invalidateAll set
 * that bit and call requestRebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoordinatorBindingImpl extends CoordinatorBinding {
    /**
     * Starts at -1 so every bit reads dirty. The constructor then narrows it to 1, which keeps
     * hasPendingBindings()
     * true until the first execution.
     */
    public long mDirtyFlags = -1;

    public CoordinatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot and given no id table, so slot 0, the root, is the
        // only view returned; the cast needs the layout's root to be a CoordinatorLayout.
        super(bindingComponent, root, 0, (CoordinatorLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        coordinatorLayout.setTag(null);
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

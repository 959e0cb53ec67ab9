/*
 * Concrete binding for a drivers screen with no variables. mapBindings finds the root
 * ConstraintLayout, the two lists and the two lines by id; the lists go to DriversListBindingBase
 * and the root is kept here as rootLayout. Its one dirty bit is set by the constructor and by
 * invalidateAll, and cleared by executeBindings, which changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnodor.supplychain.R;

public class DriversListBindingImpl extends DriversListBindingBase {
    public long mDirtyFlags = -1l;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the five-element array from mapBindings; slot 0 is reserved for the
        // root, so the ids use 1 to 4.
        sViewsWithIds.put(R.id.view_lineUp, 1);
        sViewsWithIds.put(R.id.recycler_drivers, 2);
        sViewsWithIds.put(R.id.view_lineDown, 3);
        sViewsWithIds.put(R.id.recycler_ordersInfo, 4);
    }

    public DriversListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found in the inflated layout.
    private DriversListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, 0, (RecyclerView) mapBindings[2], (RecyclerView) mapBindings[4], (View) mapBindings[3], (View) mapBindings[1]);

        rootLayout = (ConstraintLayout) mapBindings[0];
        rootLayout.setTag(null);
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

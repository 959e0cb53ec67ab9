/*
 * Maps the five list views by id, hands them to OrdersBinding and marks the root as owned by this
 * binding. Its dirty flag is only a pending marker. Construction and invalidateAll set it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnodor.supplychain.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class OrdersBindingImpl extends OrdersBinding {
    /**
     * After construction only 0 and 1 are written; non-zero means a pass is pending.
     */
    public long mDirtyFlags = -1l;
    /**
     * Slot 0 is the root frame, so the ids use slots 1 to 5 and 6 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.txtNoOrders, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }

    public OrdersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 slots are the root at 0 plus one slot per table entry; a table value of 6 or more
        // would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views found in the inflated layout.
    private OrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slots go to parameters by name: 5 to the add button, 3 to the progress bar, 2 to the
        // recycler, 1 to the swipe layout and 4 to the empty-list text.
        super(bindingComponent, root, 0, (FloatingActionButton) mapBindings[5], (ProgressBar) mapBindings[3], (RecyclerView) mapBindings[2],
                (SwipeRefreshLayout) mapBindings[1], (TextView) mapBindings[4]);

        // Clears the root's plain tag before the binding is stored under the library's
        // data-binding key.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The scheduled executeBindings resets the flag to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the pending flag.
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
            // Assigns 1 rather than OR-ing in bits, because a single flag covers the whole layout.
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
        // No local fields were registered, so nothing can report a change.
        return false;
    }
}

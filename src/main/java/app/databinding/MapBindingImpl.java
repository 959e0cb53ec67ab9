/*
 * Looks up the map view and progress bar in the inflated layout, passes them to MapBindingBase and
 * stores itself on the root's data-binding tag. The dirty flag is set to 1 at construction and by
 * invalidateAll, and cleared by executeBindings. hasPendingBindings is therefore true only between
 * those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnodor.supplychain.R;
import com.google.android.gms.maps.MapView;

public class MapBindingImpl extends MapBindingBase {
    public long mDirtyFlags = -1l;
    /**
     * Slot 0 is the root frame, so the ids use slots 1 and 2 and 3 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public MapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found in the inflated layout.
    private MapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slot 1 is cast to MapView and slot 2 to ProgressBar; if either id holds another view
        // type, this throws ClassCastException.
        super(bindingComponent, root, 0, (MapView) mapBindings[1], (ProgressBar) mapBindings[2]);

        // Clears the root's plain tag; the binding itself goes under the data-binding key on the
        // next line.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules the first pass, which only clears the flag set just above.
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

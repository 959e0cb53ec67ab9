/*
 * Concrete binding for a shift form with no variables. mapBindings finds the root ConstraintLayout
 * and, by id, thirteen more views; those go to ShiftFormBindingBase while the root stays here as
 * rootLayout. One dirty bit is the only state: construction and invalidateAll set it, and
 * executeBindings clears it without changing a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnodor.supplychain.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class ShiftFormBindingImpl extends ShiftFormBindingBase {
    public long mDirtyFlags = -1l;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 13 of the 14-element array, slot 0 being the root; each slot number
        // is used again in the constructor call below.
        sViewsWithIds.put(R.id.til_shiftName, 1);
        sViewsWithIds.put(R.id.edt_shiftName, 2);
        sViewsWithIds.put(R.id.txt_shiftFrom, 3);
        sViewsWithIds.put(R.id.til_shiftStartTime, 4);
        sViewsWithIds.put(R.id.edt_shiftStartTime, 5);
        sViewsWithIds.put(R.id.spinner_shiftStartMode, 6);
        sViewsWithIds.put(R.id.txt_shiftTo, 7);
        sViewsWithIds.put(R.id.til_shiftEndTime, 8);
        sViewsWithIds.put(R.id.edt_shiftEndTime, 9);
        sViewsWithIds.put(R.id.spinner_shiftEndMode, 10);
        sViewsWithIds.put(R.id.btn_deleteShift, 11);
        sViewsWithIds.put(R.id.btn_createShift, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }

    public ShiftFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Receives the views found in the inflated layout.
    private ShiftFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Arguments are picked by slot to fit the parent's order: create button 12, delete button
        // 11, end time 9, name 2, start time 5, progress bar 13, end mode 10, start mode 6.
        super(bindingComponent, root, 0, (MaterialButton) mapBindings[12], (MaterialButton) mapBindings[11], (EditText) mapBindings[9], (EditText) mapBindings[2],
                (EditText) mapBindings[5], (ProgressBar) mapBindings[13], (Spinner) mapBindings[10], (Spinner) mapBindings[6], (TextInputLayout) mapBindings[8],
                (TextInputLayout) mapBindings[1], (TextInputLayout) mapBindings[4], (TextView) mapBindings[3], (TextView) mapBindings[7]);

        rootLayout = (ConstraintLayout) mapBindings[0];
        // Clears the root's binding tag now that mapBindings has read it; the other views were
        // found by id.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Set to 1 and followed by requestRebind so a first pass is scheduled; that pass only
            // clears the bit.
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

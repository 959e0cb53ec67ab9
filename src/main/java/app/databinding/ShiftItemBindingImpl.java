/*
 * Binds one Event to a shift row. Bit 0 of the dirty flags means the shift changed, and bit 1 a
 * full refresh. executeBindings takes and clears the flags under the lock, then writes title,
 * start and end together if either bit is set. setVariable routes to setShift, and invalidateAll
 * sets both bits.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Event;

public class ShiftItemBindingImpl extends ShiftItemBinding {
    public long mDirtyFlags = -1l;

    /**
     * No view has an id entry: slot 0 is the root, slots 1 to 3 the title, start and end texts, so
     * 4 slots are requested.
     */
    public ShiftItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views found in the inflated layout.
    private ShiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slot 3 goes to endText, 2 to startText and 1 to titleText, following the parameter
        // order.
        super(bindingComponent, root, 0, (TextView) mapBindings[3], (TextView) mapBindings[2], (TextView) mapBindings[1]);

        // Clears the tags the layout put on the root and each bound view; the root then gets the
        // binding under the data-binding key.
        root.setTag(null);
        endText.setTag(null);
        startText.setTag(null);
        titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 1 alone makes the first execution write the texts, as null, before any shift is
            // set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset under the lock, so a setShift that arrives during the write
        // sets a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String _shiftTitle = null;
        java.lang.String _shiftStart = null;
        java.lang.String _shiftEnd = null;
        // Reading the field once makes all three texts come from the same Event even if setShift
        // runs meanwhile.
        Event _shift = shift;

        // 0x3 covers bit 0 (setShift) and bit 1 (construction or invalidateAll). For example, the
        // first run sees flags 2, and 2 & 3 = 2, so the texts are written.
        if ((dirtyFlags & 0x3) != 0) {
            // With a null shift all three locals stay null, and the row's texts are set to null.
            if (_shift != null) {
                _shiftTitle = _shift.title;
                _shiftStart = _shift.start;
                _shiftEnd = _shift.end;
            }
            TextViewBindingAdapter.setText(this.titleText, _shiftTitle);
            TextViewBindingAdapter.setText(this.startText, _shiftStart);
            TextViewBindingAdapter.setText(this.endText, _shiftEnd);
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
    public void setShift(Event shift) {
        this.shift = shift;
        synchronized (this) {
            // OR keeps a pending bit 1 from construction or invalidateAll.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both bits set, so the next pass rewrites every text.
            mDirtyFlags = 0x3;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the shift variable's id, the one setShift notifies.
        if (variableId == 3) {
            // A value that is not an Event throws ClassCastException here; null passes through and
            // clears the row.
            setShift((Event) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

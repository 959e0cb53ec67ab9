/*
 * Binds a Driver to a row's id text and first-name text using two dirty bits: setDriver sets bit
 * 0, while construction and invalidateAll set bit 1. executeBindings takes and clears the bits
 * under the lock. If either bit was set, it copies driverId and firstName from the current driver
 * into the texts. setVariable sends variable id 1 to setDriver, so both routes behave the same.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Driver;

import com.ixnodor.supplychain.R;

public class DriverItemBindingImpl extends DriverItemBinding {
    public long mDirtyFlags = -1l;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the options text is found by id, in slot 3. Slots 1 and 2, the first-name and id
        // texts, come from views the layout tags for binding, which is why their tags are cleared
        // below.
        sViewsWithIds.put(R.id.txt_driverOptions, 3);
    }

    public DriverItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found in the inflated layout.
    private DriverItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, 0, (CardView) mapBindings[0], (TextView) mapBindings[2], (TextView) mapBindings[1], (TextView) mapBindings[3]);

        cardView.setTag(null);
        driverIdText.setTag(null);
        firstNameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Only bit 1 is set, so hasPendingBindings is true and the first pass writes the texts
            // even if setDriver is never called.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock means a setDriver from another thread after this
            // point leaves its bit set for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String _driverFirstName = null;
        java.lang.String _driverDriverId = null;
        Driver _driver = driver;

        if ((dirtyFlags & 0x3) != 0) {
            // With a null driver both strings stay null, and null is what gets passed to setText.
            if (_driver != null) {
                _driverFirstName = _driver.firstName;
                _driverDriverId = _driver.driverId;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.driverIdText, _driverDriverId);
            TextViewBindingAdapter.setText(this.firstNameText, _driverFirstName);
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
    public void setDriver(Driver driver) {
        this.driver = driver;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the driver variable's id, the one setDriver notifies.
        if (variableId == 1) {
            setDriver((Driver) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

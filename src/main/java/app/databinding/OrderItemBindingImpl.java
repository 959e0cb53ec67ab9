package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.DeliveryDate;

public class OrderItemBindingImpl extends OrderItemBinding {
    public long mDirtyFlags = -1l;

    /**
     * No view has an id entry: slot 0 is the root, slots 1 and 2 the order number and date texts,
     * so 3 slots are requested.
     */
    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views found in the inflated layout.
    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, 0, (TextView) mapBindings[2], (TextView) mapBindings[1]);

        root.setTag(null);
        dateText.setTag(null);
        orderNumberText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 1 alone makes the first execution write both texts, as null, before any order
            // is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String _orderOrderNumber = null;
        java.lang.String _orderDate = null;
        DeliveryDate _order = order;

        if ((dirtyFlags & 0x3) != 0) {
            if (_order != null) {
                _orderOrderNumber = _order.orderNumber;
                _orderDate = _order.date;
            }
            TextViewBindingAdapter.setText(this.orderNumberText, _orderOrderNumber);
            TextViewBindingAdapter.setText(this.dateText, _orderDate);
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
    public void setOrder(DeliveryDate order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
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
        // 2 is the order variable's id, the one setOrder notifies.
        if (variableId == 2) {
            setOrder((DeliveryDate) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

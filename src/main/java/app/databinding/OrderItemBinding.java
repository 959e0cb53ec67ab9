/*
 * Abstract binding of an order row: two text views, the current DeliveryDate and an inflate
 * helper. The subclass's setOrder stores the order and schedules both texts to be rewritten from
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.DeliveryDate;

import com.ixnodor.supplychain.R;

/**
 * Binding for one order row. Setting an order fills the order number and date texts.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView orderNumberText;
    public DeliveryDate order;

    public abstract void setOrder(DeliveryDate order);

    /**
     * The text views arrive in alphabetical order (date, then order number), which decides the
     * slots the subclass passes.
     */
    public OrderItemBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText, TextView orderNumberText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.orderNumberText = orderNumberText;
    }

    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast relies on the mapper returning an OrderItemBinding for order_item.
        return (OrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Abstract binding that exposes the drivers list and the orders-info list as final RecyclerView
 * fields, set once by a concrete subclass's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DriversListBindingBase extends ViewDataBinding {
    public final RecyclerView driversList;
    public final RecyclerView ordersInfoList;

    public DriversListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView driversList, RecyclerView ordersInfoList, View lineDown, View lineUp) {
        super(bindingComponent, root, localFieldCount);
        this.driversList = driversList;
        this.ordersInfoList = ordersInfoList;
    }
}

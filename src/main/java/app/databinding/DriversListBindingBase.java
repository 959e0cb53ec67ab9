package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DriversListBindingBase extends ViewDataBinding {
    public final RecyclerView driversList;
    public final RecyclerView ordersInfoList;

    /**
     * The two trailing View arguments, the lineDown and lineUp views, are accepted but not kept.
     */
    public DriversListBindingBase(Object obj, View view, int i, RecyclerView recyclerView, RecyclerView recyclerView2, View view2, View view3) {
        super(obj, view, i);
        this.driversList = recyclerView;
        this.ordersInfoList = recyclerView2;
    }
}

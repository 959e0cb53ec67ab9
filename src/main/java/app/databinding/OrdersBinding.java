/*
 * Holds the list screen's five views as final references, filled once by the subclass constructor:
 * the swipe layout, the recycler, the progress bar, the empty-list text and the add button.
 * Nothing is bound to them, so callers set their content directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for list_fragment, the list screen shared by orders, drivers and shifts.
 */
public abstract class OrdersBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txtNoOrders;

    /**
     * Parameters follow the alphabetical order of the field names, and OrdersBindingImpl picks its
     * slots to match.
     */
    public OrdersBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView txtNoOrders) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.txtNoOrders = txtNoOrders;
    }
}

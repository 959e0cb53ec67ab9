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

    public OrdersBinding(Object obj, View view, int i, FloatingActionButton floatingActionButton, ProgressBar progressBar2, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(obj, view, i);
        this.fab = floatingActionButton;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.swipeRefresh = swipeRefreshLayout;
        this.txtNoOrders = textView;
    }
}

/*
 * Shows DeliveryDate entries as data-bound order rows and passes the tapped entry to the listener
 * given at construction. Rows come from the public orders field, which callers assign directly.
 * Assigning it does not redraw anything, so a caller must also call one of the adapter's notify
 * methods.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderItemBinding;
import app.model.DeliveryDate;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    public List<DeliveryDate> orders;
    public OnOrderClickListener listener;

    public OrderListAdapter(OnOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view can be attached before any orders are assigned.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        DeliveryDate order = orders.get(position);
        holder.binding.setOrder(order);
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderItemBinding itemBinding = OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderViewHolder(itemBinding);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public OrderItemBinding binding;

        public OrderViewHolder(@NonNull OrderItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.getRoot().setOnClickListener(view -> onItemClicked());
        }

        public final void onItemClicked() {

            // The position is read at click time, so the index matches the current list rather
            // than the list at bind time.
            int position = getAdapterPosition();

            DeliveryDate order = orders.get(position);

            listener.onOrderSelected(order);
        }
    }

    public interface OnOrderClickListener
    {
        void onOrderSelected(DeliveryDate order);
    }
}

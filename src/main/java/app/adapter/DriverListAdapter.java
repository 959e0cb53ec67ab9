/*
 * Shows a list of Driver objects as data-bound rows and passes a tapped row's driver to the
 * listener given to the constructor. Callers hand in data through drivers(List), which swaps the
 * list and triggers a full redraw. The view holder is an inner class, so on a click it reads that
 * same list and listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DriverItemBinding;
import app.model.Driver;

import java.util.List;

public class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.DriverViewHolder>
{
    public List<Driver> drivers;
    public OnDriverClickListener listener;

    public DriverListAdapter(OnDriverClickListener listener) {
        this.listener = listener;
    }

    // Replaces the list and redraws the rows.
    public void drivers(List<Driver> drivers) {
        this.drivers = drivers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first drivers call, counts as zero rows rather than failing.
        return drivers == null ? 0 : drivers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DriverViewHolder holder, int position) {
        Driver driver = drivers.get(position);
        holder.binding.setDriver(driver);
    }

    @NonNull
    @Override
    public DriverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DriverItemBinding itemBinding = DriverItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DriverViewHolder(itemBinding);
    }

    public class DriverViewHolder extends RecyclerView.ViewHolder
    {
        public DriverItemBinding binding;

        public DriverViewHolder(@NonNull DriverItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.getRoot().setOnClickListener(this::onItemClicked);
        }

        public final void onItemClicked(View view) {
            // The adapter position is read when the click happens, so it indexes the list as it is
            // now, not as it was when the row was bound.
            int position = getAdapterPosition();
            Driver driver = drivers.get(position);
            listener.onDriverSelected(driver);
        }
    }

    public interface OnDriverClickListener
    {
        void onDriverSelected(Driver driver);
    }
}

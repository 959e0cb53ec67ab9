/*
 * Shows Event entries as shift rows through data binding and hands the tapped entry to the
 * listener given at construction. setShifts replaces the list and redraws every row. The inner
 * view holder reads that same field and listener when a row is clicked, so a click resolves
 * against whatever list is set at that moment.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShiftItemBinding;
import app.model.Event;

import java.util.List;

public class ShiftListAdapter extends RecyclerView.Adapter<ShiftListAdapter.ShiftViewHolder> {
    public List<Event> shifts;
    public OnShiftClickListener listener;

    public ShiftListAdapter(OnShiftClickListener listener) {
        this.listener = listener;
    }

    // Replaces the list and redraws the rows.
    public void setShifts(List<Event> shifts) {
        this.shifts = shifts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before setShifts is first called, or after it is given null, the list shows no rows.
        return shifts == null ? 0 : shifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShiftViewHolder holder, int position) {
        Event shift = shifts.get(position);
        // setShift on the generated binding pushes the event into the row layout's variable.
        holder.binding.setShift(shift);
    }

    @NonNull
    @Override
    public ShiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShiftItemBinding itemBinding = ShiftItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShiftViewHolder(itemBinding);
    }

    public class ShiftViewHolder extends RecyclerView.ViewHolder {
        public ShiftItemBinding binding;

        public ShiftViewHolder(@NonNull ShiftItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.getRoot().setOnClickListener(this::onItemClicked);
        }

        public final void onItemClicked(View view) {
            // The position is taken when the click happens, so it indexes the list as it is
            // currently set.
            int position = getAdapterPosition();

            Event shift = shifts.get(position);

            listener.onShiftSelected(shift);
        }
    }

    public interface OnShiftClickListener {
        void onShiftSelected(Event shift);
    }
}

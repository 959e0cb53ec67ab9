/*
 * Shows five rows of the driver_selection_item layout with no data attached; tapping a row's
 * txt_driver text view marks that view as selected.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnodor.supplychain.R;

public class DriverSelectionAdapter extends RecyclerView.Adapter<DriverSelectionAdapter.SelectionViewHolder>
{
    public DriverSelectionAdapter() {

    }

    @Override
    public void onBindViewHolder(@NonNull SelectionViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public SelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.driver_selection_item, parent, false);
        return new SelectionViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    public class SelectionViewHolder extends RecyclerView.ViewHolder
    {
        public TextView driverText;

        public SelectionViewHolder(@NonNull View itemView) {
            super(itemView);

            driverText = itemView.findViewById(R.id.txt_driver);
            // Selection is only ever set here and never cleared, and it lives on the view itself,
            // so several rows can be selected at once and a recycled view carries its state to
            // whatever row reuses it.
            driverText.setOnClickListener(view -> {
                driverText.setSelected(true);
            });
        }
    }
}

/*
 * Fills a RecyclerView with a fixed 30 rows inflated from the driver_assignmnet_item layout;
 * binding does nothing, so every row looks exactly as inflated.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnodor.supplychain.R;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.AssignmentViewHolder>
{
    public AssignmentAdapter() {

    }

    @Override
    public void onBindViewHolder(@NonNull AssignmentViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public AssignmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the row's layout params
        // resolve against the RecyclerView, which then attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.driver_assignmnet_item, parent, false);
        return new AssignmentViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return 30;
    }

    public class AssignmentViewHolder extends RecyclerView.ViewHolder
    {
        public AssignmentViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

/*
 * Lists service visits in a RecyclerView, with one VisitlistBinding row per ServiceModel showing
 * the date, notes and status. The date string passes through Utils.dateFormat2 before display,
 * while notes and status are shown as given. Tapping a row calls the listener with the visit and
 * the fixed type "S".
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.databinding.VisitlistBinding;
import in.dorsavel.models.ServiceModel;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

public class VisitListAdapter extends RecyclerView.Adapter<VisitListAdapter.DashboardHolder> {

    /**
     * Replaced by the constructor's list, whose size sets the item count.
     */
    ArrayList<ServiceModel> arrayList = new ArrayList<>();
    Context context;

    public VisitListAdapter(Context context, ArrayList<ServiceModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ServiceModel item, String type);
    }

    @NonNull
    @Override
    public VisitListAdapter.DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(VisitlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VisitListAdapter.DashboardHolder holder, int position) {
        holder.bind(arrayList.get(position), listener);

        // The stored date is reformatted by Utils.dateFormat2 rather than shown raw.
        holder.binding.visitDate.setText(Utils.dateFormat2(arrayList.get(position).getDate()));

        holder.binding.notes.setText(arrayList.get(position).getNotes());

        holder.binding.sts.setText(arrayList.get(position).getStatus());

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {


        private VisitlistBinding binding;

        DashboardHolder(VisitlistBinding bind) {
            super(bind.getRoot());
            binding = bind;

        }

        /**
         * Rebinding on each bind keeps the click tied to the visit now at this position, not the
         * one the holder first showed.
         */
        public void bind(final ServiceModel item, final OnItemClickListener listener) {

            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, "S");
                }
            });

        }

    }

}

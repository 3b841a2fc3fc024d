/*
 * Shows recharge records in a RecyclerView, one row per RechargeModel in the list passed in. Each
 * bind writes operator, mobile number and amount into one title line and the status into another.
 * It also turns the record's single date value into separate date and time texts through Utils.
 * Tapping a row hands its model back through OnItemClickListener. The adapter keeps the caller's
 * list by reference, so the caller must call RecyclerView's notify methods after changing it.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.R;
import in.dorsavel.databinding.RechargeReportViewBinding;
import in.dorsavel.models.RechargeModel;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

public class RechargeReportAdapter extends RecyclerView.Adapter <RechargeReportAdapter.DashboardHolder> {
    ArrayList<RechargeModel> arrayList = new ArrayList<>();
    Context context;
    /**
     * Each tap calls this directly with no null check, so it must be non-null.
     */
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(RechargeModel item);
    }

    public RechargeReportAdapter(Context context, ArrayList<RechargeModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(RechargeReportViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final DashboardHolder holder, int position) {
        // The click handler is attached again on every bind, so a recycled holder reports the
        // model it now shows rather than an older one.
        holder.bind(arrayList.get(position), listener);
        // Builds, for example, "OpName , 12345 of " + the rupee string + "50". String.concat
        // throws NullPointerException if any of these getters return null.
        holder.binding.title.setText(arrayList.get(position).getOperatorName()
                .concat(" , ")
                .concat(arrayList.get(position).getMobileNo())
                .concat(" of ")
                .concat(context.getResources().getString(R.string.rupee))
                .concat(arrayList.get(position).getAmount()));

        holder.binding.stats.setText(context.getResources().getString(R.string.status)
                .concat(" : ")
                .concat(arrayList.get(position).getStatus()));

        // Both texts come from the same getDate() value, passed through two different Utils
        // formatters.
        holder.binding.date.setText(Utils.dateFormat2(arrayList.get(position).getDate()));
        holder.binding.time.setText(Utils.timeFormat(arrayList.get(position).getDate()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without looking
     * them up.
     */
    class DashboardHolder extends RecyclerView.ViewHolder {
        private RechargeReportViewBinding binding;

        DashboardHolder(RechargeReportViewBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        /**
         * The listener captures item, so the holder must be bound again whenever it shows a
         * different row.
         */
        public void bind(final RechargeModel item, final OnItemClickListener listener) {
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}

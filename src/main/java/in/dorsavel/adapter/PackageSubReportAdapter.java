/*
 * Lists subscription transactions in a RecyclerView, one row per TransactionModel from the
 * caller's list. Each row shows the details text, the amount after the rupee string, and the date
 * passed through Utils.dateFormat2. The holder's bind makes a tap on the row's root view hand that
 * transaction to the listener set in the constructor.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.R;
import in.dorsavel.databinding.SuscriptionReportViewBinding;
import in.dorsavel.models.TransactionModel;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

public class PackageSubReportAdapter extends RecyclerView.Adapter<PackageSubReportAdapter.DashboardHolder> {
    ArrayList<TransactionModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;

    public PackageSubReportAdapter(Context context, ArrayList<TransactionModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(SuscriptionReportViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DashboardHolder holder, int position) {
        // Binding the click on every rebind keeps a recycled holder reporting the transaction it
        // now shows.
        holder.bind(arrayList.get(position), listener);
        holder.binding.memberDetail.setText(arrayList.get(position).getDetails());
        // The amount string is shown unchanged after the rupee string and a space, so "250"
        // becomes rupee + " 250". The view named status holds this amount.
        holder.binding.status.setText(context.getResources().getString(R.string.rupee).concat(" ").concat(arrayList.get(position).getAmount()));
        // The raw date string is reformatted by Utils.dateFormat2, which decides the accepted
        // input format.
        holder.binding.subscriptionDate.setText(Utils.dateFormat2(arrayList.get(position).getDate()));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {

        private SuscriptionReportViewBinding binding;

        DashboardHolder(SuscriptionReportViewBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        public void bind(final TransactionModel item, final OnItemClickListener listener) {

            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    /**
     * Receives the transaction whose row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(TransactionModel item);
    }
}

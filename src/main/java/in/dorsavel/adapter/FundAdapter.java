/*
 * Shows TransactionModel entries as a fund report list, giving each row's transaction date, pay
 * mode, status and amount. Rows are read from the caller's list by position. Only the receipt view
 * in each row is clickable, and it hands the transaction to the caller's OnItemClickListener,
 * which, unlike the other adapters, takes no action string.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.R;
import in.dorsavel.databinding.FundReportViewBinding;
import in.dorsavel.models.TransactionModel;

import java.util.ArrayList;

public class FundAdapter extends RecyclerView.Adapter<FundAdapter.DashboardHolder> {

    /**
     * The constructor replaces this with the caller's list. getItemCount follows its size.
     */
    ArrayList<TransactionModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;

    public FundAdapter(Context context, ArrayList<TransactionModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(FundReportViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(FundAdapter.DashboardHolder holder, final int position) {
        holder.bind(arrayList.get(position), listener);
        // The date is shown exactly as getTDate() returns it, with no formatting applied.
        holder.binding.transactionDate.setText(arrayList.get(position).getTDate());
        holder.binding.payMode.setText(arrayList.get(position).getPayMode());
        holder.binding.sts.setText(arrayList.get(position).getStatus());
        // The amount string is used without formatting. For example, "500" shows as the rupee
        // resource, a space, then "500". A null amount makes concat throw.
        holder.binding.amount.setText(context.getResources().getString(R.string.rupee).concat(" ").concat(arrayList.get(position).getAmount()));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(TransactionModel item);
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        private FundReportViewBinding binding;

        DashboardHolder(@NonNull FundReportViewBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }

        /**
         * Only transactionRecipt gets a handler, so tapping anywhere else in the row does nothing
         * here.
         */
        public void bind(final TransactionModel item, final OnItemClickListener listener) {
            binding.transactionRecipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}

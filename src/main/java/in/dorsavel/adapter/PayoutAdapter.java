/*
 * Lists payout transactions in a RecyclerView, one row per TransactionModel in the caller's list.
 * Each row shows the account and IFSC, the status, the transaction id, the date, the time and the
 * amount, all read from the same item. The holder's bind sets a click on the row root that hands
 * the transaction to the listener.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.R;
import in.dorsavel.databinding.PayoutReportViewBinding;
import in.dorsavel.models.TransactionModel;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

public class PayoutAdapter extends RecyclerView.Adapter<PayoutAdapter.DashboardHolder> {
    ArrayList<TransactionModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;

    public PayoutAdapter(Context context, ArrayList<TransactionModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(PayoutReportViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DashboardHolder holder, int position) {
        holder.bind(arrayList.get(position), listener);

        // The account and IFSC are joined into one line. For example, account "1234" and IFSC
        // "ABCD0001" give "A/C No. : 1234 , IFSC : ABCD0001". String.concat throws
        // NullPointerException if either value is null.
        holder.binding.title.setText("A/C No. : ".concat(arrayList.get(position).getAccount()).concat(" , IFSC : ").concat(arrayList.get(position).getIfsc()));
        holder.binding.sts.setText(arrayList.get(position).getStatus());
        // The id follows the txn_id string resource and a space.
        holder.binding.refno.setText(context.getResources().getString(R.string.txn_id).concat(" ").concat(arrayList.get(position).getId()));
        // Date and time come from the same getDate value, formatted separately by
        // Utils.dateFormat2 and Utils.timeFormat.
        holder.binding.date.setText(Utils.dateFormat2(arrayList.get(position).getDate()));
        holder.binding.time.setText(Utils.timeFormat(arrayList.get(position).getDate()));
        // The amount string is shown unchanged after the rupee string, so "1500" reads rupee + "
        // 1500".
        holder.binding.amount.setText(context.getResources().getString(R.string.rupee).concat(" ").concat(arrayList.get(position).getAmount()));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {

        private PayoutReportViewBinding binding;

        DashboardHolder(PayoutReportViewBinding bind) {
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
     * Receives the payout whose row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(TransactionModel item);
    }
}

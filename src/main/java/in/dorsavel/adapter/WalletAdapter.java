/*
 * Shows wallet transaction history in a RecyclerView, with one WalletReportViewBinding row per
 * TransactionModel. Each row shows the note, a transaction id prefixed by the txn_id string, and a
 * date and time both taken from the same date value through Utils.dateFormat2 and
 * Utils.timeFormat. It also shows a signed amount and the closing balance. Credit and debit arrive
 * as numeric strings and are parsed to pick the sign. Tapping a row passes its transaction to the
 * listener.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.R;
import in.dorsavel.databinding.WalletReportViewBinding;
import in.dorsavel.models.TransactionModel;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.DashboardHolder> {

    ArrayList<TransactionModel> arrayList = new ArrayList<>();
    Context context;
     private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(TransactionModel item);
    }

    public WalletAdapter(Context context, ArrayList<TransactionModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public WalletAdapter.DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(WalletReportViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WalletAdapter.DashboardHolder holder, int position) {
        holder.bind(arrayList.get(position), listener);
        holder.binding.title.setText(arrayList.get(position).getNote());

        // The id line joins the txn_id resource string, a space and the id.
        holder.binding.tid.setText(context.getResources().getString(R.string.txn_id).concat(" ").concat(arrayList.get(position).getId()));
        holder.binding.date.setText(Utils.dateFormat2(arrayList.get(position).getDate()));
        // Time comes from the same date field as the date line above, formatted by a different
        // helper.
        holder.binding.time.setText(Utils.timeFormat(arrayList.get(position).getDate()));

        // A positive credit wins: credit "250.00" shows "+ ", then the rupee string, a space and
        // "250.00". Debit is checked only when credit is 0 or less, and debit "100" shows the "- "
        // form. Both strings must parse as doubles, or Double.parseDouble throws
        // NumberFormatException.
        if (Double.parseDouble(arrayList.get(position).getCredit())>0.00){
            holder.binding.amount.setText("+ "+context.getResources().getString(R.string.rupee).concat(" ").concat(arrayList.get(position).getCredit()));
        }else if (Double.parseDouble(arrayList.get(position).getDebit())>0.00){
            holder.binding.amount.setText("- "+context.getResources().getString(R.string.rupee).concat(" ").concat(arrayList.get(position).getDebit()));
        }

        // The balance line joins the available_bal string, the rupee string and the closing value,
        // each separated by a single space.
        holder.binding.bal.setText(context.getResources().getString(R.string.available_bal).concat(" ").concat(context.getResources().getString(R.string.rupee)).concat(" ").concat(arrayList.get(position).getClosing()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {

        private WalletReportViewBinding binding;

        DashboardHolder(WalletReportViewBinding  bind) {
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


}

/*
 * Shows a price breakdown in a RecyclerView, one row per PriceModel in the caller's list, each
 * with a title and an amount. A row whose name contains "discount", in any case, gets a leading "
 * - " and red text. Other rows get the rupee prefix only when their numeric amount is above zero.
 * The figure shown is always getViewData, while getAmount only picks the branch. Tapping a row
 * sends the item with the action "S".
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.R;
import in.dorsavel.databinding.PricelistBinding;
import in.dorsavel.models.PriceModel;

import java.util.ArrayList;

public class PriceListAdapter extends RecyclerView.Adapter<PriceListAdapter.DashboardHolder> {
    ArrayList<PriceModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;

    public PriceListAdapter(Context context, ArrayList<PriceModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(PricelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DashboardHolder holder, int position) {
        holder.bind(arrayList.get(position), listener);

        holder.binding.pricetitle.setText(arrayList.get(position).getName());


        // Lowercasing the name makes "Discount" and "DISCOUNT" match. For other rows getAmount
        // must parse as a double. For example, "120" shows rupee + " " + view data, while "0" or
        // "-5" show the view data alone. A non-numeric amount throws NumberFormatException.
        if (!arrayList.get(position).getName().toLowerCase().contains("discount")) {
            if (Double.parseDouble(arrayList.get(position).getAmount()) > 0.00) {
                holder.binding.amount.setText(context.getResources().getString(R.string.rupee)
                        .concat(" ").concat(arrayList.get(position).getViewData()));

            } else {
                holder.binding.amount.setText(arrayList.get(position).getViewData());
            }
        }else {
            // Discount rows never parse the amount; they always show " - ", the rupee string, a
            // space and the view data.
            holder.binding.amount.setText( " - "+context.getResources().getString(R.string.rupee)
                    .concat(" ").concat(arrayList.get(position).getViewData()));
        }
        // The same name test as above turns both the title and the amount red.
        if (arrayList.get(position).getName().toLowerCase().contains("discount")) {
            holder.binding.pricetitle.setTextColor(context.getResources().getColor(R.color.red));
            holder.binding.amount.setTextColor(context.getResources().getColor(R.color.red));

        }



    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {

        private PricelistBinding binding;

        DashboardHolder(PricelistBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        public void bind(final PriceModel item, final OnItemClickListener listener) {

            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, "S");
                }
            });

        }
    }

    /**
     * Row taps always pass "S" as the action.
     */
    public interface OnItemClickListener {
        void onItemClick(PriceModel item, String action);
    }
}

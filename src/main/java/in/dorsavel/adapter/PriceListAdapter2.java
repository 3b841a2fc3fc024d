/*
 * Shows a price breakdown like PriceListAdapter, using the same pricelist row layout but a
 * different amount format. A row counts as a discount only if its name contains "discount", in any
 * case, and its amount parses above zero; such rows get " - " before the rupee string. Every other
 * row shows the rupee string, a space and the view data without a minus, including a
 * discount-named row whose amount is zero. Red text depends on the name alone. Row taps report the
 * item with the action "S".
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

public class PriceListAdapter2 extends RecyclerView.Adapter<PriceListAdapter2.DashboardHolder> {
    ArrayList<PriceModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;

    public PriceListAdapter2(Context context, ArrayList<PriceModel> arrayList, OnItemClickListener listener) {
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
        // Both tests must pass, and && skips the parse when the name lacks "discount". For
        // example, "Coupon Discount" with amount "50" gives " - " + rupee + " " + view data, while
        // the same name with "0" falls to the else branch.
        if (arrayList.get(position).getName().toLowerCase().contains("discount")
                && Double.parseDouble(arrayList.get(position).getAmount()) > 0.00) {
            if (Double.parseDouble(arrayList.get(position).getAmount()) > 0.00) {

                holder.binding.amount.setText( " - "+context.getResources().getString(R.string.rupee)
                        .concat(" ").concat(arrayList.get(position).getViewData()));
            } else {
                holder.binding.amount.setText(" - "+context.getResources().getString(R.string.rupee)
                        .concat(" ").concat(arrayList.get(position).getViewData()));
            }
        } else {
            // Both branches print the rupee string, a space and the view data, so zero or negative
            // amounts look the same as positive ones. A non-numeric amount throws
            // NumberFormatException here.
            if (Double.parseDouble(arrayList.get(position).getAmount()) > 0.00) {
                holder.binding.amount.setText(context.getResources().getString(R.string.rupee)
                        .concat(" ").concat(arrayList.get(position).getViewData()));
            } else {
                holder.binding.amount.setText(context.getResources().getString(R.string.rupee)
                        .concat(" ")+arrayList.get(position).getViewData());
            }
        }
        // Because the colour follows the name only, a discount row with a zero amount turns red
        // but has no minus sign.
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

        /**
         * This runs on every bind, so the tap reports the PriceModel now shown in this holder.
         */
        public void bind(final PriceModel item, final OnItemClickListener listener) {

            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, "S");
                }
            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick(PriceModel item, String action);
    }
}

/*
 * Shows cart lines with name, unit price, struck-through MRP, quantity, line total and image, and
 * lets the user change the quantity or remove the line. The plus and minus controls edit the
 * model's quantity in place, recompute the shown total and notify the listener with "U". The
 * remove control notifies with "R". The adapter itself changes nothing beyond the model, so what
 * "U" and "R" lead to is up to the listener.
 */
package in.dorsavel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.databinding.CartItemBinding;
import in.dorsavel.models.CartModel;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.DashboardHolder> {

    ArrayList<CartModel> arrayList = new ArrayList<>();
    Context context;
    private final CartAdapter.OnItemClickListener listener;

    public CartAdapter(Context context, ArrayList<CartModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(CartItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DashboardHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.bind(arrayList.get(position), listener);
        // The name line is product name, variant unit and variant name, separated by single
        // spaces.
        holder.binding.name.setText(arrayList.get(position).getProductName().concat(" ").concat(arrayList.get(position).getVerientUnit()).concat(" ").concat(arrayList.get(position).getVerientName()));
        holder.binding.price.setText(context.getResources().getString(R.string.rupee).concat(" ").concat(Utils.getRounfoff(arrayList.get(position).getSellingPrice())));
        holder.binding.discount.setText(context.getResources().getString(R.string.rupee).concat(" ").concat(Utils.getRounfoff(arrayList.get(position).getMrp())));
        holder.binding.qty.setText(arrayList.get(position).getQty());
        // The line total is selling price × quantity, passed through Utils.getRounfoff; price
        // "120" with qty "3" gives "360.0" before that call.
        holder.binding.totalprice.setText("Total Amount : ".concat(context.getResources().getString(R.string.rupee)).concat(" ").concat(Utils.getRounfoff(String.valueOf(Double.parseDouble(arrayList.get(position).getSellingPrice()) * Double.parseDouble(arrayList.get(position).getQty())))));
        // The strike-through flag is OR-ed in, so the view's other paint flags are kept.
        holder.binding.discount.setPaintFlags(holder.binding.discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(context).load(Apis.BASEURL.concat(Apis.PRODUCTPATH).concat(arrayList.get(position).getProductImage())).placeholder(R.mipmap.logo).into(holder.binding.imgItem);


        holder.binding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is read back from the shown text, raised by one (2 becomes 3) and
                // written to the model, so the text and the model agree before the listener runs.
                holder.binding.qty.setText(String.valueOf(Integer.parseInt(holder.binding.qty.getText().toString().trim()) + 1));
                arrayList.get(position).setQty(holder.binding.qty.getText().toString().trim());
                // This total is the plain String.valueOf of the product without getRounfoff, e.g.
                // "360.0" for 120 × 3.
                holder.binding.totalprice.setText("Total Amount : ".concat(context.getResources().getString(R.string.rupee)).concat(" ").concat(String.valueOf(Double.parseDouble(arrayList.get(position).getSellingPrice()) * Double.parseDouble(arrayList.get(position).getQty()))));

                listener.onItemClick(arrayList.get(position), "U");
            }
        });

        holder.binding.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors plus: the quantity is lowered by one (3 becomes 2), copied to the model,
                // the total is recomputed and "U" is reported.
                holder.binding.qty.setText(String.valueOf(Integer.parseInt(holder.binding.qty.getText().toString().trim()) - 1));
                arrayList.get(position).setQty(holder.binding.qty.getText().toString().trim());
                holder.binding.totalprice.setText("Total Amount : ".concat(context.getResources().getString(R.string.rupee)).concat(" ").concat(String.valueOf(Double.parseDouble(arrayList.get(position).getSellingPrice()) * Double.parseDouble(arrayList.get(position).getQty()))));

                listener.onItemClick(arrayList.get(position), "U");
            }
        });

        // Remove only reports "R"; the list is not changed here.
        holder.binding.cartRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(arrayList.get(position), "R");
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(CartModel item, String flag);
    }

    class DashboardHolder extends RecyclerView.ViewHolder {

        private CartItemBinding binding;

        DashboardHolder(CartItemBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        /**
         * Empty: all binding and click wiring happens in onBindViewHolder.
         */
        @SuppressLint("SetTextI18n")
        public void bind(final CartModel item, final OnItemClickListener listener) {


        }

    }


}

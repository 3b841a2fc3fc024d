/*
 * Shows cart lines read-only for the payment step, reusing the cart row layout. Each row gets the
 * name, unit price, struck-through MRP, a quantity label and the line total. The quantity-editing
 * area is hidden and the quantity label shown instead. No click handlers are set, so the listener
 * given to the constructor is only stored.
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

public class CartPaymentAdapter extends RecyclerView.Adapter<CartPaymentAdapter.DashboardHolder> {

    ArrayList<CartModel> arrayList = new ArrayList<>();
    Context context;
    private final CartPaymentAdapter.OnItemClickListener listener;

    public CartPaymentAdapter(Context context, ArrayList<CartModel> arrayList, OnItemClickListener listener) {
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
        // Name, variant unit and variant name joined by single spaces, as on the cart screen.
        holder.binding.name.setText(arrayList.get(position).getProductName().concat(" ").concat(arrayList.get(position).getVerientUnit()).concat(" ").concat(arrayList.get(position).getVerientName()));
        holder.binding.price.setText(context.getResources().getString(R.string.rupee).concat(" ").concat(Utils.getRounfoff(arrayList.get(position).getSellingPrice())));
        holder.binding.discount.setText(context.getResources().getString(R.string.rupee).concat(" ").concat(Utils.getRounfoff(arrayList.get(position).getMrp())));
        holder.binding.totalqty.setText("Quentity : ".concat(arrayList.get(position).getQty()));
        // Line total = selling price × quantity, passed through Utils.getRounfoff; 99.5 × 2 gives
        // "199.0" before that call.
        holder.binding.totalprice.setText("Total Amount : ".concat(context.getResources().getString(R.string.rupee)).concat(" ").concat(Utils.getRounfoff(String.valueOf(Double.parseDouble(arrayList.get(position).getSellingPrice()) * Double.parseDouble(arrayList.get(position).getQty())))));
        // OR-ing in the strike-through keeps the view's existing paint flags.
        holder.binding.discount.setPaintFlags(holder.binding.discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(context).load(Apis.BASEURL.concat(Apis.PRODUCTPATH).concat(arrayList.get(position).getProductImage())).placeholder(R.mipmap.logo).into(holder.binding.imgItem);
        // The shared row is switched to its label form on every bind, so a recycled holder always
        // shows the quantity label, never processlayout.
        holder.binding.processlayout.setVisibility(View.GONE);
        holder.binding.totalqty.setVisibility(View.VISIBLE);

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
         * Left empty; onBindViewHolder fills every view and nothing here responds to clicks.
         */
        @SuppressLint("SetTextI18n")
        public void bind(final CartModel item, final CartPaymentAdapter.OnItemClickListener listener) {


        }

    }


}

/*
 * Shows the products of an order in a RecyclerView, one row per ProductModel from the list given
 * to the constructor. onCreateViewHolder inflates a row binding. onBindViewHolder first calls the
 * holder's bind to wire the request button, then fills the name, the price line, the image and the
 * install section from the item at that position. The adapter keeps the caller's list itself, so
 * getItemCount follows whatever that list holds.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.databinding.OrderproductlistBinding;
import in.dorsavel.models.ProductModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.DashboardHolder> {
    ArrayList<ProductModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;

    public OrderProductAdapter(Context context, ArrayList<ProductModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(OrderproductlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DashboardHolder holder, int position) {
        holder.bind(arrayList.get(position), listener);


holder.binding.name.setText(arrayList.get(position).getName());
        // The price line is the rupee string, a space, the MRP, the quantity label, then the
        // quantity. For example, MRP "499" and qty "2" end in " 499 • Quentity : 2".
        holder.binding.price.setText(context.getResources().getString(R.string.rupee)
                .concat(" ").concat(arrayList.get(position).getMrp()).concat(" \u2022 Quentity : ")
                .concat(arrayList.get(position).getQty()));


        // The image URL joins BASEURL, PRODUCTPATH and the item's image name in that order, and
        // the logo mipmap shows while Glide loads it.
        Glide.with(context).load(Apis.BASEURL.concat(Apis.PRODUCTPATH)
                .concat(arrayList.get(position).getImage())).placeholder(R.mipmap.logo).into(holder.binding.imgItem);

        // Only "no", in any letter case, hides the install section; any other value shows it. Both
        // branches set visibility because a recycled row keeps the last row's state.
        if(arrayList.get(position).getInstReq().equalsIgnoreCase("no")){
            holder.binding.installLayoout.setVisibility(View.GONE);
        }else {
            holder.binding.installLayoout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {

        private OrderproductlistBinding binding;

        DashboardHolder(OrderproductlistBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        /**
         * This runs on every bind, so the request button always reports the item now shown in this
         * holder.
         */
        public void bind(final ProductModel item, final OnItemClickListener listener) {

            binding.request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item,"R");
                }
            });

        }
    }

    /**
     * The request button sends the action "R", the only action this adapter produces.
     */
    public interface OnItemClickListener {
        void onItemClick(ProductModel item, String action);
    }
}

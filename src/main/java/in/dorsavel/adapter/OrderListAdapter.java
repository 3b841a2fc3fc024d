/*
 * Shows the user's OrderModel entries in a RecyclerView. Each row gives the labelled order id, pay
 * mode and status, the total with a rupee prefix, and a product image loaded with Glide. The
 * status text is coloured red for cancelled orders and green for all others. A tap on a row passes
 * the order to the caller's OnItemClickListener with the action "S".
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.databinding.OrderlistBinding;
import in.dorsavel.models.OrderModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.DashboardHolder> {

    /**
     * The constructor replaces this with the caller's list. getItemCount returns its size.
     */
    ArrayList<OrderModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;

    public OrderListAdapter(Context context, ArrayList<OrderModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(OrderlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListAdapter.DashboardHolder holder, final int position) {
        holder.bind(arrayList.get(position), listener);
        // Each field has a fixed label in front. For example, id "1042" shows as "Order Id :
        // 1042". A null value makes concat throw.
        holder.binding.orderId.setText("Order Id : ".concat(arrayList.get(position).getOrderId()));
        holder.binding.paymode.setText("Pay Mode : ".concat(arrayList.get(position).getMode()));
        // The amount is used as given: the rupee resource, a space, then getAmount().
        holder.binding.totalprice.setText(context.getResources().getString(R.string.rupee).concat(" ").concat(arrayList.get(position).getAmount()));
        holder.binding.orderSts.setText("Order Status : ".concat(arrayList.get(position).getOrderStatus()));
        // The URL is BASEURL, then PRODUCTPATH, then the product image name.
        Glide.with(context).load(Apis.BASEURL.concat(Apis.PRODUCTPATH).concat(arrayList.get(position).getProductImage())).placeholder(R.mipmap.logo).into(holder.binding.imgItem);
        // The check ignores case, so "Cancelled" and "CANCELLED" both turn red. Every other
        // status, such as "Delivered", turns green. Both branches set a colour so that a recycled
        // holder that was red is reset for a non-cancelled order.
        if (arrayList.get(position).getOrderStatus().equalsIgnoreCase("cancelled"))
            holder.binding.orderSts.setTextColor(context.getResources().getColor(R.color.red));
        else
            holder.binding.orderSts.setTextColor(context.getResources().getColor(R.color.green));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * This adapter only passes the action "S".
     */
    public interface OnItemClickListener {
        void onItemClick(OrderModel item, String action);
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        private OrderlistBinding binding;

        DashboardHolder(@NonNull OrderlistBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }

        /**
         * The order is captured in the handler, so a tap reports the item most recently bound to
         * this holder.
         */
        public void bind(final OrderModel item, final OnItemClickListener listener) {
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, "S");
                }
            });
        }
    }
}

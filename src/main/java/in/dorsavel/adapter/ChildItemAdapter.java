/*
 * Shows ChildItem products in a RecyclerView using the dynamiclistitem layout, filling in the
 * name, selling price, struck-through MRP, rating and a product image loaded with Glide. There is
 * no listener: tapping a row starts the ItemDetails activity itself, passing the item's id in the
 * "id" extra. The constructor is package-private, so only classes in this package can create the
 * adapter.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.activity.ItemDetails;
import in.dorsavel.models.ChildItem;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.Utils;

import java.util.List;

public class ChildItemAdapter extends RecyclerView.Adapter<ChildItemAdapter.ChildViewHolder> {

    private List<ChildItem> ChildItemList;
    private Context context;
    /**
     * Shared by all rows. Each click builds a new Intent here, so the field only ever holds the
     * one most recently started.
     */
    private Intent intent = null;
    ChildItemAdapter(List<ChildItem> ChildItemList, Context ctx) {
        this.ChildItemList = ChildItemList;
        context = ctx;
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View ChildItemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.dynamiclistitem, viewGroup, false);
        return new ChildViewHolder(ChildItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {

        ChildItem ci = ChildItemList.get(position);

        holder.ChildItemTitle.setText(ci.getChildItemName());
        // The text is the R.string.rupee resource, a space, and then the value Utils.getRounfoff
        // returns for getSelPrice(). The MRP on the next line is built the same way.
        holder.price.setText(context.getResources().getString(R.string.rupee).concat(" ").concat(Utils.getRounfoff(ci.getSelPrice())));
        holder.mrp.setText(context.getResources().getString(R.string.rupee).concat(" ").concat(Utils.getRounfoff(ci.getMrp())));
        // OR-ing adds the strike-through flag and keeps the view's other paint flags. Every row
        // gets it, so recycled views never need it cleared.
        holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
        holder.rating.setRating(ci.getChildRate());
        Glide.with(context)
                .load(Apis.BASEURL.concat(Apis.PRODUCTPATH).concat(ci.getChildItemImg())).placeholder(R.drawable.logo).into(holder.imgItem);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, ItemDetails.class);
                // Reads the list at the position captured when this row was bound.
                intent.putExtra("id",ChildItemList.get(position).getChildItemId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {

        return ChildItemList.size();

    }

    class ChildViewHolder extends RecyclerView.ViewHolder {

        /**
         * mrp is bound to the view with id R.id.discount, not a view named after the MRP.
         */
        TextView ChildItemTitle,price,mrp;
        ImageView imgItem;
        LinearLayout rootView;
        RatingBar rating;
        /**
         * Looks up the views once per inflated row, so that each bind reuses them instead of
         * calling findViewById again.
         */
        ChildViewHolder(View itemView) {
            super(itemView);

            ChildItemTitle = itemView.findViewById(R.id.name);
            imgItem = itemView.findViewById(R.id.imgItem);
            rootView = itemView.findViewById(R.id.rootView);
            rating=itemView.findViewById(R.id.rating);
            price=itemView.findViewById(R.id.price);
            mrp=itemView.findViewById(R.id.discount);
        }

    }

}

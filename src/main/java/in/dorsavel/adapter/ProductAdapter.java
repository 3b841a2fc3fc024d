/*
 * Shows a product catalogue in a RecyclerView, one row per ProductModel in the caller's list.
 * onBindViewHolder does all the work. It sets the cart and wishlist indicators from string flags,
 * loads the image, and prints the selling price with the struck-through MRP. It also shows the
 * review count and rating, and computes the percentage off. Three click targets report the
 * product, an action code and the row position to one listener: "S" for the row, "A" for add to
 * cart and "W" for the wishlist heart.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.databinding.ProductlistBinding;
import in.dorsavel.models.ProductModel;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.DashboardHolder> {
    ArrayList<ProductModel> arrayList = new ArrayList<>();
    String flg="";
    Context context;
    /**
     * This field is overwritten on every bind and holds only the most recently bound row's
     * discount.
     */
    Double percentage;
    private final OnItemClickListener listener;

    public ProductAdapter(Context context, ArrayList<ProductModel> arrayList,String flag, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
        this.flg=flag;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(ProductlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DashboardHolder holder, int position) {
        holder.bind(arrayList.get(position), listener);

        if(flg.equals("W")){
            holder.binding.delete.setVisibility(View.GONE);
        }else {
            holder.binding.delete.setVisibility(View.GONE);
        }

        // A cart flag of "0" means not in the cart and shows the add button; any other value shows
        // the already-in-cart view. Both views are set each time because holders are recycled.
        if(arrayList.get(position).getCart().equals("0")){
            holder.binding.alreadycart.setVisibility(View.GONE);
            holder.binding.addcart.setVisibility(View.VISIBLE);
        }else {
            holder.binding.addcart.setVisibility(View.GONE);
            holder.binding.alreadycart.setVisibility(View.VISIBLE);
        }
        // A wishlist flag of "0" shows the outline heart; any other value shows the solid heart.
        if(arrayList.get(position).getWishlist().equals("0")){
            holder.binding.wishlist.setImageResource(R.drawable.heart_outline);
        }else {
            holder.binding.wishlist.setImageResource(R.drawable.heart_solid);
        }

        // The image URL joins BASEURL, PRODUCTPATH and getImage, and the placeholder here is the
        // logo drawable.
        Glide.with(context).load(Apis.BASEURL.concat(Apis.PRODUCTPATH)
                .concat(arrayList.get(position).getImage())).placeholder(R.drawable.logo).into(holder.binding.imgItem);
        holder.binding.name.setText(arrayList.get(position).getName());

        holder.binding.brand.setText("Brand : ".concat(arrayList.get(position).getBrandName()));

        holder.binding.brand.setVisibility(View.GONE);
        // Both the selling price and the MRP go through Utils.getRounfoff before the rupee prefix
        // is added.
        holder.binding.price.setText(context.getResources().getString(R.string.rupee)
                .concat(" ").concat(Utils.getRounfoff(arrayList.get(position).getSellPrice())));
        holder.binding.discount.setText(context.getResources().getString(R.string.rupee)
                .concat(" ").concat(Utils.getRounfoff(arrayList.get(position).getMrp())));
        // OR keeps the existing paint flags and adds strike-through, so the MRP reads as the old
        // price.
        holder.binding.discount.setPaintFlags(holder.binding.discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A review value of "12" shows "(12 Review)". The rate must parse as a float, or
        // Float.parseFloat throws NumberFormatException.
        holder.binding.ratRev.setText("("+(arrayList.get(position).getReview()).concat(" Review)"));
        holder.binding.rating.setRating(Float.parseFloat(arrayList.get(position).getRate()));

        // The percentage off is 100 - sell*100/mrp, so sell 750 and mrp 1000 give 100 - 75 = 25.
        // Equal prices give 0, which hides the badge. An MRP of 0 makes the result -Infinity or
        // NaN, and neither passes the > 0 test.
        percentage = 100.0 - (((Double.valueOf(arrayList.get(position).getSellPrice()) * 100.0) / Double.valueOf(arrayList.get(position).getMrp())));

        if(percentage >0){
            holder.binding.offview.setVisibility(View.VISIBLE);
        }
        else{
            holder.binding.offview.setVisibility(View.GONE);
        }

        // The "#0" pattern rounds to a whole number, so 24.6 shows "25% off". The text is set even
        // when the badge is hidden.
        holder.binding.offview.setText(new DecimalFormat("#0").format(percentage).concat("% off"));

        // Each listener captures the bound position and reads the product at click time; pos tells
        // the caller which row was tapped.
        holder.binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(arrayList.get(position), "S",position);
            }
        });

           holder.binding.addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(arrayList.get(position),"A",position);
            }
        });

        holder.binding.wishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(arrayList.get(position),"W",position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {

        private ProductlistBinding binding;

        DashboardHolder(ProductlistBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        public void bind(final ProductModel item, final OnItemClickListener listener) {


        }
    }

    public interface OnItemClickListener {
        void onItemClick(ProductModel item, String action,Integer pos);
    }
}

/*
 * Shows related products as fixed-width cards in a RecyclerView. Each bind loads the product image
 * with Glide from Apis.BASEURL, Apis.PRODUCTPATH and the model's image name, then fills in the
 * name, price and star rating. It also resizes the inner view to 170 dp wide with 1 dp margins,
 * using dpToPx. A tap on a card passes its ProductModel to OnItemClickListener.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.databinding.RelateditemBinding;
import in.dorsavel.models.ProductModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class RelatedAdapter extends RecyclerView.Adapter <RelatedAdapter.DashboardHolder> {
    ArrayList<ProductModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ProductModel item);
    }

    public RelatedAdapter(Context context, ArrayList<ProductModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    /**
     * Scales by the screen's horizontal physical dpi divided by DisplayMetrics.DENSITY_DEFAULT
     * (160), then rounds. For example, xdpi 320 gives 170 * 320 / 160 = 340 px, and xdpi 240 gives
     * 255 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(RelateditemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final DashboardHolder holder, int position) {
        // The click is bound again on each bind, so a recycled card reports the product it now
        // shows.
        holder.bind(arrayList.get(position), listener);
        // The URL is plain concatenation with no separator added, and the logo placeholder shows
        // until Glide delivers the image.
        Glide.with(context)
                .load(Apis.BASEURL
                .concat(Apis.PRODUCTPATH).concat(arrayList.get(position).getImage()))
                .placeholder(R.mipmap.logo).into(holder.binding.imgItem);

        holder.binding.name.setText(arrayList.get(position).getName());

        holder.binding.price.setText(context.getResources().getString(R.string.rupee).concat(" ")
                .concat(arrayList.get(position).getSellPrice()));

        // getRate() must be numeric text such as "4.5". Any other text makes parseFloat throw
        // NumberFormatException, and the bind fails.
        holder.binding.rating.setRating(Float.parseFloat(arrayList.get(position).getRate()));

        // The background is set on every bind so each recycled card gets the same design.
        holder.binding.rootView.setBackground(context.getResources().getDrawable(R.drawable.size_design));
        // New params are made on every bind: width 170 dp and wrapped height. At xdpi 160, for
        // example, that is 170 px wide with 1 px margins on all sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                dpToPx(170),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dpToPx(1), dpToPx(1),
                dpToPx(1), dpToPx(1));
        holder.binding.innerView.setLayoutParams(params);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        private RelateditemBinding binding;

        DashboardHolder(RelateditemBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        public void bind(final ProductModel item, final OnItemClickListener listener) {
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}

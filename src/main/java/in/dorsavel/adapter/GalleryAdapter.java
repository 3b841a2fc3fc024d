/*
 * Shows BannerModel images in a RecyclerView, loading each one with Glide from BASEURL followed by
 * the banner's image path. Rows come from the caller's list by position. A tap on a row's root
 * view passes that banner to the caller's OnItemClickListener, which takes only the item.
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
import in.dorsavel.databinding.ImagelistBinding;
import in.dorsavel.models.BannerModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.DashboardHolder> {

    /**
     * The constructor replaces this with the caller's list. getItemCount returns its size.
     */
    ArrayList<BannerModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;
    String flag = "";

    public GalleryAdapter(Context context, ArrayList<BannerModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(ImagelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(GalleryAdapter.DashboardHolder holder, final int position) {
        // Setting the handler on every bind keeps recycled holders pointing at the banner now at
        // this position.
        holder.bind(arrayList.get(position), listener);
        // No path segment is added between BASEURL and getImage(), so the image value supplies the
        // rest of the path. The mipmap logo shows while it loads.
        Glide.with(context).load(Apis.BASEURL.concat(arrayList.get(position).getImage())).placeholder(R.mipmap.logo).into(holder.binding.img);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(BannerModel item);
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the img view of this row.
         */
        private ImagelistBinding binding;

        DashboardHolder(@NonNull ImagelistBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }

        /**
         * The banner is captured in the handler, so the tap reports the item last bound to this
         * holder.
         */
        public void bind(final BannerModel item, final OnItemClickListener listener) {
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });

        }
    }
}

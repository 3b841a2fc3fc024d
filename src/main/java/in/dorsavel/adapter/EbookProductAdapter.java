/*
 * Lists ProductModel items as e-book rows, each showing a cover image loaded with Glide, the name,
 * a "By : " author line and a short description. Rows come from the caller's list by position. A
 * tap sends the item at that position to the caller's OnItemClickListener with the action "S". The
 * flag passed to the constructor is stored in flg.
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
import in.dorsavel.databinding.EbookproductlistBinding;
import in.dorsavel.models.ProductModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class EbookProductAdapter extends RecyclerView.Adapter<EbookProductAdapter.DashboardHolder> {

    /**
     * The constructor replaces this with the caller's list, whose size is what getItemCount
     * reports.
     */
    ArrayList<ProductModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;
    String flg = "";
    Double percentage;
    public EbookProductAdapter(Context context, ArrayList<ProductModel> arrayList, String flag, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
        this.flg = flag;
    }

    public interface OnItemClickListener {
        void onItemClick(ProductModel item, String action);
    }

    @NonNull
    @Override
    public DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(EbookproductlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DashboardHolder holder, final int position) {
        holder.bind(arrayList.get(position), listener);
        // getImage() is appended straight to BASEURL, with no path segment in between. The mipmap
        // logo is shown while the image loads.
        Glide.with(context).load(Apis.BASEURL.concat(arrayList.get(position).getImage())).placeholder(R.mipmap.logo).into(holder.binding.imgItem);
        holder.binding.name.setText(arrayList.get(position).getName());
        // For example, the author "A. Rao" gives "By : A. Rao". A null author makes concat throw.
        holder.binding.auth.setText("By : ".concat(arrayList.get(position).getAuthor()));
        holder.binding.desc.setText(arrayList.get(position).getSortDesc());
        // The click handler is set here rather than in bind. It looks up the list again at the
        // position captured for this bind, so the list must still hold that index when the user
        // taps.
        holder.binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(arrayList.get(position), "S");
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated row so onBindViewHolder can set its views directly.
         */
        private EbookproductlistBinding binding;

        DashboardHolder(@NonNull EbookproductlistBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }

        public void bind(final ProductModel item, final OnItemClickListener listener) {
        }
    }
}

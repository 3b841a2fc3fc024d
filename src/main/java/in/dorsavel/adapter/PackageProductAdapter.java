/*
 * Lists package products in a RecyclerView, one row per ProductModel in the caller's list, each
 * with an image, a name and a short detail. onBindViewHolder fills the row and also attaches the
 * add-to-cart click handler. Each tap passes the product at the bound position to the listener
 * given in the constructor.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.databinding.PackageproductlistBinding;
import in.dorsavel.models.ProductModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class PackageProductAdapter extends RecyclerView.Adapter<PackageProductAdapter.DashboardHolder> {
    ArrayList<ProductModel> arrayList = new ArrayList<>();
    Context context;
    Double percentage;
    private final OnItemClickListener listener;

    public PackageProductAdapter(Context context, ArrayList<ProductModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(PackageproductlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DashboardHolder holder, final int position) {
        holder.bind(arrayList.get(position), listener);
        // The URL is BASEURL plus PRODUCTPATH plus getProductImage, where OrderProductAdapter uses
        // getImage. The logo mipmap is the placeholder.
        Glide.with(context).load(Apis.BASEURL.concat(Apis.PRODUCTPATH)
                .concat(arrayList.get(position).getProductImage())).placeholder(R.mipmap.logo).into(holder.binding.imgItem);
        holder.binding.name.setText(arrayList.get(position).getName());

        holder.binding.details.setText(arrayList.get(position).getShortDetail());

        // A new listener replaces the old one on each bind. The captured position is looked up in
        // the list at click time, so a recycled row reports the product it was last bound to.
        holder.binding.addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        listener.onItemClick(arrayList.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {

        private PackageproductlistBinding binding;

        DashboardHolder(PackageproductlistBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        public void bind(final ProductModel item, final OnItemClickListener listener) {



        }
    }

    /**
     * Receives only the product whose add-to-cart button was tapped, with no action code.
     */
    public interface OnItemClickListener {
        void onItemClick(ProductModel item);
    }
}

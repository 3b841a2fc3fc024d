/*
 * Shows CategoryModel entries as home-screen cards. Each card gets a background colour from the
 * model's colour string, the name, a second line taken from the description, and an image loaded
 * with Glide. A tap passes the item to the caller's OnItemClickListener with the action "S".
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.databinding.HomeGarajEquipBinding;
import in.dorsavel.models.CategoryModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class GurajEquipHomeAdapter extends RecyclerView.Adapter<GurajEquipHomeAdapter.DashboardHolder> {

    /**
     * The constructor replaces this with the caller's list. Rows are read by position, and
     * getItemCount returns its size.
     */
    ArrayList<CategoryModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;
    String flag="";

    public GurajEquipHomeAdapter(Context context, ArrayList<CategoryModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(HomeGarajEquipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(GurajEquipHomeAdapter.DashboardHolder holder, int position) {
        // The handler is bound before the views are filled. Because the next line can throw, a bad
        // colour stops the bind before any text or image is set.
        holder.bind(arrayList.get(position), listener);
            // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and a few colour names. Any other
            // string throws IllegalArgumentException, and null throws too. For example, "#FF8800"
            // paints the card orange.
            holder.binding.rootView.setBackgroundColor(Color.parseColor(arrayList.get(position).getColor()));
            holder.binding.name.setText(arrayList.get(position).getName());
            // The brand view shows the model's description, not a separate brand field.
            holder.binding.brand.setText(arrayList.get(position).getDesc());
            // The image URL is BASEURL, then PRODUCTPATH, then the image name.
            Glide.with(context).load(Apis.BASEURL.concat(Apis.PRODUCTPATH).concat(arrayList.get(position).getImage())).placeholder(R.mipmap.logo).into(holder.binding.imgItem);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * This adapter only passes the action "S".
     */
    public interface OnItemClickListener {
        void onItemClick(CategoryModel item,String action);
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        private HomeGarajEquipBinding binding;

        DashboardHolder(@NonNull HomeGarajEquipBinding bind) {
            super(bind.getRoot());
            this.binding=bind;
        }

        public void bind(final CategoryModel item, final OnItemClickListener listener) {
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item,"S");
                }
            });
        }
    }
}

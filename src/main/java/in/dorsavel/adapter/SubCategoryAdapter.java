/*
 * Lists categories in a RecyclerView in one of two looks, chosen by flag. With "C" or "CT", each
 * row shows an image loaded by Glide from Apis.BASEURL plus Apis.CATEGORYPATH, and a name with
 * "and" turned into "&". With any other flag, the image is hidden and the name is shown as padded
 * text on a white background. A tap reports the CategoryModel with type "S".
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.databinding.SubcategorylistBinding;
import in.dorsavel.models.CategoryModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter <SubCategoryAdapter.DashboardHolder> {
    ArrayList<CategoryModel> arrayList = new ArrayList<>();
    Context context;
    /**
     * Set in the constructor and compared with equals on every bind, so it must not be null.
     */
    String flag = "";
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(CategoryModel item, String type);
    }

    public SubCategoryAdapter(Context context, ArrayList<CategoryModel> arrayList, String flag, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(SubcategorylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final DashboardHolder holder, int position) {
        // Bound again each time so a recycled row reports the category it now shows.
        holder.bind(arrayList.get(position), listener);

        // Holders are recycled, and this branch does not undo the hidden image or the padding set
        // in the else branch. It therefore relies on every row of one adapter sharing the same
        // flag value.
        if(flag.equals("C") || flag.equals("CT")){
            String[] array = arrayList.get(position).getName().trim().split(" ");

            String temp = "";
            for (int i = 0; i < array.length-1; i++) {
                temp = temp.concat(array[i]).concat(" ");
            }

            // The category image loads with the logo as placeholder until Glide delivers it.
            Glide.with(context)
                    .load(Apis.BASEURL.concat(Apis.CATEGORYPATH).concat(arrayList.get(position).getImage()))
                    .placeholder(R.mipmap.logo).into(holder.binding.img);

            // replaceAll uses a regex, is case-sensitive and matches whole words only. For
            // example, "Sand And Stone" becomes "Sand & Stone", while "AND" is left unchanged.
            holder.binding.name.setText(arrayList.get(position).getName().trim().replaceAll("\\band\\b","&").replaceAll("\\bAnd\\b","&"));
        }else{
            // GONE takes the image out of the layout, so the name alone fills the row.
            holder.binding.img.setVisibility(View.GONE);
            holder.binding.name.setText(arrayList.get(position).getName().trim());
            // Padding values are in pixels, not dp: 30 on left and right, 10 on top and bottom.
            holder.binding.name.setPadding(30,10,30,10);
            holder.binding.name.setBackground(context.getDrawable(R.drawable.background_design_white));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        private SubcategorylistBinding binding;

        DashboardHolder(SubcategorylistBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        /**
         * The listener captures item; binding again replaces it, so each tap matches the row
         * shown.
         */
        public void bind(final CategoryModel item, final OnItemClickListener listener) {
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, "S");
                }
            });
        }
    }
}

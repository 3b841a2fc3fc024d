/*
 * Shows a list of CategoryModel rows in a RecyclerView, with each row inflated from
 * CategorylistBinding and styled by the flag string given to the constructor. For flag "C" or
 * "CT", the category image is loaded from the server with Glide into one of two image views, and
 * the words "and"/"And" in the name are shown as "&". Any other flag hides the img view and shows
 * the plain trimmed name on a padded white background. A tap on a row sends the item to the
 * caller's OnItemClickListener with the action "S".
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
import in.dorsavel.databinding.CategorylistBinding;
import in.dorsavel.models.CategoryModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.DashboardHolder> {

    /**
     * The constructor replaces this empty list with the caller's list. Rows are read from it by
     * position, and getItemCount returns its size, so a caller that changes it must notify the
     * adapter.
     */
    ArrayList<CategoryModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;
    /**
     * Compared with exact, case-sensitive equals, so "c" falls into the plain-text branch. A null
     * flag makes onBindViewHolder throw at flag.equals.
     */
    String flag="";

    public CategoryAdapter(Context context, ArrayList<CategoryModel> arrayList, String flag, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
        this.flag=flag;
    }

    @NonNull
    @Override
    public DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(CategorylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.DashboardHolder holder, int position) {
        // The click handler is set on every bind, so a recycled holder always reports the item now
        // at this position rather than the one it showed before.
        holder.bind(arrayList.get(position), listener);
        if(flag.equals("C")||flag.equals("CT")) {
            String arr[]=arrayList.get(position).getName().trim().split(" ");
            String temp="";
            for(int i=0;i<arr.length-1;i++){
                temp=temp.concat(arr[i]).concat(" ");

            }
            // "CT" shows catimg and hides img, while "C" does the opposite. Both branches load the
            // same URL, so only the target view differs.
            if(flag.equals("CT")) {
                holder.binding.catimg.setVisibility(View.VISIBLE);
                holder.binding.img.setVisibility(View.GONE);
                // The URL is BASEURL, then CATEGORYPATH, then the image name. String.concat throws
                // on null, so getImage() must not be null.
                Glide.with(context).load(Apis.BASEURL.concat(Apis.CATEGORYPATH).concat(arrayList.get(position).getImage())).placeholder(R.drawable.logo).into(holder.binding.catimg);
            }
            else{
                holder.binding.catimg.setVisibility(View.GONE);
                holder.binding.img.setVisibility(View.VISIBLE);
                Glide.with(context).load(Apis.BASEURL.concat(Apis.CATEGORYPATH).concat(arrayList.get(position).getImage())).placeholder(R.drawable.logo).into(holder.binding.img);
            }
            // Only the whole words "and" and "And" become "&", e.g. "Tools and Parts" displays as
            // "Tools & Parts" while "Handbags" stays as it is.
            holder.binding.name.setText(arrayList.get(position).getName().trim().replaceAll("\\band\\b","&").replaceAll("\\bAnd\\b","&"));
        }else{
            // This branch loads no image. The name is shown as given, without the "&" replacement.
            holder.binding.img.setVisibility(View.GONE);
            holder.binding.name.setText(arrayList.get(position).getName().trim());
            // setPadding takes pixels, so the inset is 30 px left and right and 10 px top and
            // bottom, whatever the screen density.
            holder.binding.name.setPadding(30,10,30,10);
            holder.binding.name.setBackground(context.getDrawable(R.drawable.background_design_white));
        }


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * This adapter only ever passes the action "S".
     */
    public interface OnItemClickListener {
        void onItemClick(CategoryModel item,String action);
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can reach the row's views without looking them up again.
         */
        private CategorylistBinding binding;

        DashboardHolder(@NonNull CategorylistBinding bind) {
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

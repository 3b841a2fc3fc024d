/*
 * Shows brand images in a RecyclerView using the Brandlist row layout and passes a tap on a row to
 * the caller with flag "S". Glide loads each image from the base URL, the brand path and the
 * model's image name, showing the app logo as the placeholder.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.databinding.BrandlistBinding;
import in.dorsavel.models.BrandModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.DashboardHolder> {

    ArrayList<BrandModel> arrayList = new ArrayList<>();
    String flag = "";

    Context context;
    private final OnItemClickListener listener;

    public BrandAdapter(Context context, ArrayList<BrandModel> arrayList, String flag, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(BrandlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindViewHolder(DashboardHolder holder, int position) {
        holder.bind(arrayList.get(position), listener);
        // The address is BASEURL + BRANDPATH + the model's image name; the logo stays on screen
        // until the image arrives.
        Glide.with(context).load(Apis.BASEURL.concat(Apis.BRANDPATH).concat(arrayList.get(position).getImage())).placeholder(R.mipmap.logo).into(holder.binding.img);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(BrandModel item, String flag);
    }

    class DashboardHolder extends RecyclerView.ViewHolder {

        private BrandlistBinding binding;

        DashboardHolder(BrandlistBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        public void bind(final BrandModel item, final OnItemClickListener listener) {


            // The full row takes the click. Its listener is replaced on each bind, so a reused
            // holder passes on the brand it now shows.
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, "S");
                }
            });

        }

    }
}

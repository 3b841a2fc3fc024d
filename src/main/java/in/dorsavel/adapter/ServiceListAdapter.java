/*
 * Lists services in a RecyclerView, one card per ServiceModel. Each bind sets the name, the
 * validity, the price after the rupee string and a short detail. It also loads an image with Glide
 * from Apis.BASEURL plus Apis.SERVICEPATH plus the image name. A tap sends the model with type "S"
 * to OnItemClickListener.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.databinding.ServiceListBinding;
import in.dorsavel.models.ServiceModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class ServiceListAdapter extends RecyclerView.Adapter <ServiceListAdapter.DashboardHolder> {
    ArrayList<ServiceModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        /**
         * type tells the receiver what kind of item was tapped; this adapter always passes "S".
         */
        void onItemClick(ServiceModel item, String type);
    }

    public ServiceListAdapter(Context context, ArrayList<ServiceModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(ServiceListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final DashboardHolder holder, int position) {
        // Bound again on every call because holders are reused across positions.
        holder.bind(arrayList.get(position), listener);

        holder.binding.name.setText(arrayList.get(position).getName());
        // The view named brand is used for validity text, for example "Validity : " followed by
        // the stored value.
        holder.binding.brand.setText("Validity : "
                .concat(arrayList.get(position).getValidity()));

        // Shows the rupee string, a space, then the price text exactly as stored, with no number
        // formatting.
        holder.binding.price.setText(context.getResources().getString(R.string.rupee).concat(" ")
                .concat(arrayList.get(position).getPrice()));

        holder.binding.details.setText(arrayList.get(position).getShortDetail());

        // Joins BASEURL, SERVICEPATH and the image name with no separator added. The logo shows
        // until loading finishes.
        Glide.with(context).load(Apis.BASEURL.concat(Apis.SERVICEPATH).concat(arrayList.get(position).getImage())).placeholder(R.mipmap.logo).into(holder.binding.imgItem);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        private ServiceListBinding binding;

        DashboardHolder(ServiceListBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        public void bind(final ServiceModel item, final OnItemClickListener listener) {
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, "S");
                }
            });
        }
    }
}

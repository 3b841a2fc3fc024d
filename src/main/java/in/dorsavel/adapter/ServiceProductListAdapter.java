/*
 * Shows services as compact menu entries with only a name and an icon. Icons load through Glide
 * from Apis.BASEURL, Apis.SERVICEPATH and the model's image name, with the logo as placeholder.
 * The click handler sits on layoutMenu, not on the whole row. A tap reports the ServiceModel with
 * type "S".
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.databinding.ServiceProductListBinding;
import in.dorsavel.models.ServiceModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class ServiceProductListAdapter extends RecyclerView.Adapter <ServiceProductListAdapter.DashboardHolder> {
    ArrayList<ServiceModel> arrayList = new ArrayList<>();
    Context context;
    /**
     * Receives the tapped service and the type "S"; each tap calls it without a null check.
     */
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ServiceModel item, String type);
    }

    public ServiceProductListAdapter(Context context, ArrayList<ServiceModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(ServiceProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final DashboardHolder holder, int position) {
        // Bound again each time so a recycled entry reports the service it now shows.
        holder.bind(arrayList.get(position), listener);
        holder.binding.serviceName.setText(arrayList.get(position).getName());

        // The logo placeholder stays until Glide finishes loading the icon.
        Glide.with(context)
                .load(Apis.BASEURL.concat(Apis.SERVICEPATH).concat(arrayList.get(position).getImage()))
                .placeholder(R.mipmap.logo).into(holder.binding.serviceIcon);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        private ServiceProductListBinding binding;

        DashboardHolder(ServiceProductListBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        /**
         * Only taps inside layoutMenu reach the listener, because no other view in the row gets a
         * handler here.
         */
        public void bind(final ServiceModel item, final OnItemClickListener listener) {
            binding.layoutMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, "S");
                }
            });
        }
    }
}

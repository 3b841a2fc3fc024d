/*
 * Lists service orders the way ServiceReportAdapter does, reusing the same row layout but hiding
 * the serial line. Each bind shows name, brand, order date, order status and the service image
 * from Apis.BASEURL plus Apis.SERVICEPATH. A brand stored as the text "null" shows as "-". A tap
 * reports the ServiceModel with type "S".
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.dorsavel.R;
import in.dorsavel.databinding.ServiceReportListBinding;
import in.dorsavel.models.ServiceModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class ServiceReportAdapter2 extends RecyclerView.Adapter <ServiceReportAdapter2.DashboardHolder> {
    ArrayList<ServiceModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ServiceModel item, String type);
    }

    public ServiceReportAdapter2(Context context, ArrayList<ServiceModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(ServiceReportListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final DashboardHolder holder, int position) {
        // Bound again on each call so the tap matches the order now in this holder.
        holder.bind(arrayList.get(position), listener);

        // Hidden on every bind because the shared layout includes a serial view. GONE also gives
        // up the space it would take.
        holder.binding.serial.setVisibility(View.GONE);
        holder.binding.name.setText(arrayList.get(position).getServiceName());

        // The brand is written first, then replaced by "Brand : -" when the value is the literal
        // text "null"; the order of these two steps matters.
        holder.binding.brand.setText("Brand : "
                .concat(arrayList.get(position).getBrand()));

        if (arrayList.get(position).getBrand().equals(null) || arrayList.get(position).getBrand().equals("null")) {
            holder.binding.brand.setText("Brand : -");
        }

        // The date and status strings are shown exactly as stored.
        holder.binding.date.setText("Order Date : ".concat(arrayList.get(position).getOrderDate()));

        holder.binding.sts.setText("Order Status : ".concat(arrayList.get(position).getOrderStatus()));

        // The image name comes from getServiceImage(), and the logo is shown until Glide finishes.
        Glide.with(context).load(Apis.BASEURL.concat(Apis.SERVICEPATH)
                .concat(arrayList.get(position).getServiceImage()))
                .placeholder(R.mipmap.logo).into(holder.binding.imgItem);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        private ServiceReportListBinding binding;

        DashboardHolder(ServiceReportListBinding bind) {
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

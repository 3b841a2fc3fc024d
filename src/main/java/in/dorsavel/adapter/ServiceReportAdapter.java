/*
 * Lists service orders in a RecyclerView, showing service name, brand, serial, order date, order
 * status and the service image. Brand and serial are first written as "Label : value". They are
 * then overwritten with "Label : -" when the stored value is the text "null", so those checks must
 * run after the setText calls. A tap reports the ServiceModel with type "S".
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

public class ServiceReportAdapter extends RecyclerView.Adapter <ServiceReportAdapter.DashboardHolder> {
    ArrayList<ServiceModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ServiceModel item, String type);
    }

    public ServiceReportAdapter(Context context, ArrayList<ServiceModel> arrayList, OnItemClickListener listener) {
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
        // Bound again on every call so a recycled row reports the order it now shows.
        holder.bind(arrayList.get(position), listener);

        holder.binding.name.setText(arrayList.get(position).getServiceName());

        // Set before the check below, which replaces this text when it matches.
        holder.binding.brand.setText("Brand : "
                .concat(arrayList.get(position).getBrand()));

        // Catches the literal text "null". For example, a brand of "null" shows "Brand : -", while
        // "X" shows "Brand : X".
        if (arrayList.get(position).getBrand().equals(null) || arrayList.get(position).getBrand().equals("null")) {
            holder.binding.brand.setText("Brand : -");
        }

        // A serial stored as the text "null" is later shown as "Serial : -" by the check that
        // follows.
        holder.binding.serial.setText("Serial : "
                .concat(arrayList.get(position).getSerial()));

        if (arrayList.get(position).getBrand().equals(null) || arrayList.get(position).getSerial().equals("null")) {
            holder.binding.serial.setText("Serial : -");
        }

        // The order date and status are shown as stored, with no formatting.
        holder.binding.date.setText("Order Date : ".concat(arrayList.get(position).getOrderDate()));

        holder.binding.sts.setText("Order Status : ".concat(arrayList.get(position).getOrderStatus()));

        // Uses getServiceImage() for the file name and shows the logo as placeholder until it
        // loads.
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

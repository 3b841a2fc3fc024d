/*
 * Binds AddressModel entries to delivery-address rows and reports a tap on a row's select control
 * to the caller. onBindViewHolder fills the name with mobile, the full address and the pincode;
 * each holder's bind wires the select control to the listener with flag "S".
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.databinding.DeliveryAddressBinding;
import in.dorsavel.models.AddressModel;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

public class AddressSelectionAdapter extends RecyclerView.Adapter<AddressSelectionAdapter.DashboardHolder> {

    /**
     * The constructor replaces this with the caller's list, so the adapter shows and reads that
     * same list.
     */
    ArrayList<AddressModel> arrayList = new ArrayList<>();
    Context context;
    private final AddressSelectionAdapter.OnItemClickListener listener;

    public AddressSelectionAdapter(Context context, ArrayList<AddressModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(DeliveryAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DashboardHolder holder, int position) {

        holder.bind(arrayList.get(position), listener);
        holder.binding.name.setText(Utils.toCamelCase(arrayList.get(position).getName()).concat(" , ").concat(arrayList.get(position).getMobile()));
        // Address line, city, state and country are joined with " , ", e.g. "Main St , Pune , MH ,
        // India".
        holder.binding.addr.setText(arrayList.get(position).getAddress().concat(" , ").concat(arrayList.get(position).getCity()).concat(" , ").concat(arrayList.get(position).getState()).concat(" , ").concat(arrayList.get(position).getCountry()));
        holder.binding.zip.setText(arrayList.get(position).getPincode());


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Callback for row actions; flag names the action, and this adapter sends only "S".
     */
    public interface OnItemClickListener {
        void onItemClick(AddressModel item, String flag);
    }

    class DashboardHolder extends RecyclerView.ViewHolder {

        private DeliveryAddressBinding binding;

        DashboardHolder(DeliveryAddressBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        public void bind(final AddressModel item, final OnItemClickListener listener) {


            // Set again on every bind, replacing the listener from a recycled holder's previous
            // item.
            binding.addSel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, "S");
                }
            });

        }

    }
}

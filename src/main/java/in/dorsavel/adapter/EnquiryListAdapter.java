/*
 * Shows the user's EnquiryModel records in a RecyclerView, with each row giving the message, a
 * formatted date, the details text and the related product image. Each bind first sets the
 * holder's click handler, then fills the views. A tap passes the bound item to the caller's
 * OnItemClickListener with the action "S".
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
import in.dorsavel.databinding.EnquirylistBinding;
import in.dorsavel.models.EnquiryModel;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

public class EnquiryListAdapter extends RecyclerView.Adapter<EnquiryListAdapter.DashboardHolder> {

    /**
     * The constructor replaces this with the caller's list. Changes to that list need an adapter
     * notify before they show.
     */
    ArrayList<EnquiryModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;

    public EnquiryListAdapter(Context context, ArrayList<EnquiryModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(EnquirylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(EnquiryListAdapter.DashboardHolder holder, final int position) {
        holder.bind(arrayList.get(position), listener);
        holder.binding.msg.setText(arrayList.get(position).getMsg());
        // The raw date from the model is shown only after it passes through Utils.dateFormat2.
        holder.binding.date.setText(Utils.dateFormat2(arrayList.get(position).getDate()));
        holder.binding.detail.setText(arrayList.get(position).getDetails());
        // The URL is BASEURL, then PRODUCTPATH, then the product image name. The enquiry drawable
        // is shown instead of the app logo while it loads.
        Glide.with(context)
                .load(Apis.BASEURL.concat(Apis.PRODUCTPATH).concat(arrayList.get(position).getProductImg())).placeholder(R.drawable.enquiry).into(holder.binding.img);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * This adapter only passes the action "S".
     */
    public interface OnItemClickListener {
        void onItemClick(EnquiryModel item, String action);
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        private EnquirylistBinding binding;

        DashboardHolder(@NonNull EnquirylistBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }

        /**
         * The item is captured in the handler, so a tap reports whatever item was most recently
         * bound to this holder.
         */
        public void bind(final EnquiryModel item, final OnItemClickListener listener) {
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, "S");
                }
            });
        }
    }
}

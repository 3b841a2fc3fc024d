/*
 * Lists OperatorModel entries in a RecyclerView, each with an image loaded with Glide and a title
 * taken from the operator's name. Rows are read from the caller's list by position. A tap on a
 * row's root view passes that operator to the caller's OnItemClickListener, with no action string.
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
import in.dorsavel.databinding.OperatorViewBinding;
import in.dorsavel.models.OperatorModel;
import in.dorsavel.utility.Apis;

import java.util.ArrayList;

public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.DashboardHolder> {

    /**
     * The constructor replaces this with the caller's list. Changes to it must be followed by an
     * adapter notify.
     */
    ArrayList<OperatorModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;
  
    public OperatorAdapter(Context context, ArrayList<OperatorModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(OperatorViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(OperatorAdapter.DashboardHolder holder, final int position) {
        // Rebinding the handler each time keeps a recycled holder from reporting an earlier
        // operator.
        holder.bind(arrayList.get(position), listener);
        // getImage() is appended directly to BASEURL. The mipmap logo shows until the image
        // arrives.
        Glide.with(context).load(Apis.BASEURL.concat(arrayList.get(position).getImage())).placeholder(R.mipmap.logo).into(holder.binding.img);
       holder.binding.title.setText(arrayList.get(position).getName());
      

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(OperatorModel item);
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated row views for reuse across binds.
         */
        private OperatorViewBinding binding;

        DashboardHolder(@NonNull OperatorViewBinding bind) {
            super(bind.getRoot());
            this.binding=bind;
        }

        /**
         * The operator is captured in the handler, so a tap reports the last item bound to this
         * holder.
         */
        public void bind(final OperatorModel item, final OnItemClickListener listener) {
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });

        }
    }
}

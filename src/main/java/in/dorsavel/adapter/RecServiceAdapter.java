/*
 * Shows a menu of services in a RecyclerView, one row per ServiceModel in the caller's list, each
 * with an icon and a name. The icon is the drawable whose resource name equals the model's image
 * string, and the name is trimmed before display. The holder's bind sets a tap handler on the menu
 * layout that reports the service with the action "S".
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.databinding.ServiceLayoutBinding;
import in.dorsavel.models.ServiceModel;

import java.util.ArrayList;

public class RecServiceAdapter extends RecyclerView.Adapter<RecServiceAdapter.DashboardHolder> {
    ArrayList<ServiceModel> arrayList = new ArrayList<>();
    String flag="";
    Context context;
    private final OnItemClickListener listener;

    public RecServiceAdapter(Context context, ArrayList<ServiceModel> arrayList,String flag, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
        this.flag=flag;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(ServiceLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DashboardHolder holder, int position) {
        // bind runs again for each position, so a recycled row reports the service it now shows.
        holder.bind(arrayList.get(position), listener);

        // The icon is looked up by name among the drawables of package "in.dorsavel".
        // getIdentifier returns 0 when the name does not match, which leaves the icon empty.
        holder.binding.serviceIcon.setImageResource(context.getResources().getIdentifier(arrayList.get(position).getImage(),
                "drawable","in.dorsavel"));
        // trim drops leading and trailing whitespace, so "  Plumbing " shows as "Plumbing". A null
        // name throws NullPointerException.
        holder.binding.serviceName.setText(arrayList.get(position).getName().trim());


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {

        private ServiceLayoutBinding binding;

        DashboardHolder(ServiceLayoutBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        /**
         * The click target is layoutMenu, not the whole root view, and the only action sent is
         * "S".
         */
        public void bind(final ServiceModel item, final OnItemClickListener listener) {

            binding.layoutMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item,"S");
                }
            });

        }
    }

    /**
     * Receives the tapped service and its action code.
     */
    public interface OnItemClickListener {
        void onItemClick(ServiceModel item, String action);
    }
}

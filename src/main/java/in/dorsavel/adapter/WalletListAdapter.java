/*
 * Displays wallet cards in a RecyclerView from a list of string maps, with one WalletViewBinding
 * row per map. Each map is read by the keys "name", "amount", "transfer1" and "bg". The first two
 * fill text, "transfer1" labels an optional action button, and "bg" chooses one of three card
 * backgrounds. The action button and the whole row both report a tap to the listener with the map
 * and the type "S", so the callback's arguments can't tell the two apart.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.R;
import in.dorsavel.databinding.WalletViewBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class WalletListAdapter extends RecyclerView.Adapter<WalletListAdapter.DashboardHolder> {

    ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();
    String flag="";
    Context context;
     private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(HashMap<String, String> item, String type);
    }

    public WalletListAdapter(Context context, ArrayList<HashMap<String, String>> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public WalletListAdapter.DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(WalletViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WalletListAdapter.DashboardHolder holder, int position) {
        holder.bind(arrayList.get(position), listener);
        holder.binding.name.setText(arrayList.get(position).get("name"));
        // Amount shows as the rupee string, a space, then the map's "amount" value.
        holder.binding.wallet1.setText(context.getResources().getString(R.string.rupee)
                .concat(" ").concat(arrayList.get(position).get("amount")));


        // The "transfer1" and "bg" keys must be present, because equals is called on their values.
        // An empty "transfer1" hides the button container with INVISIBLE, which keeps its space;
        // any other value shows it.
        if (arrayList.get(position).get("transfer1").equals("")){
            holder.binding.button1Click.setVisibility(View.INVISIBLE);
        }else {
            holder.binding.button1Click.setVisibility(View.VISIBLE);
        }

        // The same "transfer1" value labels the button, so a visible button always has non-empty
        // text.
        holder.binding.button1.setText(arrayList.get(position).get("transfer1"));

        // Only the exact names "wallet_bg", "wallet_bg1" and "wallet_bg2" change the background;
        // any other value leaves the drawable from the layout or from an earlier bind of this
        // recycled row.
        if (arrayList.get(position).get("bg").equals("wallet_bg")){
            holder.binding.layout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.wallet_bg, null));
        }else if (arrayList.get(position).get("bg").equals("wallet_bg1")){
            holder.binding.layout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.wallet_bg1, null));

        }
        else if (arrayList.get(position).get("bg").equals("wallet_bg2")){
            holder.binding.layout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.wallet_bg2, null));
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {

        private WalletViewBinding binding;

        DashboardHolder(WalletViewBinding  bind) {
            super(bind.getRoot());
            binding = bind;

        }

        public void bind(final HashMap<String,String> item, final OnItemClickListener listener) {

            // Both this button and the row root below send the same callback, so a tap on either
            // gives an identical result.
            binding.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item,"S");
                }
            });


            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item,"S");
                }
            });


        }

    }


}

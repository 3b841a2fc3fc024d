/*
 * Shows a product's sizes as selectable chips and resets the previously tapped chip when another
 * is tapped. Each bind draws a chip in its normal look. Tapping a chip highlights it and
 * broadcasts a "sizedata" Intent carrying that size's id, name, unit, retail price, MRP and stock,
 * for whatever receiver listens for that action. prvPos and prvItem remember the last tapped chip.
 * On a tap at a different position, that earlier row is removed and reinserted so RecyclerView
 * binds it again in the normal look.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.R;
import in.dorsavel.databinding.SizelistBinding;
import in.dorsavel.models.SizeModel;

import java.util.ArrayList;

public class SizeAdapter extends RecyclerView.Adapter <SizeAdapter.DashboardHolder> {
    ArrayList<SizeModel> arrayList = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;
    /**
     * -1 means nothing has been picked yet. prvItem holds the item at prvPos so that row can be put
     * back.
     */
    int prvPos = -1;
    SizeModel prvItem = new SizeModel();

    public interface OnItemClickListener {
        void onItemClick(SizeModel item, String type);
    }

    public SizeAdapter(Context context, ArrayList<SizeModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardHolder(SizelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final DashboardHolder holder, int position) {
        holder.bind(arrayList.get(position), listener);

        // The label is unit, a space, then name; for example, unit "500" and name "gm" show "500
        // gm".
        holder.binding.name.setText(arrayList.get(position).getUnit()
                .concat(" ").concat(arrayList.get(position).getName()));

        // Text colour and background are reset on every bind. This is what returns a recycled or
        // reinserted chip to the unselected look.
        holder.binding.name.setTextColor(context.getResources().getColor(R.color.black));

        holder.binding.rootView.setBackground(context.getResources().getDrawable(R.drawable.size_design));
        // The handler captures this bind's position and holder, and is set on rootView after
        // bind() has set one there.
        holder.binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Fades from full to 20% opacity as feedback for the tap.
                    AlphaAnimation buttonClick = new AlphaAnimation(1.0f, 0.2f);
                    view.startAnimation(buttonClick);

                    // Skipped when nothing has been chosen yet (-1) or the same chip is tapped
                    // again. Example: tap row 2, then row 5. Row 2 is removed and prvItem, the
                    // same object, is put back at index 2, so size and order are unchanged. The
                    // notify calls then make row 2 rebind plain, and row 5 is highlighted.
                    if (prvPos != position && prvPos >= 0) {
                        arrayList.remove(prvPos);
                        notifyItemRemoved(prvPos);
                        arrayList.add(prvPos, prvItem);
                        notifyItemInserted(prvPos);
                    }

                    // The highlight is applied directly to this view; the list data records no
                    // selection.
                    holder.binding.rootView.setBackground(context.getResources().getDrawable(R.drawable.select_size_design));
                    holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));

                    // Sent as action "sizedata" with extra type "update", so only receivers
                    // registered for that action get it.
                    Intent updates = new Intent("sizedata");
                    updates.putExtra("type", "update");
                    updates.putExtra("sizeid", arrayList.get(position).getId());
                    updates.putExtra("sizename", arrayList.get(position).getName());
                    updates.putExtra("sizeunit", arrayList.get(position).getUnit());
                    updates.putExtra("sellprice", arrayList.get(position).getRetailPrice());
                    updates.putExtra("mrp", arrayList.get(position).getMrp());
                    updates.putExtra("stock",arrayList.get(position).getStock());
                    context.sendBroadcast(updates);

                    // Saved only after the broadcast, so the next tap at a different position
                    // knows which row to reset.
                    prvItem = arrayList.get(position);
                    prvPos = position;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {
        private SizelistBinding binding;

        DashboardHolder(SizelistBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        /**
         * Captures item for the click and is called on every bind.
         */
        public void bind(final SizeModel item, final OnItemClickListener listener) {
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, "S");
                }
            });
        }
    }
}

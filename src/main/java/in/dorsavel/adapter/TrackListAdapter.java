/*
 * Renders a tracking timeline in a RecyclerView, with one TrackviewBinding row per TrackModel
 * showing its status and message. Each row draws a dot and a connecting line view, and the line is
 * hidden on an entry whose last flag is "1". Tapping a row calls the listener with the item and
 * the fixed type "S".
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.R;
import in.dorsavel.databinding.TrackviewBinding;
import in.dorsavel.models.TrackModel;

import java.util.ArrayList;

public class TrackListAdapter extends RecyclerView.Adapter<TrackListAdapter.DashboardHolder> {

    /**
     * Replaced by the list given to the constructor; getItemCount and every position read from
     * that list.
     */
    ArrayList<TrackModel> arrayList = new ArrayList<>();
    Context context;

    public TrackListAdapter(Context context, ArrayList<TrackModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(TrackModel item, String type);
    }

    @NonNull
    @Override
    public TrackListAdapter.DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(TrackviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrackListAdapter.DashboardHolder holder, int position) {
        holder.bind(arrayList.get(position), listener);
        holder.binding.sts.setText(arrayList.get(position).getStatus());
        holder.binding.msg.setText(arrayList.get(position).getMsg());

        // The dot drawable and line colour are reapplied on every bind, because rows are reused
        // across positions.
        holder.binding.dot1.setBackground(context.getResources().getDrawable(R.drawable.roundshape_withstrockcolor));
        holder.binding.view1.setBackgroundColor(context.getResources().getColor(R.color.lightblue));

        // Case-insensitive match on "1"; only then is view1 hidden, and INVISIBLE keeps its space
        // so the row layout does not shift.
        if (arrayList.get(position).getLast().equalsIgnoreCase("1")) {

            holder.binding.view1.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {


        private TrackviewBinding binding;

        DashboardHolder(TrackviewBinding bind) {
            super(bind.getRoot());
            binding = bind;

        }

        /**
         * "S" is the only type this adapter ever sends, so receivers can't use it to tell rows
         * apart.
         */
        public void bind(final TrackModel item, final OnItemClickListener listener) {

            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, "S");
                }
            });

        }

    }

}

/*
 * Shows a list of team members in a RecyclerView, with one TeamViewBinding row per MemberModel.
 * The list given to the constructor becomes the backing data, so its size is the item count and
 * each position indexes straight into it. Each bind wires the row's root view to the caller's
 * listener with that row's member, then fills the name, mobile, code and an active or inactive
 * badge.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.R;
import in.dorsavel.databinding.TeamViewBinding;
import in.dorsavel.models.MemberModel;

import java.util.ArrayList;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.DashboardHolder> {

    /**
     * Replaced by the constructor's list, so this initial empty list is not kept.
     */
    ArrayList<MemberModel> arrayList = new ArrayList<>();
    Context context;

    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MemberModel item);
    }

    public TeamAdapter(Context context, ArrayList<MemberModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TeamAdapter.DashboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashboardHolder(TeamViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeamAdapter.DashboardHolder holder, int position) {
        holder.bind(arrayList.get(position), listener);

        // Name and mobile go on two lines: name "A" with mobile "123" shows "A", then a new line,
        // then "M : 123".
        holder.binding.detail.setText(arrayList.get(position).getName()
                .concat("\nM : ").concat(arrayList.get(position).getMobile()));
        holder.binding.code.setText(arrayList.get(position).getCode());

        // Only a pack status of exactly "1" marks the member inactive with the red badge; any
        // other value, including "0" or an empty string, shows active.
        if (arrayList.get(position).getPackSts().equals("1")) {
            // Both branches set the background and the text, so a recycled row never keeps the
            // previous member's badge.
            holder.binding.stslayout.setBackground(context.getResources().getDrawable(R.drawable.raise_red_sts));
            holder.binding.sts.setText("Inactive");

        } else {
            holder.binding.stslayout.setBackground(context.getResources().getDrawable(R.drawable.raise_done_sts));
            holder.binding.sts.setText("Active");

        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DashboardHolder extends RecyclerView.ViewHolder {


        private TeamViewBinding binding;

        DashboardHolder(TeamViewBinding bind) {
            super(bind.getRoot());
            binding = bind;

        }

        /**
         * Runs on every bind, replacing the click listener so a recycled holder reports the member
         * it now shows.
         */
        public void bind(final MemberModel item, final OnItemClickListener listener) {

            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });


        }

    }

}

/*
 * Adapts a list of ParentItem into rows of DynamiclistheaderBinding. Each bind nests a horizontal
 * RecyclerView that a ChildItemAdapter fills from the item's child list. The list and context come
 * from the constructor and are shared by every row, including the Intent that the more button
 * starts.
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.activity.HomeViewAll;
import in.dorsavel.databinding.DynamiclistheaderBinding;
import in.dorsavel.models.ParentItem;

import java.util.List;

/**
 * Home's featured rows: a title, a "more" button and a horizontal list of product cards. The more
 * button opens HomeViewAll with the row name and the row's JSON.
 */
public class ParentItemAdapter extends RecyclerView.Adapter<ParentItemAdapter.ParentViewHolder> {

    /**
     * Held as passed, not copied, so changes to the caller's list show once the adapter is
     * notified.
     */
    private List<ParentItem> itemList;
    private Context context;

    public ParentItemAdapter(List<ParentItem> itemList, Context ctx) {
        this.itemList = itemList;
        context = ctx;
    }

    @NonNull
    @Override
    public ParentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ParentViewHolder(DynamiclistheaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ParentViewHolder holder, int position) {
        ParentItem item = itemList.get(position);
        holder.binding.tvTitle.setText(item.getParentItemTitle());
        // A new layout manager and a new ChildItemAdapter are made on every bind, so a recycled
        // row shows only this item's children.
        holder.binding.childRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.binding.childRecyclerview.setAdapter(new ChildItemAdapter(item.getChildItemList(), context));
        // The listener is replaced on each bind and captures this position's item, so a recycled
        // holder never opens the previous row's data.
        holder.binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HomeViewAll.class);
                intent.putExtra("name", item.getParentItemTitle());
                intent.putExtra("data", item.getJson());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class ParentViewHolder extends RecyclerView.ViewHolder {

        private DynamiclistheaderBinding binding;

        ParentViewHolder(DynamiclistheaderBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }
    }
}

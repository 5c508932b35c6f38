/*
 * Base adapter that reserves view types 4097 and 4098 for holders it builds itself. Every other
 * view type goes to the subclass's createItemHolder, and the item view of the resulting holder
 * gets click and long-click listeners.
 */
package cn.priridex.ui.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.recycler.RecyclerItemClickListener;
import ui.recycler.RecyclerItemLongClickListener;

public abstract class BaseAbsRecyclerAdapter<T, H extends BaseRecyclerViewHolder> extends RecyclerView.Adapter {

    @Override
    public final int getItemViewType(int position) {
        if (position >= 0) {
            throw null;
        }
        return 4097;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // The two reserved types get plain BaseRecyclerViewHolder instances with no listeners.
        // Only subclass-made holders with a non-null itemView are wired up.
        if (viewType == 4097) {
            holder = new BaseRecyclerViewHolder(new View(parent.getContext()));
        } else if (viewType == 4098) {
            holder = new BaseRecyclerViewHolder(new View(parent.getContext()));
        } else if ((holder = createItemHolder(parent, viewType)) != null && holder.itemView != null) {
            holder.itemView.setOnClickListener(new RecyclerItemClickListener(this, holder));
            holder.itemView.setOnLongClickListener(new RecyclerItemLongClickListener(this, holder));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read from the holder, not recomputed from the position, so it is the type
        // onCreateViewHolder was given for this holder.
        int viewtype = ((BaseRecyclerViewHolder) holder).getItemViewType();
        if (viewtype != 4097 && viewtype != 4098) {
            throw null;
        }
    }

    /**
     * Called only for view types other than 4097 and 4098. If it returns null, no listeners are
     * attached and that null is returned as the holder.
     */
    public abstract H createItemHolder(ViewGroup parent, int viewType);


}

/*
 * Base holder used by this package's adapter, with a public contentView field that starts as null.
 */
package cn.priridex.ui.recycler;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public View contentView = null;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        new SparseArray<View>();
    }

}

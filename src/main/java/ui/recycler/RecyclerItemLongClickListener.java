/*
 * Long-click handler holding the recycler adapter; each long press requires the adapter to be
 * non-null and returns false.
 */
package ui.recycler;

import android.view.View;

import cn.priridex.ui.recycler.BaseAbsRecyclerAdapter;
import cn.priridex.ui.recycler.BaseRecyclerViewHolder;

import java.util.Objects;

public class RecyclerItemLongClickListener implements View.OnLongClickListener {

	public final BaseAbsRecyclerAdapter adapter;
	public RecyclerItemLongClickListener(BaseAbsRecyclerAdapter adapter, BaseRecyclerViewHolder viewHolder) {
		this.adapter = adapter;
	}
	@Override
	public boolean onLongClick(View v) {
		Objects.requireNonNull(adapter);
		// Returning false tells the view system the long press was not consumed.
		return false;
	}
}

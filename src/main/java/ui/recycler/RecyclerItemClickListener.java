/*
 * Debounced item click handler holding the recycler adapter; each click that passes the debounce
 * only requires the adapter to be non-null.
 */
package ui.recycler;

import android.view.View;

import click.DebouncedClickListener;
import cn.priridex.ui.recycler.BaseAbsRecyclerAdapter;
import cn.priridex.ui.recycler.BaseRecyclerViewHolder;

import java.util.Objects;

public class RecyclerItemClickListener extends DebouncedClickListener {

	public final BaseAbsRecyclerAdapter adapter;
	public RecyclerItemClickListener(BaseAbsRecyclerAdapter adapter, BaseRecyclerViewHolder viewHolder) {
		this.adapter = adapter;
	}
	@Override
	public void onDebouncedClick(View v) {
		// Throws NullPointerException when the listener was built with a null adapter.
		Objects.requireNonNull(adapter);
	}
}

/*
 * Binds AllBeans DataBean name/value pairs into list rows and stripes the rows with two
 * alternating background colors by adapter position.
 */
package com.lorvalin.mic.telescope.adapter;

import android.graphics.Color;

import com.lorvalin.mic.R;
import com.lorvalin.mic.telescope.bean.AllBeans;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ListInfoAdapter extends BaseQuickAdapter<AllBeans.AllBean.DataBean, BaseViewHolder> {

    public ListInfoAdapter() {
        // The layout resource id is fixed and the initial data list is null, so items are supplied
        // to the adapter later.
        super(R.layout.item_info, null);
    }

    @Override
    public void convert(BaseViewHolder holder, AllBeans.AllBean.DataBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_value, item.getValue());

        // Even positions (0, 2, 4…) get the first color and odd ones the second; a holder with no
        // position reports -1, and -1 % 2 is -1 in Java, so it gets the second color.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.setBackgroundColor(R.id.lay_item, Color.parseColor("#212430"));
        } else {
            holder.setBackgroundColor(R.id.lay_item, Color.parseColor("#131623"));
        }
    }
}

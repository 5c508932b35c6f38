/*
 * Shows each PhenomenaBean.DataBean as a single view whose text is the item's name and whose
 * background is the item's src resource, and registers that view for the adapter's child-click
 * handling.
 */
package com.lorvalin.mic.telescope.adapter;

import com.lorvalin.mic.R;
import com.lorvalin.mic.telescope.bean.PhenomenaBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class PhenomenaListAdapter extends BaseQuickAdapter<PhenomenaBean.DataBean, BaseViewHolder> {

    public PhenomenaListAdapter() {
        super(R.layout.item_phenomena, null);
    }

    @Override
    public void convert(BaseViewHolder holder, PhenomenaBean.DataBean item) {
        holder.setText(R.id.tv_xingZuo, item.getName());
        // src is an int resource id; the DataBean default of 0 clears the view's background on
        // Android.
        holder.setBackgroundResource(R.id.tv_xingZuo, item.getSrc());
        addChildClickViewIds(R.id.tv_xingZuo);
    }
}

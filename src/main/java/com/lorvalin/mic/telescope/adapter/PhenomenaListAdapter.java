/*
 * Shows each PhenomenaBean.DataBean as a single view whose text is the item's name and whose
 * background is the item's src resource, and registers that view for the adapter's child-click
 * handling.
 */
package com.lorvalin.mic.telescope.adapter;

import com.lorvalin.mic.telescope.bean.PhenomenaBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class PhenomenaListAdapter extends BaseQuickAdapter<PhenomenaBean.DataBean, BaseViewHolder> {

    public PhenomenaListAdapter() {
        super(2131558640, null);
    }

    @Override
    public void convert(BaseViewHolder holder, PhenomenaBean.DataBean item) {
        holder.setText(2131363065, item.getName());
        // src is an int resource id; the DataBean default of 0 clears the view's background on
        // Android.
        holder.setBackgroundResource(2131363065, item.getSrc());
        addChildClickViewIds(2131363065);
    }
}

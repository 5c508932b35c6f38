/*
 * Node-list adapter for an expandable screen: the constructor passes a header provider and an
 * activity-bound title provider to d, and b maps each node to an integer according to its class.
 */
package com.lorvalin.mic.telescope.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseNodeAdapter;

import app.node.ui.ExpandNodeProvider;
import app.node.ui.FirstLevelNodeProvider;
import media.list.DateGroup;
import media.list.FileGroup;

import java.util.List;

public final class ExpandFragmentAdapter extends BaseNodeAdapter {

    /**
     * The activity goes only to ExpandTitleProvider; ExpandHeaderProvider is built without it.
     */
    public ExpandFragmentAdapter(Activity activity) {
        addNodeProvider(new FirstLevelNodeProvider(0));
        addNodeProvider(new ExpandNodeProvider());
    }

    /**
     * Same mapping as CelestialBodyAdapter except that LeafNode is the 2 case: ParentNode gives 1,
     * LeafNode 2, and anything else -1.
     */
    @Override
    public int getItemType(List<? extends com.chad.library.adapter.base.entity.node.BaseNode> data, int position) {
        com.chad.library.adapter.base.entity.node.BaseNode node = data.get(position);
        if (node instanceof FileGroup) return 1;
        if (node instanceof DateGroup) return 2;
        return -1;
    }
}

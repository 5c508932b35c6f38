/*
 * Node-list adapter for celestial data: the constructor passes a CelestialTitleProvider and then a
 * CelestialBodyProvider to d, and b maps each node in the list to an integer according to its
 * class.
 */
package com.lorvalin.mic.telescope.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;

import app.node.ui.FirstLevelNodeProvider;
import app.node.ui.SecondLevelNodeProvider;
import media.list.FileGroup;
import media.list.HeaderGroup;

import java.util.List;

public final class CelestialBodyAdapter extends BaseNodeAdapter {

    public CelestialBodyAdapter() {
        addNodeProvider(new FirstLevelNodeProvider(1));
        addNodeProvider(new SecondLevelNodeProvider());
    }

    /**
     * Returns 1 for a ParentNode, 2 for a BodyNode and -1 for any other node, checking the classes
     * in that order.
     */
    @Override
    public int getItemType(List<? extends com.chad.library.adapter.base.entity.node.BaseNode> data, int position) {
        com.chad.library.adapter.base.entity.node.BaseNode node = data.get(position);
        if (node instanceof FileGroup) return 1;
        if (node instanceof HeaderGroup) return 2;
        return -1;
    }
}

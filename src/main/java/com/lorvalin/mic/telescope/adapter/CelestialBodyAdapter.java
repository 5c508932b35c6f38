/*
 * Node-list adapter for celestial data: the constructor passes a CelestialTitleProvider and then a
 * CelestialBodyProvider to d, and b maps each node in the list to an integer according to its
 * class.
 */
package com.lorvalin.mic.telescope.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;

import model.BodyNode;
import model.ParentNode;
import provider.CelestialBodyProvider;
import provider.CelestialTitleProvider;

import java.util.List;

public final class CelestialBodyAdapter extends BaseNodeAdapter {

    public CelestialBodyAdapter() {
        d(new CelestialTitleProvider());
        d(new CelestialBodyProvider());
    }

    /**
     * Returns 1 for a ParentNode, 2 for a BodyNode and -1 for any other node, checking the classes
     * in that order.
     */
    @Override
    public int b(List<? extends d3.b_2> data, int position) {
        d3.b_2 node = data.get(position);
        if (node instanceof ParentNode) return 1;
        if (node instanceof BodyNode) return 2;
        return -1;
    }
}

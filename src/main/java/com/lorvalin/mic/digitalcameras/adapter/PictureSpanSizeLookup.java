/*
 * Span sizes for a picture grid that depend only on whether files has been assigned, never on the
 * position asked about.
 */
package com.lorvalin.mic.digitalcameras.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.util.List;

public class PictureSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public List<M2VideoBean.LIST.ALLFile> files;

    @Override
    public int getSpanSize(int position) {
        // Without data every item takes the full row of five spans
        if (files == null) {
            return 5;
        }
        // Once files is set, every item takes one span.
        return 1;
    }
}

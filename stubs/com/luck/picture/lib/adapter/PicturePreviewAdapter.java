// Stand-in for PictureSelector's PicturePreviewAdapter (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.adapter;

import com.luck.picture.lib.adapter.holder.BasePreviewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The preview pages: d is the media shown, b(position) the page made for it, if any. */
public class PicturePreviewAdapter {
    public final List<Object> d = new ArrayList<>();
    private final Map<Integer, BasePreviewHolder> holders = new HashMap<>();

    public BasePreviewHolder b(int position) {
        return holders.get(position);
    }
}

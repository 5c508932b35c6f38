// Stand-in for PictureSelector's PictureSelectorPreviewFragment (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib;

import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.magical.MagicalView;

import java.util.ArrayList;

/** The preview screen: o is the media, q the pager over r, v the page shown, p the zoom frame. */
public class PictureSelectorPreviewFragment extends PictureCommonFragment {
    public final ArrayList<Object> o = new ArrayList<>();
    public MagicalView p;
    public ViewPager2 q;
    public PicturePreviewAdapter r;
    public int v;
    public boolean z;

    /** The original-image choice changed. */
    public void A() {
    }

    /** Selects or unselects the media. */
    public void c(LocalMedia media, boolean unselect) {
    }

    /** Hides the loading indicator. */
    public void d() {
    }
}

// Stand-in for PictureSelector's PictureSelectorFragment (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib;

import com.luck.picture.lib.basic.PictureCommonFragment;

import java.util.ArrayList;

public class PictureSelectorFragment extends PictureCommonFragment {
    public static final Object C = new Object();

    /** The original-image choice changed. */
    public void A() {
    }

    /** Shows these media. */
    public void N(ArrayList list) {
    }
}

// Stand-in for PictureSelector's PreviewVideoHolder (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.adapter.holder;

public class PreviewVideoHolder extends BasePreviewHolder {
    public static int l;

    /** Back to the not-playing state. */
    public void o() {
    }
}

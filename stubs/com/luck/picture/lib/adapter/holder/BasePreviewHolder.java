// Stand-in for PictureSelector's BasePreviewHolder (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.adapter.holder;

import com.luck.picture.lib.photoview.PhotoView;

/** One preview page: f shows the picture, g_2 hears its events. */
public class BasePreviewHolder {
    public PhotoView f;
    public Object g_2;
}

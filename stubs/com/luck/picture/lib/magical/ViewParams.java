// Stand-in for PictureSelector's ViewParams (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.magical;

/** Where a preview's thumbnail sat: h and i are its width and height. */
public class ViewParams {
    public int h;
    public int i;
}

// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.entity;

/** A picked media file: t is its mime type, x and y its size, J and M its times. */
public class LocalMedia {
    public String t;
    public int x;
    public int y;
    public long J;
    public long M;
}

// Stand-in for PictureSelector's LocalMediaFolder (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.entity;

/** A folder of media: its name, first image, and counts e and j. */
public class LocalMediaFolder {
    public int e;
    public int j;
    private String name;
    private String firstImagePath;

    public String a() {
        return name;
    }

    public String b() {
        return firstImagePath;
    }
}

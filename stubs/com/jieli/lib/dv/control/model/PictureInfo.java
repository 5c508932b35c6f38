// Stand-in for the JieLi DV SDK's picture record that comes with a thumbnail: file path and size.
package com.jieli.lib.dv.control.model;

public class PictureInfo {
    private final String path;
    private final int width, height;

    public PictureInfo(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

/*
 * Pairs an ALLFile with a long time and an int index. The span lookups treat null media as a
 * full-width row, and the decorations take their margins from the index.
 */
package com.lorvalin.mic.m2.bean;

/**
 *
 * 图片，视频实体类
 *
 *
 */
public class M2VideoPicItem {
    private M2VideoBean.LIST.ALLFile media;
    private long time;
    private int index;

    public M2VideoPicItem(M2VideoBean.LIST.ALLFile media, long time, int index) {
        this.media = media;
        this.time = time;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public M2VideoBean.LIST.ALLFile getMedia() {
        return media;
    }

    public long getTime() {
        return time;
    }
}

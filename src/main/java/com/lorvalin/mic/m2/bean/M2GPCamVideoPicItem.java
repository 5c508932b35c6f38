package com.lorvalin.mic.m2.bean;

/**
 *
 * 图片，视频实体类
 *
 *
 */
public class M2GPCamVideoPicItem {
    private M2GPCamBean media;
    private long time;
    private int index;

    public M2GPCamVideoPicItem(M2GPCamBean media, long time, int index) {
        this.media = media;
        this.time = time;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public M2GPCamBean getMedia() {
        return media;
    }

    public long getTime() {
        return time;
    }
}

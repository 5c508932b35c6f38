/*
 * The ARouter paths of the telescope's astronomy pages, one constant per page that
 * PhenomenaTextActivity opens. ARouter paths have the form /group/name; all of these are in the
 * telescope group.
 */
package com.lorvalin.mic.router;

public final class RouterHub {
    /**
     * 跳转图片查找星
     */
    public static final String TELESCOPE_PHENOMENA_IMAGE = "/telescope/phenomena_image";
    /**
     * 详细介绍的页面，带 index
     */
    public static final String TELESCOPE_PHENOMENA_DETAIL = "/telescope/phenomena_detail";
    /**
     * 跳转图片查找
     */
    public static final String TELESCOPE_PHENOMENA_IMAGE_COLLECT = "/telescope/phenomena_image_collect";
    /**
     * 图片展示
     */
    public static final String TELESCOPE_PHENOMENA_IMAGE_SHOW = "/telescope/phenomena_image_show";

    private RouterHub() {
    }
}

/*
 * Collects the HTTP request URLs sent to the device at a fixed local address on port 80, all as
 * compile-time string constants. Command URLs carry custom=1 plus a numeric cmd. Those ending in
 * par= or str= are prefixes that need a value appended; the rest are sent unchanged. Folder URLs
 * such as the CARDV and Novatek paths are bases to which a file name is appended, and the delete
 * prefixes already hold an encoded folder path for the same purpose.
 */
package com.lorvalin.mic.m2.util;

//维护URL参数

public final class URLconstants {
    /**
     * Sole instance, since the private constructor below blocks all others; every member is
     * static, so it holds no state.
     */
    public static final URLconstants INSTANCE = new URLconstants();
    private URLconstants() {
    }

    //Updata IP
    public final static String WIFIAPP_CMD_IP = "http://192.168.1.254:80/";

    //更新日期
    public final static String WIFIAPP_CMD_SETDATE = "http://192.168.1.254:80/?custom=1&cmd=3005&str=";
    /**
     * Like SETDATE, this ends in str=, so the caller appends a string value rather than a par=
     * value.
     */
    public final static String WIFIAPP_CMD_SETDATE_TIME = "http://192.168.1.254:80/?custom=1&cmd=3006&str=";
    //拍照
    public final static String WIFIAPP_CMD_LINK_TAKEPIC = "http://192.168.1.254:80/?custom=1&cmd=1006";//连拍
    /**
     * Ends in par=, so the caller appends the setting value; the continuous-shot URL above takes
     * no value and is sent as written.
     */
    public final static String WIFIAPP_CMD_TAKEPIC_TIME = "http://192.168.1.254:80/?custom=1&cmd=1005&par=";//定时拍
    public final static String WIFIAPP_CMD_TAKEPIC_LINK = "http://192.168.1.254:80/?custom=1&cmd=1004&par=";//连拍

    //进入录像模式
    public final static String WIFIAPP_CMD_MovieRecord_Mode = "http://192.168.1.254:80/?custom=1&cmd=2001&par=";
    public final static String WIFIAPP_CMD_APP_Mode = "http://192.168.1.254:80/?custom=1&cmd=3001&par=";
    /**
     * Carries no par= or str=, so it is requested exactly as written.
     */
    public final static String WIFIAPP_CMD_APP_WIFIMode_OPEN = "http://192.168.1.254:80/?custom=1&cmd=3035";//打开WIFI高速模式
    public final static String WIFIAPP_CMD_APP_WIFIMode_CLOSE = "http://192.168.1.254:80/?custom=1&cmd=3036";//关闭WIFI高速模式
    public final static String WIFIAPP_CMD_TAKE_PIC_GALVOLIX = "http://192.168.1.254:80/?custom=1&cmd=1001";//待机模式，拍照
    //心跳包
    public final static String WIFIAPP_CMD_HEARTBEAT = "http://192.168.1.254:80/?custom=1&cmd=3016";
    //开始录像
    public final static String WIFIAPP_CMD_VIDEO_START = WIFIAPP_CMD_IP + "?custom=1&cmd=2015&par=";
    //设置分辨率
    public final static String WIFIAPP_CMD_RESOLUTION_SET = WIFIAPP_CMD_IP+"?custom=1&cmd=1002&par=";
    //更新文件列表
    public final static String WIFIAPP_CMD_FILELIST = WIFIAPP_CMD_IP+"?custom=1&cmd=3015";

    public final static String WIFIAPP_CMD_VIDEO = WIFIAPP_CMD_IP+"CARDV/MOVIE/";
    public final static String WIFIAPP_CMD_VIDEO_D = WIFIAPP_CMD_IP+"Novatek/Movie/";
    /**
     * Holds only a query with no host, so it works only when appended to another full URL.
     */
    public final static String WIFIAPP_CMD_VIDEO_THUMBNA = "?custom=1&cmd=4001";
    //SD卡
    public final static String WIFIAPP_CMD_CARD_STATUS = WIFIAPP_CMD_IP+"?custom=1&cmd=3024";

    public final static String WIFIAPP_CMD_FREE_SPACE = WIFIAPP_CMD_IP+"?custom=1&cmd=3017";
    public final static String WIFIAPP_CMD_BATTERY = WIFIAPP_CMD_IP+"?custom=1&cmd=3019";//电池电量

    //删除文件
    public final static String WIFIAPP_CMD_DELETE_VIDEO = WIFIAPP_CMD_IP+"?custom=1&cmd=4003&str=A%3A%5CCARDV%5CMovie%5C";//删除视频
    /**
     * Ends inside an encoded folder path, so the caller appends just the file name to target one
     * file.
     */
    public final static String WIFIAPP_CMD_DELETE_PIC = WIFIAPP_CMD_IP+"?custom=1&cmd=4003&str=A%3A%5CCARDV%5CPhoto%5C";//删除图片

    /**
     * The _D variants point at the Novatek folders instead of CARDV, matching WIFIAPP_CMD_VIDEO_D
     * and WIFIAPP_CMD_PICTURE_D.
     */
    public final static String WIFIAPP_CMD_DELETE_VIDEO_D = WIFIAPP_CMD_IP+"?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C";//删除视频
    public final static String WIFIAPP_CMD_DELETE_PIC_D = WIFIAPP_CMD_IP+"?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C";//删除图片


    //设置光晕
    public final static String WIFIAPP_CMD_SET_QUWU = WIFIAPP_CMD_IP+"?custom=1&cmd=9008&par=";//光晕功能
    //图片
    public final static String WIFIAPP_CMD_PICTURE = WIFIAPP_CMD_IP+"CARDV/PHOTO/";
    public final static String WIFIAPP_CMD_PICTURE_D = WIFIAPP_CMD_IP+"Novatek/Photo/";

    public final static String WIFIAPP_CMD_RESOLUTION_LIST = WIFIAPP_CMD_IP+"?custom=1&cmd=3031&str=all";

    public final static  String WIFIAPP_CMD_EIS =  WIFIAPP_CMD_IP+"?custom=1&cmd=9001&par="; //防抖
    public final static  String WIFIAPP_CMD_DNR =  WIFIAPP_CMD_IP+"?custom=1&cmd=9002&par="; //降噪
    public final static  String WIFIAPP_CMD_HDR =  WIFIAPP_CMD_IP+"?custom=1&cmd=2004&par="; //HDR/WDR功能
    public final static  String WIFIAPP_CMD_3DNR =  WIFIAPP_CMD_IP+"?custom=1&cmd=9003&par="; //3DNR功能

    public final static String WIFIAPP_CMD_TAKE_PIC = WIFIAPP_CMD_IP+"?custom=1&cmd=2017";//抓图功能
    public final static String WIFIAPP_CMD_AUTO_SETTING = WIFIAPP_CMD_IP+"?custom=1&cmd=9011&par=";//开机自动录像
    public final static String WIFIAPP_CMD_FOCUS_FLAG = WIFIAPP_CMD_IP+"?custom=1&cmd=9012&par=";
    public final static String WIFIAPP_CMD_LONG_EXPOSURE = WIFIAPP_CMD_IP+"?custom=1&cmd=9013&par=";//long expo
    public final static String WIFIAPP_CMD_RAW = WIFIAPP_CMD_IP+"?custom=1&cmd=9014&par=";//raw
    public final static String WIFIAPP_CMD_LOGO = WIFIAPP_CMD_IP+"?custom=1&cmd=9015&par=";//定制logo
    /**
     * Takes its value through str= rather than par=, so the appended value is a string argument.
     */
    public final static String WIFIAPP_CMD_SET_SCENE = WIFIAPP_CMD_IP+"?custom=1&cmd=9005&str=";
    public final static String WIFIAPP_CMD_SET_SECAIZENGQIANG = WIFIAPP_CMD_IP+"?custom=1&cmd=9009&par=";//色彩增强
    public final static String WIFIAPP_CMD_SET_AIFANGDOU = WIFIAPP_CMD_IP+"?custom=1&cmd=9010&par=";
    public final static String WIFIAPP_CMD_GET_SCENE = WIFIAPP_CMD_IP+"?custom=1&cmd=9006";//场景
    /**
     * These three take no value and are requested unchanged.
     */
    public final static String WIFIAPP_CMD_SD_CARD_SPACE = WIFIAPP_CMD_IP+"?custom=1&cmd=9101";//存储卡
    public final static String WIFIAPP_CMD_SELFTIME_TIME = WIFIAPP_CMD_IP+"?custom=1&cmd=9102";
}

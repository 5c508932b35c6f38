package com.lorvalin.mic.m2.util;

/**
 * 文件类型
 */
public final class RecordFileType {
    //非法类型
    public static final int INVALID = 0;
    //普通视频新式
    public static final int NORMAL = 1;
    //紧急视频模式
    public static final int EMERGENCY = 2;
    //延时模式
    public static final int LATENCY = 3;

}

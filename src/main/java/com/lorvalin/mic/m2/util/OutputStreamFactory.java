/*
 * Picks the writer class from a numeric code. For recordings, VideoConfig.format 1 gives
 * MovOutputStream and 0 gives AviOutputStream. For captures, 1 gives H264CaptureStream and 0 gives
 * JpegCaptureStream.
 */
package com.lorvalin.mic.m2.util;

import android.content.res.Resources;

import com.jieli.lib.dv.control.player.Stream;

public class OutputStreamFactory {

    /**
     * 创建视频保存流
     */
    public static AbsOutputStream createOutputStream(Stream stream, AbsOutputStream.VideoConfig videoConfig) {

        AbsOutputStream os;
        // Any other format throws Resources.NotFoundException, so callers get a stream or an
        // exception, never null.
        if (1 == videoConfig.format) {
            //MOV
            os = new MovOutputStream(stream, videoConfig);
        } else if (0 == videoConfig.format) {
            //AVI
            os = new AviOutputStream(stream, videoConfig);
        } else {
            throw new Resources.NotFoundException("Not found format:" + videoConfig.format);
        }

        return os;
    }

    /**
     * 创建抓拍流
     */
    public static CaptureStream createOutputStream(Stream stream, int outputStreamType) {

        CaptureStream os;
        // Capture type codes follow the same 1 and 0 scheme and throw on anything else.
        if (1 == outputStreamType) {
            //H264
            os = new H264CaptureStream(stream);
        } else if (0 == outputStreamType) {
            //JPEG
            os = new JpegCaptureStream(stream);
        } else {
            throw new Resources.NotFoundException("Not found format!");
        }

        return os;
    }

}

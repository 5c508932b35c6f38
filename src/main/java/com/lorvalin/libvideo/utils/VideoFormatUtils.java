/*
 * Turns a bitmap into the YUV 4:2:0 input the H.264 encoder was configured with: NV12 (a Y plane,
 * then interleaved U and V) for COLOR_FormatYUV420SemiPlanar, I420 (Y, U and V planes) for
 * COLOR_FormatYUV420Planar. width and height (even) give the top-left part of the bitmap used.
 */
package com.lorvalin.libvideo.utils;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;

public class VideoFormatUtils {

    public static byte[] getNV12(int colorFormat, int width, int height, Bitmap bitmap) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[width * height * 3 / 2];
        boolean planar = colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
        int frameSize = width * height;
        int uIndex = frameSize;
        int vIndex = frameSize + frameSize / 4;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int r = (argb[index] >> 16) & 0xff;
                int g = (argb[index] >> 8) & 0xff;
                int b = argb[index] & 0xff;
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                yuv[index++] = (byte) Math.max(0, Math.min(255, y));
                if (j % 2 == 0 && i % 2 == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    if (planar) {
                        yuv[uIndex++] = (byte) Math.max(0, Math.min(255, u));
                        yuv[vIndex++] = (byte) Math.max(0, Math.min(255, v));
                    } else {
                        yuv[uIndex++] = (byte) Math.max(0, Math.min(255, u));
                        yuv[uIndex++] = (byte) Math.max(0, Math.min(255, v));
                    }
                }
            }
        }
        return yuv;
    }
}

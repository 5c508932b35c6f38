/*
 * The ijkplayer media interface that the Taixin and GPCam live screens hand to their player for
 * the device's RTSP stream: the JZMediaIjk player (URL through DeviceHost.url).
 */
package com.lorvalin.mic.m2;

import cn.jzvd.Jzvd;

public class JZMediaIjkTaixin extends JZMediaIjk {

    public JZMediaIjkTaixin(Jzvd jzvd) {
        super(jzvd);
    }

    public static void invokeOnPrepared(JZMediaIjkTaixin jzMediaIjk) {
        callOnPrepared(jzMediaIjk);
    }

    public static void invokeOnCompletion(JZMediaIjkTaixin jzMediaIjk) {
        callOnCompletion(jzMediaIjk);
    }
}

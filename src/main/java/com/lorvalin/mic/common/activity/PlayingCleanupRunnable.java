/*
 * Runs one fixed task per index when scheduled; no state is used beyond the index. Index 0 sets up
 * wifination, and 1 and any unknown index log a fixed message through f_2.a. Indices 2 to 4 call
 * static hooks on the M2 camera activities, 5 posts a battery key on RECORDING_START, and 6 does
 * nothing.
 */
package com.lorvalin.mic.common.activity;


import app.event.LiveEventBus;
import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamPicActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamVideoActivity;
import com.joyhonest.wifination.wifination;
import app.helper.CommonUtils;

public final class PlayingCleanupRunnable implements Runnable {
    public final int index;

    public PlayingCleanupRunnable(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                // naSetRevBmp is called before naInit, so the setting is already in place when
                // initialisation runs.
                wifination.naSetRevBmp(true);
                wifination.naInit("");
                break;
            }
            case 1: {
                com.blankj.utilcode.util.LogUtils.dTag("socket 连接断开：");
                break;
            }
            case 2: {
                M2CPlayingActivity.noOpParseStatus();
                break;
            }
            case 3: {
                M2GPCamPicActivity.startPreview();
                break;
            }
            case 4: {
                M2GPCamVideoActivity.startStreamingPlayback();
                break;
            }
            case 5: {
                CommonUtils.postCommonEvent("battery", LiveEventBus.get("RECORDING_START"));
                break;
            }
            case 6: {
                break;
            }
            default:
                com.blankj.utilcode.util.LogUtils.dTag("socket 连接断开：");
        }
    }
}

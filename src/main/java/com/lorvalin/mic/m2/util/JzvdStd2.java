/*
 * The JzvdStd player view that the app's own player views (MyJzvdStdNoTitleNoClarity) build on.
 */
package com.lorvalin.mic.m2.util;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class JzvdStd2 extends JzvdStd {
    public JzvdStd2(Context context) {
        super(context);
    }

    public JzvdStd2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The mobile-data warning's buttons (ClickDelegate): go on playing, or stop every player.
    public static void onDialogPositiveClick(JzvdStd2 player, DialogInterface dialog, int which) {
        dialog.dismiss();
        WIFI_TIP_DIALOG_SHOWED = true;
        if (player.state == STATE_PAUSE) {
            player.startButton.performClick();
        } else {
            player.startVideo();
        }
    }

    public static void onDialogNegativeClick(JzvdStd2 player, DialogInterface dialog, int which) {
        dialog.dismiss();
        releaseAllVideos();
    }
}

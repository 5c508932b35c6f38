package com.lorvalin.mic.digitalcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.warkiz.widget.IndicatorSeekBar;

import cn.jzvd.Jzvd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import peer.NovatekPeer;

/** Job 2: start opens the live view, which sets the camera up, plays its RTSP stream and polls its state. */
@RunWith(RobolectricTestRunner.class)
public class GalvoLixLiveViewTest {
    @Test
    public void startOpensTheLiveViewThatStreamsAndPollsTheCamera() throws Exception {
        try (NovatekPeer peer = GalvoLix.camera()) {
            GalvoLix.joinWifi("DDL-DT1-A0042");
            GalvoLixDeviceActivity device = Robolectric.buildActivity(GalvoLixDeviceActivity.class).setup().get();
            GalvoLix.until(() -> device.getLastFileName() != null && GalvoLix.got(peer, "3001&par=0"));
            device.getBinding().tvStart.performClick();
            Intent live = shadowOf(device).getNextStartedActivity();
            assertEquals(DigitalCamerasPlayingActivity.class.getName(), live.getComponent().getClassName());

            peer.space = "1000:4000";
            org.robolectric.android.controller.ActivityController<DigitalCamerasPlayingActivity> screen = Robolectric.buildActivity(DigitalCamerasPlayingActivity.class, live).setup();
            GalvoLix.LIVE.add(screen);
            DigitalCamerasPlayingActivity activity = screen.get();
            String[] sent = {"1002&par=", "1005&par=", "9014&par=1", "9015&par=1", "2015&par=1", "3019", "3016", "9101"};
            GalvoLix.until(() -> java.util.Arrays.stream(sent).allMatch(c -> GalvoLix.got(peer, c))
                    && !activity.getBinding().tvNeiCun.getText().toString().isEmpty());
            // the screen hands the preview its surface: the player opens the camera's RTSP stream and plays
            Jzvd player = activity.getBinding().jzVideo;
            player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
            GalvoLix.until(() -> player.state == Jzvd.STATE_PREPARED || player.state == Jzvd.STATE_PLAYING);
            assertFalse(activity.getBinding().tvNeiCun.getText().toString().isEmpty());
        }
    }

    /** Job 2: the image parameter panel opens on exposure, switches to one pair per button, and its back button closes it. */
    @Test
    public void imageParameterPanelSwitchesPairsSendsThemAndCloses() throws Exception {
        try (NovatekPeer peer = GalvoLix.camera()) {
            DigitalCamerasPlayingActivity live = GalvoLix.liveView(peer);
            GalvoLixFunctionLayout panel = live.getBinding().mGalvoLixFunctionLayout;
            assertEquals(View.GONE, panel.getLayoutFun().getVisibility());
            live.getBinding().ivTuXiang.performClick();
            assertEquals(View.VISIBLE, panel.getLayoutFun().getVisibility());
            assertEquals(View.VISIBLE, panel.getIsbBaoGuang().getVisibility());

            panel.getBtnDuiBi().performClick();
            assertEquals(View.VISIBLE, panel.getIsbDuiBi().getVisibility());
            assertEquals(View.GONE, panel.getIsbBaoGuang().getVisibility());
            drag(panel.getCbDuiBiAuto(), panel.getIsbDuiBi());
            GalvoLix.until(() -> peer.scene.split(":")[4].equals(String.valueOf(panel.getIsbDuiBi().getProgress())));

            panel.getBtnRuiHua().performClick();
            assertEquals(View.VISIBLE, panel.getIsbRuiHua().getVisibility());
            assertEquals(View.GONE, panel.getIsbDuiBi().getVisibility());
            drag(panel.getCbRuiHuaAuto(), panel.getIsbRuiHua());
            GalvoLix.until(() -> peer.scene.split(":")[5].equals(String.valueOf(panel.getIsbRuiHua().getProgress())));

            panel.getBtnTuxiangBack().performClick();
            assertEquals(View.GONE, panel.getLayoutFun().getVisibility());
            assertEquals(View.VISIBLE, live.getBinding().layoutFunction.getVisibility());
        }
    }

    /** Auto off, then a finger drawn across the bar, as a user drags it. */
    private static void drag(android.widget.CheckBox auto, IndicatorSeekBar bar) throws InterruptedException {
        auto.performClick();
        GalvoLix.until(bar::isEnabled);
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 64);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, action == MotionEvent.ACTION_DOWN ? 20 : 300, 32, 0));
        }
        assertNotEquals(0, bar.getProgress());
    }
}

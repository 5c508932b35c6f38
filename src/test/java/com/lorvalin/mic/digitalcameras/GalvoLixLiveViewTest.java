package com.lorvalin.mic.digitalcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;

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
}

package com.lorvalin.mic.digitalcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.media.RealmDeviceUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import peer.NovatekPeer;

/** Job 3: the shutter takes a photo, a timed photo after the countdown, and starts a video on the card. */
@RunWith(RobolectricTestRunner.class)
public class GalvoLixShootTest {
    @Test
    public void shutterTakesPhotoTimedPhotoAndVideo() throws Exception {
        try (NovatekPeer peer = GalvoLix.camera()) {
            DigitalCamerasPlayingActivity activity = GalvoLix.liveView(peer);
            int files = peer.files.size();
            activity.getBinding().layoutTakePic.performClick();
            GalvoLix.until(() -> peer.files.size() == files + 1);
            assertTrue(GalvoLix.got(peer, "1001"));

            // a 2 s timer: the countdown shows, then the camera shoots
            activity.cameraSettingBean.setValue("2");
            activity.getBinding().layoutTakePic.performClick();
            assertEquals(View.VISIBLE, activity.getBinding().tvTickTime.getVisibility());
            assertTrue(!GalvoLix.got(peer, "1006"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            GalvoLix.until(() -> peer.files.size() == files + 2);
            assertTrue(GalvoLix.got(peer, "1006"));
            assertEquals(View.GONE, activity.getBinding().tvTickTime.getVisibility());

            // video mode: the shutter starts recording
            activity.getBinding().ivModePic.performClick();
            activity.getBinding().layoutTakePic.performClick();
            GalvoLix.until(() -> peer.recording);
            assertTrue(GalvoLix.got(peer, "2001&par=1"));
        }
    }
}

package com.lorvalin.mic.digitalcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import peer.NovatekPeer;

/** Job 3: video stop, burst and the camera's events on 3333 as the live view reacts to them. */
@RunWith(RobolectricTestRunner.class)
public class GalvoLixRecordAndEventsTest {
    /** The live view in video mode, recording after the camera reported the start (3020 status 1) on 3333. */
    private static DigitalCamerasPlayingActivity recording(NovatekPeer peer) throws Exception {
        DigitalCamerasPlayingActivity activity = GalvoLix.liveView(peer);
        activity.getBinding().ivModePic.performClick();
        activity.getBinding().layoutTakePic.performClick();
        GalvoLix.until(() -> peer.recording && peer.received.stream().anyMatch(r -> r.startsWith("UDP ")));
        peer.sendEvent(3020, 1, null);
        GalvoLix.until(() -> activity.getBinding().tvTime.isSelected());
        return activity;
    }

    @Test
    public void videoStopsOnTheNextShutterPress() throws Exception {
        try (NovatekPeer peer = GalvoLix.camera()) {
            DigitalCamerasPlayingActivity activity = recording(peer);
            assertEquals(View.INVISIBLE, activity.getBinding().ivAlbum.getVisibility());
            int files = peer.files.size();
            activity.getBinding().layoutTakePic.performClick();
            GalvoLix.until(() -> !peer.recording);
            assertTrue(GalvoLix.got(peer, "2001&par=0"));
            assertEquals(files + 1, peer.files.size());

            peer.sendEvent(3020, 2, peer.files.get(files));
            GalvoLix.until(() -> !activity.getBinding().tvTime.isSelected());
            assertEquals(View.VISIBLE, activity.getBinding().ivAlbum.getVisibility());
        }
    }

    @Test
    public void lowCardSpaceStopsTheRecording() throws Exception {
        try (NovatekPeer peer = GalvoLix.camera()) {
            recording(peer);
            peer.space = "10:7600";
            GalvoLix.until(() -> !peer.recording);
            assertTrue(GalvoLix.got(peer, "2001&par=0"));
        }
    }

    @Test
    public void burstCountFromSettingsIsSentAndTheShutterShootsTheSeries() throws Exception {
        try (NovatekPeer peer = GalvoLix.camera()) {
            GalvoLixDeviceActivity device = GalvoLix.deviceScreen(peer);
            device.getBinding().ivSetting.performClick();
            GalvoLixSettingAcitivity settings = Robolectric.buildActivity(GalvoLixSettingAcitivity.class,
                    shadowOf(device).getNextStartedActivity()).setup().get();
            settings.getBinding().isbZhiLiang.t(3f, true);

            DigitalCamerasPlayingActivity live = GalvoLix.liveView(device, peer);
            GalvoLix.until(() -> GalvoLix.got(peer, "1004&par=3"));
            int files = peer.files.size();
            live.getBinding().layoutTakePic.performClick();
            GalvoLix.until(() -> peer.files.size() == files + 1);
            assertTrue(GalvoLix.got(peer, "1006"));
            assertFalse(GalvoLix.got(peer, "1001"));
        }
    }

    @Test
    public void cameraSelfTimerEventShowsTheCountdownAndTheAppDoesNotShootAgain() throws Exception {
        try (NovatekPeer peer = GalvoLix.camera()) {
            DigitalCamerasPlayingActivity activity = GalvoLix.liveView(peer);
            activity.cameraSettingBean.setValue("2");
            GalvoLix.until(() -> peer.received.stream().anyMatch(r -> r.startsWith("UDP ")));
            int files = peer.files.size();
            peer.sendEvent(3020, 15, null);
            GalvoLix.until(() -> activity.countDown.isRunning());
            assertEquals(View.VISIBLE, activity.getBinding().tvTickTime.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(View.GONE, activity.getBinding().tvTickTime.getVisibility());
            Thread.sleep(300); // a shot the app asked for would have reached the camera by now
            assertEquals(files, peer.files.size());
            assertFalse(GalvoLix.got(peer, "1006"));
        }
    }
}

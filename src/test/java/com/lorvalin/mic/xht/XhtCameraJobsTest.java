package com.lorvalin.mic.xht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.media.RealmDeviceUtil;

import com.example.i4seasoncameralib.cameramanager.CameraPeer;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.xht.activity.DeviceActivity;
import com.lorvalin.mic.xht.activity.PlayingActivity;

import java.io.File;
import java.util.List;

import model.MediaItem2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** DDL-S1 (xht): device screen, live preview, photo, video and LED through the i4season SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class XhtCameraJobsTest {

    private static PlayingActivity player() {
        DeviceBean bean = new DeviceBean();
        bean.setDevice("11111");
        bean.setDeviceName("S1");
        bean.setDeviceWifi("DDL-S1");
        RealmDeviceUtil.getOrCreateDevice(bean); // the add-device screen stores the device and its albums
        return Robolectric.buildActivity(PlayingActivity.class,
                new Intent().putExtra("wifiName", "DDL-S1")).setup().get();
    }

    @Test
    public void deviceScreenOnS1WifiStartsThePlayer() throws Exception {
        XhtCamera.joinWifi("DDL-S1-0001");
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        XhtCamera.await(() -> activity.deviceLinked);
        activity.getBinding().tvStart.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DDL-S1", next.getStringExtra("wifiName"));
    }

    @Test
    public void deviceScreenOnOtherWifiWithoutCameraStaysUnlinked() throws Exception {
        XhtCamera.stopCamera(new CameraPeer(0)); // no camera on the SDK's port
        XhtCamera.joinWifi("HomeWifi");
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        activity.getBinding().tvStart.performClick();
        assertFalse(activity.deviceLinked);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deviceScreenLinksByTheCameraFirmwareSsid() throws Exception {
        XhtCamera.joinWifi("HomeWifi");
        CameraPeer camera = XhtCamera.startCamera();
        try {
            DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
            XhtCamera.await(() -> activity.deviceLinked);
            assertTrue(activity.deviceLinked);
            assertEquals("DDL-S1-0001", activity.wifiName);
        } finally {
            XhtCamera.stopCamera(camera);
        }
    }

    @Test
    public void livePreviewShowsCameraFramesAndShutterSavesPhoto() throws Exception {
        CameraPeer camera = XhtCamera.startCamera();
        try {
            PlayingActivity activity = player();
            XhtCamera.await(() -> activity.lastBitmap != null);
            assertNotNull(activity.lastBitmap);
            assertEquals(64, activity.lastBitmap.getWidth());

            activity.getBinding().ivPic.performClick();
            XhtCamera.await(() -> !RealmDeviceUtil.findFilesByWifiAndType("DDL-S1", 1).isEmpty());
            List<MediaItem2> photos = RealmDeviceUtil.findFilesByWifiAndType("DDL-S1", 1);
            assertEquals(1, photos.size());
            assertTrue(new File(photos.get(0).getPath()).length() > 0);
        } finally {
            XhtCamera.stopCamera(camera);
        }
    }

    @Test
    public void doubleTapOnShutterSavesOnePhoto() throws Exception {
        CameraPeer camera = XhtCamera.startCamera();
        try {
            PlayingActivity activity = player();
            XhtCamera.await(() -> activity.lastBitmap != null);
            activity.getBinding().ivPic.performClick();
            activity.getBinding().ivPic.performClick();
            XhtCamera.await(() -> !RealmDeviceUtil.findFilesByWifiAndType("DDL-S1", 1).isEmpty());
            Thread.sleep(500); // time for a second capture to arrive
            XhtCamera.await(() -> true);
            assertEquals(1, RealmDeviceUtil.findFilesByWifiAndType("DDL-S1", 1).size());
        } finally {
            XhtCamera.stopCamera(camera);
        }
    }

    @Test
    public void recordButtonSavesVideo() throws Exception {
        CameraPeer camera = XhtCamera.startCamera();
        try {
            PlayingActivity activity = player();
            activity.getBinding().ivVideo.performClick();
            assertTrue(activity.isRecording);
            Thread.sleep(300);
            activity.getBinding().ivVideo.performClick();
            XhtCamera.await(() -> !RealmDeviceUtil.findFilesByWifiAndType("DDL-S1", 2).isEmpty());
            List<MediaItem2> videos = RealmDeviceUtil.findFilesByWifiAndType("DDL-S1", 2);
            assertEquals(1, videos.size());
            assertTrue(new File(videos.get(0).getPath()).length() > 0);
        } finally {
            XhtCamera.stopCamera(camera);
        }
    }

    @Test
    public void ledButtonSwitchesBothChannels() throws Exception {
        CameraPeer camera = XhtCamera.startCamera();
        try {
            PlayingActivity activity = player();
            activity.getBinding().ivBlue.performClick();
            assertTrue(camera.led[1]);
            assertFalse(camera.led[2]);
            Thread.sleep(3100); // past the LED button's three-second lockout
            activity.getBinding().ivBlue.performClick();
            assertFalse(camera.led[1]);
            assertTrue(camera.led[2]);
        } finally {
            XhtCamera.stopCamera(camera);
        }
    }
}

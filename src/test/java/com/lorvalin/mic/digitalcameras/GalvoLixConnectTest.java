package com.lorvalin.mic.digitalcameras;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.media.RealmDeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import peer.NovatekPeer;

/** Job 1: on the DDL-DT1 Wi-Fi the device screen sets the camera up and seeds the presets. */
@RunWith(RobolectricTestRunner.class)
public class GalvoLixConnectTest {
    @Test
    public void connectSendsTheSetupCommandsAndSeedsThePresets() throws Exception {
        try (NovatekPeer peer = GalvoLix.camera()) {
            GalvoLix.joinWifi("DDL-DT1-A0042");
            GalvoLixDeviceActivity activity = Robolectric.buildActivity(GalvoLixDeviceActivity.class).setup().get();
            GalvoLix.until(() -> GalvoLix.got(peer, "3001&par=0") && GalvoLix.got(peer, "2004&par=0")
                    && activity.getLastFileName() != null);
            assertTrue(activity.getDeviceMatched());
            for (String c : new String[]{"3015", "3005&str=", "3006&str=", "2015&par=0"}) assertTrue(c, GalvoLix.got(peer, c));
            assertNotNull(RealmDeviceUtil.findDeviceById("galvolix_info"));
            assertNotNull(RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_AUTO"));
            assertNotNull(RealmDeviceUtil.findGroupById("galvolix_info"));
        }
    }
}

package com.lorvalin.mic.digitalcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.media.RealmDeviceUtil;

import com.lorvalin.mic.R;
import com.lorvalin.mic.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import peer.NovatekPeer;

/** Job 4: settings are kept (Realm galvolix_info, SP) and pushed on the next live view; a scene goes to the camera. */
@RunWith(RobolectricTestRunner.class)
public class GalvoLixSettingsTest {
    @Test
    public void settingsAreKeptAndPushedAndSceneIsSent() throws Exception {
        try (NovatekPeer peer = GalvoLix.camera()) {
            GalvoLixDeviceActivity device = GalvoLix.deviceScreen(peer);
            device.getBinding().ivSetting.performClick();
            Intent next = shadowOf(device).getNextStartedActivity();
            GalvoLixSettingAcitivity settings = Robolectric.buildActivity(GalvoLixSettingAcitivity.class, next).setup().get();
            settings.findViewById(R.id.rb_lauout_zhiliang_jiao).performClick();
            settings.getBinding().sbRaw.performClick();
            assertEquals("2", RealmDeviceUtil.findGroupById("galvolix_info").getExtra());
            assertEquals(true, SPUtil.get(settings, "digital_raw", false));

            DigitalCamerasPlayingActivity live = GalvoLix.liveView(device, peer);
            GalvoLix.until(() -> GalvoLix.got(peer, "1002&par=2") && GalvoLix.got(peer, "9014&par=0"));

            live.getBinding().btnRenWu.performClick();
            GalvoLix.until(() -> peer.scene.startsWith("2:"));
            assertTrue(GalvoLix.got(peer, "9005&str=2:"));
        }
    }
}

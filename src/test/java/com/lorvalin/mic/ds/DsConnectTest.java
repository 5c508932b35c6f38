package com.lorvalin.mic.ds;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static com.lorvalin.mic.ds.NovatekRig.got;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import app.media.RealmDeviceUtil;

import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import peer.NovatekPeer;

/** DDL-DS1 device screen: connect over the camera's Wi-Fi and Start. */
@RunWith(RobolectricTestRunner.class)
public class DsConnectTest {
    private NovatekPeer peer;

    @Before
    public void setUp() throws Exception {
        peer = NovatekRig.startPeer();
    }

    @After
    public void tearDown() throws Exception {
        peer.close();
    }

    @Test
    public void connectToDs1SwitchesModeSyncsTheClockAndStartSendsPreviewThenMode() throws Exception {
        NovatekRig.joinWifi("DDL-DS1-A07");
        DsDeviceActivity activity = Robolectric.buildActivity(DsDeviceActivity.class).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3035")));
        assertTrue(activity.isDsConnected());
        // the mode switch's answer syncs the camera's status, date and time
        assertTrue(await(() -> got(peer, "cmd=3001&par=0") && got(peer, "cmd=3005") && got(peer, "cmd=3006")));
        activity.getBinding().tvStart.performClick();
        assertTrue(await(() -> got(peer, "cmd=2015&par=0") && got(peer, "cmd=3001&par=0")));
        assertTrue(peer.received.indexOf("GET /?custom=1&cmd=2015&par=0") < peer.received.indexOf("GET /?custom=1&cmd=3001&par=0"));
        assertNotNull(RealmDeviceUtil.findGroupById("DS_info"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelsaRexActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anotherWifiLeavesStartUnselectedSendsNothingAndWifiOpensSettings() throws Exception {
        NovatekRig.joinWifi("HomeNet");
        DsDeviceActivity activity = Robolectric.buildActivity(DsDeviceActivity.class).setup().get();
        activity.getBinding().tvStart.performClick();
        assertTrue(await(() -> got(peer, "cmd=2015&par=0")));
        assertFalse(activity.getBinding().tvStart.isSelected());
        assertFalse(got(peer, "cmd=3035"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.getBinding().layoutWifi.performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void astronomyButtonSetsModeOneAndOpensTheSkyPages() throws Exception {
        NovatekRig.joinWifi("DDL-DS1-A07");
        DsDeviceActivity activity = Robolectric.buildActivity(DsDeviceActivity.class).setup().get();
        activity.getBinding().layoutTianwen.performClick();
        assertTrue(await(() -> got(peer, "cmd=3001&par=1")));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CelestialBodyActivity.class.getName(), next.getComponent().getClassName());
    }
}

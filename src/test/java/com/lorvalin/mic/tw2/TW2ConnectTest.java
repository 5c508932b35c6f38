package com.lorvalin.mic.tw2;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static com.lorvalin.mic.ds.NovatekRig.got;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.media.RealmDeviceUtil;

import com.lorvalin.mic.ds.NovatekRig;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import peer.NovatekPeer;

/** DDL-TW2 device screen: connect over the camera's Wi-Fi and Start. */
@RunWith(RobolectricTestRunner.class)
public class TW2ConnectTest {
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
    public void connectToTw2SwitchesModeAndStartOpensThePlayingScreen() throws Exception {
        NovatekRig.joinWifi("DDL-TW2-A01");
        TW2DeviceActivity activity = Robolectric.buildActivity(TW2DeviceActivity.class).setup().get();
        // first connect: mode switch, then preview off and the clock, then the photo mode
        assertTrue(await(() -> got(peer, "cmd=3035") && got(peer, "cmd=2015&par=0") && got(peer, "cmd=3001&par=0")));
        assertTrue(activity.getBinding().tvStart.isSelected());
        assertNotNull(RealmDeviceUtil.findGroupById("TW2_info"));
        activity.getBinding().tvStart.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TW2PlayingActivity.class.getName(), next.getComponent().getClassName());
    }
}

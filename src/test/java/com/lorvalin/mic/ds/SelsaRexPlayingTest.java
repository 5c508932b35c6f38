package com.lorvalin.mic.ds;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static com.lorvalin.mic.ds.NovatekRig.got;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import peer.NovatekPeer;

/** DDL-DS1 live view on a fresh install: SelsaRexActivity as DsDeviceActivity's Start opens it. */
@RunWith(RobolectricTestRunner.class)
public class SelsaRexPlayingTest {
    private NovatekPeer peer;

    @Before
    public void setUp() throws Exception {
        peer = NovatekRig.startPeer();
        NovatekRig.joinWifi("DDL-DS1-A07");
    }

    @After
    public void tearDown() throws Exception {
        peer.close();
        NovatekRig.dropUdpListeners();
    }

    /** The device screen connects, Start opens the live view (on the Wi-Fi the phone is on by then). */
    private SelsaRexActivity open(String wifi) throws Exception {
        DsDeviceActivity device = Robolectric.buildActivity(DsDeviceActivity.class).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3035")));
        device.getBinding().tvStart.performClick();
        assertTrue(await(() -> shadowOf(device).peekNextStartedActivity() != null));
        Intent live = shadowOf(device).getNextStartedActivity();
        assertEquals(SelsaRexActivity.class.getName(), live.getComponent().getClassName());
        NovatekRig.joinWifi(wifi);
        return Robolectric.buildActivity(SelsaRexActivity.class, live).setup().get();
    }

    @Test
    public void liveViewShootsAppliesASceneAndAContrast() throws Exception {
        SelsaRexActivity activity = open("DDL-DS1-A07");
        assertTrue(await(() -> got(peer, "cmd=2015&par=1") && got(peer, "cmd=3019") && got(peer, "cmd=9101")));
        // the player is set on the camera's stream (playing needs a surface, which Robolectric has not)
        assertEquals("rtsp://192.168.1.254/xxx.mov", activity.getBinding().jzVideo.jzDataSource.getCurrentUrl());
        int photos = peer.files.size();
        activity.getBinding().layoutTakePic.performClick();
        assertTrue(await(() -> got(peer, "cmd=1001")));
        assertEquals(photos + 1, peer.files.size());

        activity.getBinding().btnYeJing.performClick();
        assertTrue(await(() -> peer.scene.startsWith("3:")));
        // contrast (field 4) moved in the settings panel: manual scene "0"
        activity.getBinding().mGalvoLixFunctionLayout.getIsbDuiBi().t(40f, true);
        assertTrue(await(() -> peer.scene.startsWith("0:") && peer.scene.split(":")[4].equals("40")));
    }

    @Test
    public void liveViewOnAnotherWifiClosesItself() throws Exception {
        assertTrue(open("HomeNet").isFinishing());
    }
}

package com.lorvalin.mic.ds;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static com.lorvalin.mic.ds.NovatekRig.got;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvalin.mic.ds.activity.SelsaRexActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import peer.NovatekPeer;

/** DDL-DS1 live view: SelsaRexActivity as DsDeviceActivity's Start opens it. */
@RunWith(RobolectricTestRunner.class)
public class SelsaRexPlayingTest {
    private NovatekPeer peer;

    @Before
    public void setUp() throws Exception {
        peer = NovatekRig.startPeer();
        NovatekRig.joinWifi("DDL-DS1-A07");
        NovatekRig.seedRecords("DS_info");
    }

    @After
    public void tearDown() throws Exception {
        peer.close();
        NovatekRig.dropUdpListeners();
    }

    private SelsaRexActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelsaRexActivity.class).putExtra("fileName", (String) null);
        return Robolectric.buildActivity(SelsaRexActivity.class, intent).setup().get();
    }

    @Test
    public void liveViewPollsTheCameraAndTakePicShoots() throws Exception {
        SelsaRexActivity activity = open();
        assertTrue(await(() -> got(peer, "cmd=2015&par=1") && got(peer, "cmd=3019") && got(peer, "cmd=9101")));
        // the player is set on the camera's stream (playing needs a surface, which Robolectric has not)
        assertEquals("rtsp://192.168.1.254/xxx.mov", activity.getBinding().jzVideo.jzDataSource.getCurrentUrl());
        int photos = peer.files.size();
        activity.getBinding().layoutTakePic.performClick();
        assertTrue(await(() -> got(peer, "cmd=1001")));
        assertEquals(photos + 1, peer.files.size());
    }

    @Test
    public void liveViewOnAnotherWifiClosesItself() {
        NovatekRig.joinWifi("HomeNet");
        assertTrue(open().isFinishing());
    }

    @Test
    public void nightSceneButtonSavesSceneThree() throws Exception {
        open().getBinding().btnYeJing.performClick();
        assertTrue(await(() -> got(peer, "cmd=9005&str=3")));
    }
}

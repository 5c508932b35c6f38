package com.lorvalin.mic.tw2;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static com.lorvalin.mic.ds.NovatekRig.got;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lorvalin.mic.ds.NovatekRig;
import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import peer.NovatekPeer;

/** DDL-TW2 live view: TW2PlayingActivity as TW2DeviceActivity's Start opens it. */
@RunWith(RobolectricTestRunner.class)
public class TW2PlayingTest {
    private NovatekPeer peer;

    @Before
    public void setUp() throws Exception {
        peer = NovatekRig.startPeer();
        NovatekRig.joinWifi("DDL-TW2-A01");
        NovatekRig.seedRecords("TW2_info");
    }

    @After
    public void tearDown() throws Exception {
        peer.close();
        NovatekRig.dropUdpListeners();
    }

    @Test
    public void liveViewPollsTheCameraAndTakePicShoots() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TW2PlayingActivity.class).putExtra("fileName", (String) null);
        TW2PlayingActivity activity = Robolectric.buildActivity(TW2PlayingActivity.class, intent).setup().get();
        assertTrue(await(() -> got(peer, "cmd=2015&par=1") && got(peer, "cmd=3019") && got(peer, "cmd=9101")));
        assertEquals("rtsp://192.168.1.254/xxx.mov", activity.getBinding().jzVideo.jzDataSource.getCurrentUrl());
        int photos = peer.files.size();
        activity.getBinding().layoutTakePic.performClick();
        assertTrue(await(() -> got(peer, "cmd=1001")));
        assertEquals(photos + 1, peer.files.size());
    }

    @Test
    public void nightSceneButtonSavesSceneThree() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TW2PlayingActivity.class).putExtra("fileName", (String) null);
        TW2PlayingActivity activity = Robolectric.buildActivity(TW2PlayingActivity.class, intent).setup().get();
        activity.getBinding().btnYeJing.performClick();
        assertTrue(await(() -> got(peer, "cmd=9005&str=3:")));
    }

    @Test
    public void landscapeScenePickerP400AsksTheCameraForItsScenes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TW2PlayingActivity.class).putExtra("fileName", (String) null);
        TW2PlayingActivity activity = Robolectric.buildActivity(TW2PlayingActivity.class, intent).setup().get();
        activity.getBinding().btnFengJing.performClick(); // checks it and opens the scene picker
        activity.cameraSettings.findViewById(R.id.mrb_bg_p400).performClick();
        assertTrue(await(() -> got(peer, "cmd=9012&par=1")));
        assertEquals(View.VISIBLE, activity.cameraSettings.rbMoon.getVisibility()); // the p400 scenes
        assertEquals(View.GONE, activity.cameraSettings.rbPortrait.getVisibility());
    }
}

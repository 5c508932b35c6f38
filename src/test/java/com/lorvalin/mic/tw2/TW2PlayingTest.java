package com.lorvalin.mic.tw2;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static com.lorvalin.mic.ds.NovatekRig.got;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.media.RealmDeviceUtil;

import com.lorvalin.mic.ds.NovatekRig;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import peer.NovatekPeer;

/** DDL-TW2 live view on a fresh install: TW2PlayingActivity as TW2DeviceActivity's Start opens it. */
@RunWith(RobolectricTestRunner.class)
public class TW2PlayingTest {
    private NovatekPeer peer;

    @Before
    public void setUp() throws Exception {
        peer = NovatekRig.startPeer();
        NovatekRig.joinWifi("DDL-TW2-A01");
    }

    @After
    public void tearDown() throws Exception {
        peer.close();
        NovatekRig.dropUdpListeners();
    }

    /** The device screen on the camera's Wi-Fi, then Start: the live view it opens. */
    private TW2PlayingActivity liveView() throws Exception {
        TW2DeviceActivity device = Robolectric.buildActivity(TW2DeviceActivity.class).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3035") && device.getBinding().tvStart.isSelected()));
        device.getBinding().tvStart.performClick();
        Intent live = shadowOf(device).getNextStartedActivity();
        assertEquals(TW2PlayingActivity.class.getName(), live.getComponent().getClassName());
        return Robolectric.buildActivity(TW2PlayingActivity.class, live).setup().get();
    }

    @Test
    public void liveViewShootsAppliesASceneAndAContrast() throws Exception {
        TW2PlayingActivity activity = liveView();
        assertTrue(await(() -> got(peer, "cmd=2015&par=1") && got(peer, "cmd=3019") && got(peer, "cmd=9101")));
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
    public void threeDDenoiseButtonTurnsItOnAndStoresIt() throws Exception {
        TW2PlayingActivity activity = liveView();
        View denoise = activity.getBinding().mGalvoLixAiLayout.getBtnAiJiangZao();
        assertEquals(false, denoise.isSelected());
        denoise.performClick();
        assertTrue(await(() -> "1".equals(peer.settings.get(9003)) && denoise.isSelected()));
        assertTrue(RealmDeviceUtil.findDeviceById("galvolix_info").getJiangZao3D());
    }

    @Test
    public void landscapeScenePickerP400AsksTheCameraForItsScenes() throws Exception {
        TW2PlayingActivity activity = liveView();
        activity.getBinding().btnFengJing.performClick(); // checks it and opens the scene picker
        activity.cameraSettings.findViewById(R.id.mrb_bg_p400).performClick();
        assertTrue(await(() -> got(peer, "cmd=9012&par=1")));
        assertEquals(View.VISIBLE, activity.cameraSettings.rbMoon.getVisibility()); // the p400 scenes
        assertEquals(View.GONE, activity.cameraSettings.rbPortrait.getVisibility());
    }
}

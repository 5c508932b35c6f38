package com.lorvalin.mic.ds;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static com.lorvalin.mic.ds.NovatekRig.got;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorvalin.mic.digitalcameras.GalvoLixFunctionLayout;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;

import app.media.RealmDeviceUtil;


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
    public void liveViewShootsAppliesASceneAndThePanelsContrastAndSharpness() throws Exception {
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
        // the image parameter panel opens on exposure; contrast (field 4) and sharpness (field 6, after saturation
        // in DS1's order) show their own pair and are sent with manual scene "0"; back brings the function bar back
        GalvoLixFunctionLayout panel = activity.getBinding().mGalvoLixFunctionLayout;
        assertEquals(View.GONE, panel.getLayoutFun().getVisibility());
        activity.getBinding().ivTuXiang.performClick();
        assertEquals(View.VISIBLE, panel.getIsbBaoGuang().getVisibility());
        panel.getBtnDuiBi().performClick();
        assertEquals(View.GONE, panel.getIsbBaoGuang().getVisibility());
        assertEquals(View.VISIBLE, panel.getIsbDuiBi().getVisibility());
        panel.getIsbDuiBi().t(40f, true);
        assertTrue(await(() -> peer.scene.startsWith("0:") && peer.scene.split(":")[4].equals("40")));
        panel.getBtnRuiHua().performClick();
        assertEquals(View.GONE, panel.getIsbDuiBi().getVisibility());
        assertEquals(View.VISIBLE, panel.getIsbRuiHua().getVisibility());
        panel.getIsbRuiHua().t(3f, true);
        assertTrue(await(() -> peer.scene.split(":")[6].equals("3")));
        panel.getBtnTuxiangBack().performClick();
        assertEquals(View.GONE, panel.getLayoutFun().getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().layoutFunction.getVisibility());
    }

    @Test
    public void colourToggleIsStoredAsTheColourSetting() throws Exception {
        SelsaRexActivity activity = open("DDL-DS1-A07");
        View seCai = activity.getBinding().mGalvoLixAiLayout.getBtnSeCai();
        boolean quWu = activity.getBinding().mGalvoLixAiLayout.getBtnQuWu().isSelected();
        boolean was = seCai.isSelected();
        seCai.performClick();
        assertTrue(await(() -> got(peer, "cmd=9009") && seCai.isSelected() != was));
        assertEquals(!was, RealmDeviceUtil.findDeviceById("galvolix_info").getSeCai());
        assertEquals(quWu, RealmDeviceUtil.findDeviceById("galvolix_info").getQuWu());
    }

    @Test
    public void aToggleTheCameraNoLongerAnswersLeavesNoSpinner() throws Exception {
        SelsaRexActivity activity = open("DDL-DS1-A07");
        assertTrue(await(() -> got(peer, "cmd=3019")));
        peer.close();
        activity.getBinding().mGalvoLixAiLayout.getBtnQuWu().performClick();
        assertTrue(activity.getProgressLoading().isShowing());
        assertTrue(await(() -> !activity.getProgressLoading().isShowing()));
    }

    @Test
    public void liveViewOnAnotherWifiClosesItself() throws Exception {
        assertTrue(open("HomeNet").isFinishing());
    }
}

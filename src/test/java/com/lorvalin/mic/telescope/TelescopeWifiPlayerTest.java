package com.lorvalin.mic.telescope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.example.i4seasoncameralib.cameramanager.CameraPeer;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media.RealmDeviceUtil;
import app.media.ToastUtil;
import model.MediaItem2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The DDL-TW Wi-Fi player (i4season SDK stand-in and its camera peer) and its overlay controls. */
@RunWith(RobolectricTestRunner.class)
public class TelescopeWifiPlayerTest {
    private CameraPeer camera;
    private TelescopePlayingActivity player;
    /** The screens a test opened; they are closed after it, so none of them still listens to the shared bus and link in the next test. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void openPlayer() throws Exception {
        TelescopeRig.addTelescope();
        camera = TelescopeRig.plugCamera("DDL-TW1A");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelescopePlayingActivity.class).putExtra("deviceType", "DDL-TW");
        player = open(Robolectric.buildActivity(TelescopePlayingActivity.class, intent));
        TelescopeRig.await(() -> player.getLatestBitmap() != null);
    }

    @After
    public void unplug() throws Exception {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        if (camera != null) TelescopeRig.unplug(camera);
    }

    private TelescopeTransparentActivity overlay() {
        player.getBinding().ivBottomOn.performClick();
        return open(Robolectric.buildActivity(TelescopeTransparentActivity.class, TelescopeRig.next(player)));
    }

    private <T extends android.app.Activity> T open(ActivityController<T> screen) {
        opened.add(screen);
        return screen.setup().get();
    }

    private static List<MediaItem2> stored(int type) {
        return RealmDeviceUtil.findFilesByWifiAndType("DDL-TW", type);
    }

    @Test
    public void shutterSavesAPngStoredForTheTelescope() throws Exception {
        overlay().getBinding().ivTakePic.performClick();
        TelescopeRig.await(() -> !stored(1).isEmpty());
        MediaItem2 photo = stored(1).get(0);
        assertTrue(photo.getFileName().endsWith(".PNG"));
        assertTrue(new File(photo.getPath()).length() > 0);
    }

    @Test
    public void recordTwiceSavesAVideoStoredForTheTelescope() throws Exception {
        TelescopeTransparentActivity overlay = overlay();
        overlay.getBinding().ivRecording.performClick();
        assertTrue(player.recording);
        int frames = camera.received.size();
        TelescopeRig.await(() -> camera.received.size() > frames + 3);
        overlay.getBinding().ivRecording.performClick();
        TelescopeRig.await(() -> !stored(2).isEmpty());
        MediaItem2 video = stored(2).get(0);
        assertTrue(video.getFileName().startsWith("Mov_"));
        assertTrue(new File(video.getPath()).length() > 0);
    }

    @Test
    public void whiteBalanceAndExposureChangesReachTheCamera() throws Exception {
        TelescopeTransparentActivity overlay = overlay();
        overlay.getBinding().cbWhiteAuto.performClick(); // auto white balance off
        assertEquals(0, camera.parameters[5]);
        assertEquals(overlay.getBinding().isbWhite.getProgress(), camera.parameters[6]);
        overlay.getBinding().tvBig.performClick();
        assertTrue(camera.received.stream().anyMatch(line -> line.startsWith("EXPOSURE_SET ")));
    }

    @Test
    public void settingsDrawerSharpnessPageSwitchesAutoSharpnessOnTheCamera() throws Exception {
        camera.parameters[2] = 60; // sharpness set by hand, not the auto value 75
        TelescopeTransparentActivity overlay = overlay();
        overlay.getBinding().ivSetting.performClick();
        ((ViewGroup) overlay.getBinding().tabFunction.getChildAt(0)).getChildAt(3).performClick(); // the sharpness page
        assertEquals(View.VISIBLE, overlay.getBinding().isbSharpen.getVisibility());
        assertEquals(View.GONE, overlay.getBinding().isbWhite.getVisibility());
        overlay.getBinding().cbSharpenAuto.performClick();
        assertEquals(75, camera.parameters[2]);
        assertFalse(overlay.getBinding().isbSharpen.isEnabled());
        overlay.getBinding().cbSharpenAuto.performClick();
        assertEquals(60, camera.parameters[2]); // back to the slider's value
    }

    @Test
    public void settingsDrawerTimesPageZoomsThePlayersPreview() throws Exception {
        TelescopeTransparentActivity overlay = overlay();
        overlay.getBinding().ivSetting.performClick();
        ((ViewGroup) overlay.getBinding().tabFunction.getChildAt(0)).getChildAt(2).performClick(); // the times page
        assertEquals(View.VISIBLE, overlay.getBinding().tbLayout.getVisibility());
        ((ViewGroup) overlay.getBinding().tbLayout.getChildAt(0)).getChildAt(2).performClick(); // 3x
        assertEquals(3, player.getBinding().video.times);
    }

    @Test
    public void autoExposureOffHandsExposureToTheSlider() throws Exception {
        TelescopeTransparentActivity overlay = overlay();
        assertTrue(overlay.getBinding().cbExposureTimeAuto.isChecked()); // the camera is on auto
        overlay.getBinding().cbExposureTimeAuto.performClick();
        assertEquals(0, camera.exposureAuto);
        assertTrue(overlay.getBinding().isbExposureTime.isEnabled());
    }

    @Test
    public void defogWithoutLicenceIsTurnedBackOffAndSaysSo() throws Exception {
        assertFalse(MicroscopeApp.instance.galteviaRegistered);
        player.getBinding().layoutImprove.sbDemister.setPressed(true);
        player.getBinding().layoutImprove.sbDemister.performClick();
        assertTrue(player.defogOn);
        TelescopeRig.await(() -> !player.defogOn);
        assertFalse(player.getBinding().layoutImprove.sbDemister.isChecked());
        assertEquals(player.getString(R.string.take_mode_enhance_toast), ToastUtil.lastMessage);
    }

    @Test
    public void galteviaTestScreenWithoutLicenceSaysSoInsteadOfProcessing() {
        player.getBinding().layoutImprove.tvTextImp.performClick();
        Intent intent = TelescopeRig.next(player);
        assertEquals(TelescopeTextImpActivity.class.getName(), intent.getComponent().getClassName());
        TelescopeTextImpActivity test = Robolectric.buildActivity(TelescopeTextImpActivity.class, intent).setup().get();
        test.getBinding().sbDemister.setPressed(true);
        test.getBinding().sbDemister.performClick();
        test.getBinding().tvTextImp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(test.getString(2131886944), ToastUtil.lastMessage);
    }
}

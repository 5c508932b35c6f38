package com.lorvalin.mic.telescope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The USB (UVC) player and its overlay, with no USB camera on this machine. */
@RunWith(RobolectricTestRunner.class)
public class TelescopeUsbPlayerTest {

    @Test
    public void usbPlayerWithoutCameraReportsItOnTheShutterAndOpensItsSettings() {
        TelescopePlayingUSBActivity player = Robolectric.buildActivity(TelescopePlayingUSBActivity.class).setup().get();
        player.getBinding().ivBottomOn.performClick();
        Intent next = TelescopeRig.next(player);
        assertEquals(TelescopeTransparentUsbActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isUsb", false));
        TelescopeTransparentUsbActivity overlay = Robolectric.buildActivity(TelescopeTransparentUsbActivity.class, next).setup().get();

        overlay.getBinding().ivTakePic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no USB camera", ShadowToast.getTextOfLatestToast());

        overlay.getBinding().ivSetting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, overlay.getBinding().idDrawerLayout.getDrawerLockMode(Gravity.RIGHT));
    }

    @Test
    public void recordWithoutCameraLeavesTheShutterWorking() {
        TelescopePlayingUSBActivity player = Robolectric.buildActivity(TelescopePlayingUSBActivity.class).setup().get();
        player.getBinding().ivBottomOn.performClick();
        TelescopeTransparentUsbActivity overlay = Robolectric.buildActivity(TelescopeTransparentUsbActivity.class, TelescopeRig.next(player)).setup().get();
        overlay.getBinding().ivRecording.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TelescopePlayingUSBActivity.recording);
        overlay.getBinding().ivTakePic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no USB camera", ShadowToast.getTextOfLatestToast());
    }
}

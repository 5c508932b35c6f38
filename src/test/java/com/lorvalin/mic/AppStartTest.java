package com.lorvalin.mic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorvalin.mic.common.activity.DangdangliSplashActivity;
import com.lorvalin.mic.common.activity.DeviceMainAvtivity;

import app.media.AppUtils;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher hands on to the device list, which shows the add tile while no device is saved; double back leaves it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensTheDeviceList() {
        ActivityController<DangdangliSplashActivity> splash = Robolectric.buildActivity(DangdangliSplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DeviceMainAvtivity.class.getName(), next.getComponent().getClassName());
        DeviceMainAvtivity main = Robolectric.buildActivity(DeviceMainAvtivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.getBinding().ivAddnone.getVisibility());
        // the app's movie folder is made on the way
        assertTrue(new File(AppUtils.moviesAppDir).isDirectory());
    }

    @Test
    public void doubleBackWithinTwoSecondsLeavesTheDeviceList() {
        DeviceMainAvtivity main = Robolectric.buildActivity(DeviceMainAvtivity.class).setup().get();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // (not destroyed here: the flag it set ends the process in onDestroy)
        assertTrue(main.isFinishing());
    }
}

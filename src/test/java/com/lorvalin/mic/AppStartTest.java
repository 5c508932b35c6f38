package com.lorvalin.mic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        // what the first screen shows (the README's start command prints it)
        System.out.println("First screen: " + main.getClass().getSimpleName());
        print(main.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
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

package com.lorvalin.mic.tw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.lorvalin.mic.ds.NovatekRig;
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2GuideActivity;
import com.lorvalin.mic.tw2.activity.TW2HelpActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** DDL-TW2 guide, help and astronomy pages, from the device screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class TW2GuideHelpTest {
    @Test
    public void guideHelpAndAstronomyOpenFromTheDeviceScreen() {
        NovatekRig.joinWifi("DDL-TW2-A01");
        TW2DeviceActivity device = Robolectric.buildActivity(TW2DeviceActivity.class).setup().get();
        device.getBinding().layoutGuide.performClick();
        Intent guideIntent = shadowOf(device).getNextStartedActivity();
        assertEquals(TW2GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        TW2GuideActivity guide = Robolectric.buildActivity(TW2GuideActivity.class, guideIntent).setup().get();
        assertTrue(guide.getBinding().tvStart.isSelected());
        guide.getBinding().tvStart.performClick();
        assertEquals(TW2PlayingActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        device.getBinding().layoutHelp.performClick();
        Intent helpIntent = shadowOf(device).getNextStartedActivity();
        assertEquals(TW2HelpActivity.class.getName(), helpIntent.getComponent().getClassName());
        TW2HelpActivity help = Robolectric.buildActivity(TW2HelpActivity.class, helpIntent).setup().get();
        assertEquals(4, help.getBinding().pagerHelp.getAdapter().getCount());
        ((ViewGroup) help.getBinding().tbLayout.getChildAt(0)).getChildAt(3).performClick();
        assertEquals(3, help.getBinding().pagerHelp.getCurrentItem());

        device.getBinding().layoutTianwen.performClick();
        Intent sky = shadowOf(device).getNextStartedActivity();
        assertEquals(CelestialBodyActivity.class.getName(), sky.getComponent().getClassName());
        Robolectric.buildActivity(CelestialBodyActivity.class, sky).setup();
    }
}

package com.lorvalin.mic.ds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;

import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.DsGuideActivity;
import com.lorvalin.mic.ds.activity.DsHelpActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** DDL-DS1 guide and help pages, from the device screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class DsGuideHelpTest {
    @Test
    public void guideAndHelpOpenFromTheDeviceScreen() {
        NovatekRig.joinWifi("DDL-DS1-A07");
        DsDeviceActivity device = Robolectric.buildActivity(DsDeviceActivity.class).setup().get();
        device.getBinding().layoutGuide.performClick();
        Intent guideIntent = shadowOf(device).getNextStartedActivity();
        assertEquals(DsGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        DsGuideActivity guide = Robolectric.buildActivity(DsGuideActivity.class, guideIntent).setup().get();
        assertTrue(guide.getBinding().tvStart.isSelected());
        Spanned text = (Spanned) guide.getBinding().tvBaoguang.getText();
        assertEquals(1, text.getSpans(0, text.length(), ImageSpan.class).length);

        device.getBinding().layoutHelp.performClick();
        Intent helpIntent = shadowOf(device).getNextStartedActivity();
        assertEquals(DsHelpActivity.class.getName(), helpIntent.getComponent().getClassName());
        DsHelpActivity help = Robolectric.buildActivity(DsHelpActivity.class, helpIntent).setup().get();
        assertEquals(4, help.getBinding().pagerHelp.getAdapter().getCount());
        ((ViewGroup) help.getBinding().tbLayout.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(2, help.getBinding().pagerHelp.getCurrentItem());
    }

    @Test
    public void guideStartOpensTheLiveView() {
        NovatekRig.joinWifi("DDL-DS1-A07");
        DsDeviceActivity device = Robolectric.buildActivity(DsDeviceActivity.class).setup().get();
        device.getBinding().layoutGuide.performClick();
        DsGuideActivity guide = Robolectric.buildActivity(DsGuideActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
        guide.getBinding().tvStart.performClick();
        Intent live = shadowOf(guide).getNextStartedActivity();
        assertEquals(SelsaRexActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(guide.fileName, live.getStringExtra("fileName"));
    }
}

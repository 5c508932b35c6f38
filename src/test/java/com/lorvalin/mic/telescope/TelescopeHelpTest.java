package com.lorvalin.mic.telescope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.lorvalin.mic.telescope.activity.CameraInfoActivity;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.TelescopeHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help (four pages behind an icon tab bar) and camera info. */
@RunWith(RobolectricTestRunner.class)
public class TelescopeHelpTest {

    @Test
    public void helpTileOpensFourPagesThatFollowTheTabs() {
        TelescopeDeviceActivity device = Robolectric.buildActivity(TelescopeDeviceActivity.class).setup().get();
        device.getBinding().layoutItem4.performClick();
        Intent intent = TelescopeRig.next(device);
        assertEquals(TelescopeHelpActivity.class.getName(), intent.getComponent().getClassName());
        TelescopeHelpActivity help = Robolectric.buildActivity(TelescopeHelpActivity.class, intent).setup().get();
        assertEquals(4, help.pagerAdapter.getCount());
        ((ViewGroup) help.getBinding().tbLayout.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(2, help.getBinding().pagerHelp.getCurrentItem());

        CameraInfoActivity info = Robolectric.buildActivity(CameraInfoActivity.class).setup().get();
        info.getBinding().titleMain.titleBarBackIv.performClick();
        assertTrue(info.isFinishing());
    }
}

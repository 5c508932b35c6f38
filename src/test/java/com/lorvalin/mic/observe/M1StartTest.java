package com.lorvalin.mic.observe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import app.media.ToastUtil;

import com.lorvalin.mic.R;

import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class M1StartTest {
    @Test
    public void startWithoutACameraNetworkOnlyAsksToConnect() {
        assertNull(M1Hub.start("HomeNet"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_please_connect_device), ToastUtil.lastMessage);
        assertEquals(true, ShadowToast.getLatestToast() != null);
    }

    @Test
    public void startPicksTheViewerBySsid() {
        assertEquals(TaixinPlayingRtspActivity.class.getName(), M1Hub.start("DDL-M1S-B-11").getComponent().getClassName());
        assertEquals(DangdangliObserveActivity.class.getName(), M1Hub.start("DDL-M1-22").getComponent().getClassName());
        Intent lexin = M1Hub.start("DDLM1X-3-33");
        assertEquals(LeXinPlcyBackActivity.class.getName(), lexin.getComponent().getClassName());
        assertEquals("3", lexin.getStringExtra("type"));
    }
}

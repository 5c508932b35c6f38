package com.lorvalin.mic.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The system settings the device screens send the user to: location (for the SSID). */
@RunWith(RobolectricTestRunner.class)
public class SettingsIntentsTest {

    private static DsDeviceActivity dsScreen(boolean locationOn) {
        MMKV.d().encode("KEY_PERMISSION", true);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, locationOn);
        return Robolectric.buildActivity(DsDeviceActivity.class).setup().get();
    }

    @Test
    public void locationOffOnADeviceScreenOffersTheLocationSettings() {
        DsDeviceActivity ds = dsScreen(false);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.dialog_confirm_tv).performClick();
        Intent next = shadowOf(ds).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void locationOnAsksNothing() {
        dsScreen(true);
        assertNull(ShadowDialog.getLatestDialog());
    }
}

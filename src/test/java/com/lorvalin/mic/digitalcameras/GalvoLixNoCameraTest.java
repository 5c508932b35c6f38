package com.lorvalin.mic.digitalcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import com.lorvalin.mic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Off the camera's Wi-Fi the device screen says so and neither the live view nor the device album opens. */
@RunWith(RobolectricTestRunner.class)
public class GalvoLixNoCameraTest {
    @Test
    public void otherWifiKeepsLiveViewAndDeviceAlbumShut() {
        GalvoLix.joinWifi("HomeNet");
        LocationManager location = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        GalvoLixDeviceActivity device = Robolectric.buildActivity(GalvoLixDeviceActivity.class).setup().get();
        assertFalse(device.getDeviceMatched());
        assertEquals(device.getString(R.string.device_unlinked), device.getBinding().tvNolink.getText().toString());
        device.getBinding().tvStart.performClick();
        device.getBinding().tvPersonAlbum.performClick();
        assertNull(shadowOf(device).getNextStartedActivity());
    }
}

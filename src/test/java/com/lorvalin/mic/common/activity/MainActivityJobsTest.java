package com.lorvalin.mic.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.dialog.PermissionDialog;
import com.lorvalin.mic.common.dialog.QuickStartDialog;
import com.lorvalin.mic.xht.activity.DeviceActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The DDL-M1 hub's app-wide jobs: privacy consent on first run, night mode, the Wi-Fi settings button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    @After
    public void dayMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private static MainActivity consentedHub() {
        MMKV.d().encode("KEY_PERMISSION", true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void firstRunPrivacyConsentStoresTheFlagAndRequestsPermissions() {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        PermissionDialog privacy = null;
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (f instanceof PermissionDialog) privacy = (PermissionDialog) f;
        }
        assertNotNull(privacy);
        assertNull(shadowOf(hub).getLastRequestedPermission());
        privacy.getView().findViewById(R.id.btn_next).performClick();
        assertTrue(MMKV.d().a("KEY_PERMISSION", false));
        assertTrue(java.util.Arrays.asList(shadowOf(hub).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.READ_MEDIA_IMAGES"));
    }

    @Test
    public void afterConsentTheHubAsksOnlyForPermissions() {
        MainActivity hub = consentedHub();
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof PermissionDialog);
        }
        assertNotNull(shadowOf(hub).getLastRequestedPermission());
    }

    @Test
    public void nightModeButtonStoresAndAppliesNightMode() {
        MainActivity hub = consentedHub();
        assertFalse(hub.bindView.ivNight.isSelected());
        hub.findViewById(R.id.ivNight).performClick();
        assertTrue(MMKV.d().a("KEY_NIGHT", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        hub.findViewById(R.id.ivNight).performClick();
        assertFalse(MMKV.d().a("KEY_NIGHT", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void storedNightModeIsAppliedWhenTheAppStarts() {
        MMKV.d().encode("KEY_NIGHT", true);
        ((MicroscopeApp) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void storedNightModeShowsOnTheHubButton() {
        MMKV.d().encode("KEY_NIGHT", true);
        assertTrue(consentedHub().bindView.ivNight.isSelected());
    }

    @Test
    public void wifiSettingButtonOpensTheSystemWifiSettings() {
        MainActivity hub = consentedHub();
        hub.findViewById(R.id.rl_wifi_setting).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(hub).getNextStartedActivity().getAction());
    }

    @Test
    public void s1PermissionTipAndQuickStartGuideButtonsAct() {
        DeviceActivity s1 = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        PermissionDialog tip = null;
        for (Fragment f : s1.getSupportFragmentManager().getFragments()) if (f instanceof PermissionDialog) tip = (PermissionDialog) f;
        tip.getView().findViewById(R.id.btn_next).performClick();
        assertTrue(MMKV.d().a("KEY_PERMISSION_XHT", false));
        assertTrue(java.util.Arrays.asList(shadowOf(s1).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.ACCESS_FINE_LOCATION"));

        // below Android 13 the hub's permission result shows the quick start guide
        MainActivity hub = consentedHub();
        new PermissionResultCallback<Boolean>(true, hub).accept(true);
        shadowOf(Looper.getMainLooper()).idle();
        QuickStartDialog guide = null;
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) if (f instanceof QuickStartDialog) guide = (QuickStartDialog) f;
        guide.getView().findViewById(R.id.btn_next).performClick();
        assertEquals(View.GONE, guide.getView().findViewById(R.id.lay_power).getVisibility());
        assertEquals(View.VISIBLE, guide.getView().findViewById(R.id.lay_open).getVisibility());
        guide.getView().findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isAdded());
    }
}

package com.lorvalin.mic.tw2;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static com.lorvalin.mic.ds.NovatekRig.got;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.media.RealmDeviceUtil;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.AddDeviceActivity;
import com.lorvalin.mic.common.activity.DangdangliSplashActivity;
import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.common.dialog.PermissionDialog;
import com.lorvalin.mic.ds.NovatekRig;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import peer.NovatekPeer;

/** DDL-TW2 device screen: connect over the camera's Wi-Fi and Start. */
@RunWith(RobolectricTestRunner.class)
public class TW2ConnectTest {
    private NovatekPeer peer;

    @Before
    public void setUp() throws Exception {
        peer = NovatekRig.startPeer();
    }

    @After
    public void tearDown() throws Exception {
        peer.close();
    }

    @Test
    public void connectToTw2SwitchesModeAndStartOpensThePlayingScreen() throws Exception {
        NovatekRig.joinWifi("DDL-TW2-A01");
        TW2DeviceActivity activity = Robolectric.buildActivity(TW2DeviceActivity.class).setup().get();
        // first connect: mode switch, then preview off and the clock, then the photo mode
        assertTrue(await(() -> got(peer, "cmd=3035") && got(peer, "cmd=2015&par=0") && got(peer, "cmd=3001&par=0")));
        assertTrue(activity.getBinding().tvStart.isSelected());
        assertNotNull(RealmDeviceUtil.findGroupById("TW2_info"));
        activity.getBinding().tvStart.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TW2PlayingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launcherTw2PermissionTipNextStoresConsentAndRequestsPermissions() {
        ActivityController<DangdangliSplashActivity> splash = Robolectric.buildActivity(DangdangliSplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ActivityController<DeviceMainAvtivity> main = Robolectric.buildActivity(DeviceMainAvtivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup();
        main.get().getBinding().ivAddnone.performClick();
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        add.getBinding().rlItem6.performClick();
        main.pause().resume();
        RecyclerView tiles = main.get().getBinding().rvData;
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        TW2DeviceActivity device = Robolectric.buildActivity(TW2DeviceActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        PermissionDialog tip = null;
        for (Fragment f : device.getSupportFragmentManager().getFragments()) if (f instanceof PermissionDialog) tip = (PermissionDialog) f;
        tip.getView().findViewById(R.id.btn_next).performClick();
        assertTrue(MMKV.d().a("KEY_PERMISSION", false));
        assertTrue(java.util.Arrays.asList(shadowOf(device).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.ACCESS_FINE_LOCATION"));
    }
}

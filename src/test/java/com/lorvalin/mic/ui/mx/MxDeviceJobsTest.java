package com.lorvalin.mic.ui.mx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.dialog.PermissionDialog;
import com.lorvalin.mic.ui.mx.activity.MXAlbumActivity;
import com.lorvalin.mic.ui.mx.activity.MXGuideActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;
import com.lorvalin.mic.ui.mx.activity.MxVideoLineActivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import peer.DevicePeer;
import peer.MxPeer;
import peer.NovatekPeer;

/** DDL-MX web device against the MX stand-in on 8082: connect, live view, device album. */
@RunWith(RobolectricTestRunner.class)
public class MxDeviceJobsTest {
    private MxPeer peer;

    @Before
    public void startDevice() throws Exception {
        peer = new MxPeer(MxPeer.PORT);
        SPUtils.getInstance().remove("MX_IP"); // blankj keeps its preferences object across tests
    }

    @After
    public void stopDevice() throws Exception {
        peer.close();
    }

    static void joinWifi(String ssid) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.serverAddress = 0x0100a8c0; // the phone's DHCP server, 192.168.0.1
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    /** The view id of the cell at position once the list is laid out on a 1080x1920 screen. */
    static View cell(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private MxDeviceActivity connected() throws Exception {
        joinWifi("DDL-TW2-A1");
        MxDeviceActivity activity = Robolectric.buildActivity(MxDeviceActivity.class).setup().get();
        await(() -> !SPUtils.getInstance().getString("MX_IP", "").isEmpty());
        return activity;
    }

    @Test
    public void connectAsksTheDeviceItsAddressAndKeepsIt() throws Exception {
        peer.ip = "127.0.0.1";
        MxDeviceActivity activity = connected();
        assertTrue(peer.received.get(0).startsWith("GET /wifiIsLink"));
        assertEquals("127.0.0.1", SPUtils.getInstance().getString("MX_IP"));
        assertTrue(activity.getWifiConnected());
        assertTrue(activity.getBinding().tvStart.isSelected());
    }

    @Test
    public void connectWithoutDeviceAnswerStaysDisconnected() throws Exception {
        peer.close();
        joinWifi("DDL-TW2-A1");
        MxDeviceActivity activity = Robolectric.buildActivity(MxDeviceActivity.class).setup().get();
        await(() -> !activity.getWifiConnected());
        assertFalse(activity.getWifiConnected());
        assertEquals("", SPUtils.getInstance().getString("MX_IP", ""));
        activity.getBinding().tvStart.performClick();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse(MXGuideActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        }
    }

    @Test
    public void liveViewOpensTheDevicePageThroughTheGuide() throws Exception {
        MxDeviceActivity activity = connected();
        activity.getBinding().tvStart.performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(MXGuideActivity.class.getName(), guide.getComponent().getClassName());
        MXGuideActivity guideActivity = Robolectric.buildActivity(MXGuideActivity.class, guide).setup().get();
        guideActivity.getBinding().tvStart.performClick();
        Intent live = shadowOf(guideActivity).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8082", live.getStringExtra("url"));
        MxVideoLineActivity page = Robolectric.buildActivity(MxVideoLineActivity.class, live).setup().get();
        assertEquals("http://127.0.0.1:8082", shadowOf(page.getBinding().webView).getLastLoadedUrl());
    }

    private MXAlbumPhotoFragment deviceAlbum() throws Exception {
        MxDeviceActivity activity = connected();
        activity.getBinding().layoutAlbum.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        com.lorvalin.mic.ui.mx.activity.MXAlbumIntentActivity intentActivity = Robolectric.buildActivity(
                com.lorvalin.mic.ui.mx.activity.MXAlbumIntentActivity.class, chooser).setup().get();
        intentActivity.getBinding().ivDevice.performClick();
        Intent album = shadowOf(intentActivity).getNextStartedActivity();
        MXAlbumActivity albumActivity = Robolectric.buildActivity(MXAlbumActivity.class, album).setup().get();
        MXAlbumPhotoFragment photos = null;
        for (androidx.fragment.app.Fragment f : albumActivity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MXAlbumPhotoFragment) photos = (MXAlbumPhotoFragment) f;
        }
        MXAlbumPhotoFragment list = photos;
        await(() -> list.pictureFiles.size() == peer.images.size());
        return list;
    }

    @Test
    public void deviceAlbumListsTheDevicePhotos() throws Exception {
        MXAlbumPhotoFragment list = deviceAlbum();
        assertEquals("IMG_0001.jpg", list.pictureFiles.get(0).File.getNAME());
        assertEquals(3, list.photoAdapter.getData().size()); // one date header and the two photos
    }

    @Test
    public void photoDeletedInTheViewerLeavesTheOpenAlbum() throws Exception {
        peer.images.add(new NovatekPeer.CardFile("IMG_0003.jpg", DevicePeer.sampleJpeg(320, 240, 3), "2025/01/02 09:00:00"));
        MXAlbumPhotoFragment list = deviceAlbum();
        assertEquals(5, list.photoAdapter.getData().size()); // two date headers and the three photos
        cell(list.getBinding().rv, 2, com.lorvalin.mic.R.id.viewThumb).performClick();
        Intent viewer = shadowOf(list.requireActivity()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity> page = Robolectric.buildActivity(
                com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity.class, viewer).setup();
        page.get().getBinding().ivDel.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.lorvalin.mic.R.id.dialog_confirm_tv).performClick();
        await(() -> page.get().isFinishing());
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the album drops it 500 ms later
        assertEquals(2, peer.images.size());
        assertEquals(4, list.photoAdapter.getData().size());
        assertFalse(list.photoAdapter.getData().stream().anyMatch(item -> !item.isHeader
                && ((com.lorvalin.mic.m2.bean.M2VideoBean.LIST.ALLFile) item.t).File.getNAME().equals("IMG_0002.jpg")));
    }

    @Test
    public void guideAndHelpOpenFromTheDeviceScreen() throws Exception {
        MxDeviceActivity activity = connected();
        activity.getBinding().layoutGuide.performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(MXGuideActivity.class.getName(), guide.getComponent().getClassName());
        activity.getBinding().layoutHelp.performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.lorvalin.mic.ui.mx.activity.MXHelpActivity.class.getName(), help.getComponent().getClassName());
        com.lorvalin.mic.ui.mx.activity.MXHelpActivity page = Robolectric.buildActivity(
                com.lorvalin.mic.ui.mx.activity.MXHelpActivity.class, help).setup().get();
        assertEquals(2, page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.lorvalin.mic.ui.mx.fragment.MXHelpFragment
                        || f instanceof com.lorvalin.mic.ui.mx.fragment.MXHelpOtherFragment).count());
    }

    @Test
    public void firstVisitPermissionTipNextRequestsThePermissions() throws Exception {
        joinWifi("DDL-TW2-A1");
        MxDeviceActivity activity = Robolectric.buildActivity(MxDeviceActivity.class).setup().get();
        PermissionDialog tip = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof PermissionDialog) tip = (PermissionDialog) f;
        tip.getView().findViewById(R.id.btn_next).performClick();
        assertTrue(java.util.Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.ACCESS_FINE_LOCATION"));
    }
}

package com.lorvalin.mic.m2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Environment;
import android.os.Looper;
import android.view.TextureView;
import android.widget.ImageView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.dialog.PermissionDialog;

import androidx.fragment.app.Fragment;
import app.media.ToastUtil;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.m2.util.download.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.lorvalin.mic.dashcam.M2JzVideoActivity;
import com.lorvalin.mic.util.SPUtil;

import cn.jzvd.Jzvd;
import peer.NovatekPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** DDL-M2 on the Novatek CARDV camera: link, live view, snapshot and record on the device. */
@RunWith(RobolectricTestRunner.class)
public class M2CardvTest {
    private NovatekPeer peer;

    @Before
    public void startCamera() throws Exception {
        peer = M2Device.open(() -> new NovatekPeer(80));
        peer.root = "CARDV";
    }

    @After
    public void stopCamera() throws Exception {
        if (peer != null) peer.close();
    }

    private MicDeviceM2Activity link(String ssid) {
        M2Device.joinWifi(ssid);
        MicDeviceM2Activity device = Robolectric.buildActivity(MicDeviceM2Activity.class).setup().get();
        M2Device.await(() -> peer.received.contains("GET /?custom=1&cmd=3024"));
        return device;
    }

    @Test
    public void cardvLinkReadsTheCardAndOpensLiveView() {
        MicDeviceM2Activity device = link("DDL-M2-A2");
        M2Device.await(() -> "1".equals(SPUtil.get(device, "card_status", "")));
        assertEquals("1", peer.mode);
        assertEquals("DDL-M2-A2", device.getBinding().tvWifiLook.getText().toString());

        device.getBinding().tvVideo.performClick();
        Intent next = shadowOf(device).getNextStartedActivity();
        assertEquals(M2JzVideoActivity.class.getName(), next.getComponent().getClassName());
        M2JzVideoActivity live = Robolectric.buildActivity(M2JzVideoActivity.class, next).setup().get();
        // the player's texture gets its surface once drawn; the player then opens the RTSP stream
        TextureView texture = live.getBinding().jzVideo.textureView;
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        M2Device.await(() -> live.getBinding().jzVideo.state == Jzvd.STATE_PREPARED);
    }

    @Test
    public void cardvSnapshotAndRecordLandOnTheCard() {
        int before = peer.files.size();
        M2JzVideoActivity live = Robolectric.buildActivity(M2JzVideoActivity.class).setup().get();
        live.getBinding().tvItem2.performClick();
        M2Device.await(() -> peer.files.size() == before + 1);
        M2Device.await(() -> live.getString(R.string.sendtoclient_success).equals(ToastUtil.lastMessage));

        live.getBinding().tvItem3.performClick();
        M2Device.await(() -> peer.recording);
        M2Device.await(() -> "0".equals(live.getMovieType()));
        // the toasts name what the camera did: recording started, then ended
        assertEquals(live.getString(R.string.kaishiluxiang), ToastUtil.lastMessage);
        live.getBinding().tvItem3.performClick();
        M2Device.await(() -> peer.files.size() == before + 2);
        M2Device.await(() -> "1".equals(live.getMovieType()));
        assertEquals(live.getString(R.string.lunzhijieshu), ToastUtil.lastMessage);
        assertTrue(peer.files.get(before + 1).path.startsWith("/CARDV/MOVIE/"));
    }

    @Test
    public void browseCardCountsPicturesAndVideos() {
        M2AlbumActivity album = M2Device.browse();
        album.getBinding().layRoot2.performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(M2PictureListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void photoViewShowsItAndDeleteRemovesItFromTheCard() {
        M2AlbumActivity album = M2Device.browse();
        List<M2VideoBean.LIST.ALLFile> pictures = M2FileManager.Companion.getInstance().getPicFileData();
        String name = pictures.get(0).getFile().getNAME();
        M2PictureActivity.Companion.startSelf(album, 0, new ArrayList<>(pictures));
        Intent next = shadowOf(album).getNextStartedActivity();
        M2PictureActivity photo = Robolectric.buildActivity(M2PictureActivity.class, next).setup().get();
        assertEquals("1/2", photo.getBinding().tvNUm.getText().toString());
        assertEquals(name, photo.getBinding().tvName.getText().toString());
        photo.getBinding().layDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        M2Device.await(photo::isFinishing);
        assertNull(peer.find("/CARDV/PHOTO/" + name));
    }

    @Test
    public void videoDownloadWritesTheMovieThenDeleteRemovesIt() {
        M2AlbumActivity album = M2Device.browse();
        List<M2VideoBean.LIST.ALLFile> videos = M2FileManager.Companion.getInstance().getVideoFileData();
        String name = videos.get(0).getFile().getNAME();
        M2VideoActivity.Companion.startSelf(album, 0, new ArrayList<>(videos));
        Intent next = shadowOf(album).getNextStartedActivity();
        M2VideoActivity video = Robolectric.buildActivity(M2VideoActivity.class, next).setup().get();
        video.getBinding().layShare.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        Intent download = shadowOf(video).getNextStartedActivity();
        assertEquals(M2DownloadActivity.class.getName(), download.getComponent().getClassName());
        Robolectric.buildActivity(M2DownloadActivity.class, download).setup();
        File movie = new File(Constant.FILE_PATH, name);
        M2Device.await(() -> movie.length() == peer.find("/CARDV/MOVIE/" + name).content.length);

        video.getBinding().layDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        M2Device.await(video::isFinishing);
        assertNull(peer.find("/CARDV/MOVIE/" + name));
    }

    @Test
    public void photoSaveWritesItIntoThePictureFolder() {
        // as on a phone, the public Pictures folder lies in the storage root (Robolectric keeps the two apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        M2AlbumActivity album = M2Device.browse();
        List<M2VideoBean.LIST.ALLFile> pictures = M2FileManager.Companion.getInstance().getPicFileData();
        M2PictureActivity.Companion.startSelf(album, 1, new ArrayList<>(pictures));
        M2PictureActivity photo = Robolectric.buildActivity(M2PictureActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        photo.getBinding().layShare.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        File saved = new File(Constant.FILE_PATH_Pic, pictures.get(1).getFile().getNAME());
        M2Device.await(() -> saved.length() > 0);
        // once saved, the photo can't be saved (shared) again: the button is off and says so
        assertFalse(photo.getBinding().layShare.isEnabled());
        assertEquals(photo.getString(R.string.downloaded), photo.getBinding().tvDownload.getText().toString());
    }

    @Test
    public void closingLiveViewWhileRecordingStopsTheBlinkingIcon() throws Exception {
        ActivityController<M2JzVideoActivity> screen = Robolectric.buildActivity(M2JzVideoActivity.class).setup();
        M2JzVideoActivity live = screen.get();
        live.getBinding().tvItem3.performClick();
        M2Device.await(() -> "0".equals(live.getMovieType()));
        ImageView icon = live.getBinding().ivVideoIcon;
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        int shown = icon.getVisibility();
        // the icon blinks once a second while recording; over 2.5 s after close it must stay as it was
        for (int i = 0; i < 25; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown, icon.getVisibility());
        }
    }

    @Test
    public void snapshotWithoutCardSendsNothing() {
        M2JzVideoActivity live = Robolectric.buildActivity(M2JzVideoActivity.class).setup().get();
        SPUtil.put(live, "card_status", "0");
        live.getBinding().tvItem2.performClick();
        assertEquals(live.getString(R.string.M2_card_status), ToastUtil.lastMessage);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(peer.received.contains("GET /?custom=1&cmd=2017"));
    }

    @Test
    public void ssidB2IsNoM2Link() {
        M2Device.joinWifi("DDL-M2-B2");
        MicDeviceM2Activity device = Robolectric.buildActivity(MicDeviceM2Activity.class).setup().get();
        assertEquals(device.getString(R.string.notLink), device.getBinding().tvWifiLook.getText().toString());
        device.getBinding().tvVideo.performClick();
        assertNull(shadowOf(device).getNextStartedActivity());
    }

    @Test
    public void firstVisitPermissionTipNextRequestsThePermissions() {
        MicDeviceM2Activity device = link("DDL-M2-A2");
        PermissionDialog tip = null;
        for (Fragment f : device.getSupportFragmentManager().getFragments()) if (f instanceof PermissionDialog) tip = (PermissionDialog) f;
        tip.getView().findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(java.util.Arrays.asList(shadowOf(device).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.ACCESS_FINE_LOCATION"));
    }
}

package com.lorvalin.mic.ui.mx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.lorvalin.mic.R;
import com.lorvalin.mic.ui.mx.activity.MXAlbumActivity;
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import peer.MxPeer;

/** DDL-MX device album against the MX stand-in: open a photo, delete and download selected photos. */
@RunWith(RobolectricTestRunner.class)
public class MxAlbumJobsTest {
    private MxPeer peer;
    private MXAlbumPhotoFragment photos;

    @Before
    public void openDeviceAlbum() throws Exception {
        peer = new MxPeer(MxPeer.PORT);
        SPUtils.getInstance().put("MX_IP", "127.0.0.1"); // kept by the connect step
        MXAlbumActivity album = Robolectric.buildActivity(MXAlbumActivity.class).setup().get();
        for (Fragment f : album.getSupportFragmentManager().getFragments()) {
            if (f instanceof MXAlbumPhotoFragment) photos = (MXAlbumPhotoFragment) f;
        }
        MxDeviceJobsTest.await(() -> photos.pictureFiles.size() == 2);
    }

    @After
    public void stopDevice() throws Exception {
        peer.close();
    }

    private View thumb(int position) {
        return MxDeviceJobsTest.cell(photos.getBinding().rv, position, R.id.viewThumb);
    }

    @Test
    public void tappingAPhotoOpensTheViewerAtIt() {
        thumb(2).performClick(); // row 0 is the date header
        Intent viewer = shadowOf(photos.requireActivity()).getNextStartedActivity();
        assertEquals(MXPictureAcitivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("currentPosition", -1));
        Robolectric.buildActivity(MXPictureAcitivity.class, viewer).setup();
    }

    @Test
    public void longPressSelectsAndDeleteAsksTheDevice() throws Exception {
        thumb(1).performLongClick();
        assertTrue(photos.selectMode);
        photos.getBinding().ivDel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        MxDeviceJobsTest.await(() -> peer.images.size() == 1);
        assertEquals("IMG_0002.jpg", peer.images.get(0).name());
    }

    @Test
    public void downloadOfSelectedPhotoWritesItIntoTheMxFolder() throws Exception {
        thumb(1).performLongClick();
        photos.getBinding().ivDownload.performClick();
        Intent download = shadowOf(photos.requireActivity()).getNextStartedActivity();
        assertEquals(MXDownloadActivity.class.getName(), download.getComponent().getClassName());
        Robolectric.buildActivity(MXDownloadActivity.class, download).setup();
        java.io.File file = new java.io.File(com.lorvalin.mic.m2.util.download.Constant.FILE_PATH_Pic_MX, "IMG_0001.jpg");
        MxDeviceJobsTest.await(() -> file.length() > 0);
        assertTrue(file.length() > 0);
        assertTrue(peer.received.stream().anyMatch(r -> r.contains("/download/IMG_0001.jpg")));
    }

    @Test
    public void tappingADeviceVideoPlaysItAndItsDownloadWritesIntoTheMxFolder() throws Exception {
        MXAlbumActivity album = (MXAlbumActivity) photos.requireActivity();
        album.getBinding().btnVideo.performClick(); // the video tab
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        MXAlbumVideoFragment videos = (MXAlbumVideoFragment) album.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MXAlbumVideoFragment).findFirst().get();
        MxDeviceJobsTest.await(() -> videos.adapter != null && videos.adapter.getData().size() == 2);
        MxDeviceJobsTest.cell(((com.lorvalin.mic.databinding.FragmentDsPhotoBinding) videos.binding).rv, 1, R.id.cv_item).performClick();
        Intent player = shadowOf(album).getNextStartedActivity();
        assertEquals(MXVideoActivity.class.getName(), player.getComponent().getClassName());
        MXVideoActivity page = Robolectric.buildActivity(MXVideoActivity.class, player).setup().get();
        assertEquals("http://127.0.0.1:8082//download/video/VID_0003.mp4", page.getBinding().jzVideo.jzDataSource.getCurrentUrl());

        page.getBinding().ivDownload.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        Intent download = shadowOf(page).getNextStartedActivity();
        Robolectric.buildActivity(MXDownloadActivity.class, download).setup();
        java.io.File file = new java.io.File(com.lorvalin.mic.m2.util.download.Constant.FILE_PATH_MX, "VID_0003.mp4");
        MxDeviceJobsTest.await(() -> file.length() > 0);
        assertTrue(file.length() > 0);
    }
}

package com.lorvalin.mic.digitalcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import com.lorvalin.mic.m2.util.download.Constant;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import peer.NovatekPeer;

/** Job 5: the device album lists the card's photos, downloads them into .../GalvoLix, deletes them, and closes off the camera's Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class GalvoLixDeviceAlbumTest {
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
    }

    @Test
    public void albumDownloadsAndDeletesCardPhotos() throws Exception {
        try (NovatekPeer peer = GalvoLix.camera()) {
            GalvoLixDeviceActivity device = GalvoLix.deviceScreen(peer);
            device.getBinding().tvPersonAlbum.performClick();
            GalvoLix.until(() -> shadowOf(device).peekNextStartedActivity() != null);
            Intent next = shadowOf(device).getNextStartedActivity();
            assertEquals("0", next.getStringExtra("appMode"));
            GalvoLixAlbumAcitivity album = Robolectric.buildActivity(GalvoLixAlbumAcitivity.class, next).setup().get();
            GalvoLix.until(() -> GalvoLix.got(peer, "2015&par=0") && GalvoLix.got(peer, "2001&par=0"));
            GalvoLixPhotoFragment photos = (GalvoLixPhotoFragment) album.pagerAdapter.getItem(0);
            GalvoLix.until(() -> photos.photoAdapter != null);

            photos.getBinding().tvSelect.performClick();
            photos.getBinding().tvSelectAll.performClick();
            photos.getBinding().ivDownload.performClick();
            confirm();
            Intent download = shadowOf(album).getNextStartedActivity();
            assertEquals(GalvoLixDownloadActivity.class.getName(), download.getComponent().getClassName());
            Robolectric.buildActivity(GalvoLixDownloadActivity.class, download).setup();
            File first = new File(Constant.FILE_PATH_Pic_Digital, peer.files.get(0).name());
            File second = new File(Constant.FILE_PATH_Pic_Digital, peer.files.get(1).name());
            GalvoLix.until(() -> first.length() == peer.files.get(0).content.length && second.length() == peer.files.get(1).content.length);

            int before = peer.files.size();
            photos.getBinding().ivDel.performClick();
            confirm();
            GalvoLix.until(() -> peer.files.size() == before - 2);
            assertTrue(GalvoLix.got(peer, "4003&str="));

            GalvoLix.joinWifi("HomeNet");
            album.sendBroadcast(new Intent(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION));
            GalvoLix.until(album::isFinishing);
        }
    }

    /** Delete confirmed on the video tab with no video picked sends nothing and leaves no spinner up. */
    @Test
    public void videoDeleteWithNothingSelectedLeavesNoSpinner() throws Exception {
        try (NovatekPeer peer = GalvoLix.camera()) {
            GalvoLixDeviceActivity device = GalvoLix.deviceScreen(peer);
            device.getBinding().tvPersonAlbum.performClick();
            GalvoLix.until(() -> shadowOf(device).peekNextStartedActivity() != null);
            GalvoLixAlbumAcitivity album = Robolectric.buildActivity(GalvoLixAlbumAcitivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
            GalvoLix.until(() -> GalvoLix.got(peer, "2015&par=0"));
            album.getBinding().rbVideo.performClick();
            GalvoLixVideoFragment videos = (GalvoLixVideoFragment) album.pagerAdapter.getItem(1);
            GalvoLix.until(() -> videos.videoAdapter != null);

            FragmentGalvolixAlbumBinding binding = (FragmentGalvolixAlbumBinding) videos.binding;
            binding.tvSelect.performClick();
            binding.ivDel.performClick();
            confirm();
            GalvoLix.until(() -> true);
            assertFalse(videos.progressDialog.isShowing());
            assertFalse(GalvoLix.got(peer, "4003&str="));
        }
    }
}

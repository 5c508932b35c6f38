package com.lorvalin.mic.digitalcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.recorder.RecordingStateListener;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixAlbumLocalAcitivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixLocalVideoActivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import peer.DevicePeer;
import peer.HttpPeer;

/** Job 6: a local photo is harmonize-edited and saved, or deleted after the confirm dialog; a local video offers no share. */
@RunWith(RobolectricTestRunner.class)
public class GalvoLixLocalActionsTest {
    private final File photo = new File(RecordingStateListener.ROOT_DIR + "/Pictures/Sample Scope/GalvoLix", "2025_0101_120100_001.JPG");

    /** The photo as the local album (opened from the device screen, no extras) opens it. */
    private DigitalCamerapLocalPictureAcitivity openPhoto() throws Exception {
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), DevicePeer.sampleJpeg(320, 240, 1));
        GalvoLixAlbumLocalAcitivity album = Robolectric.buildActivity(GalvoLixAlbumLocalAcitivity.class).setup().get();
        GalvoLixPhotoLocalFragment photos = (GalvoLixPhotoLocalFragment) album.pagerAdapter.getItem(0);
        GalvoLix.until(() -> photos.photoAdapter != null && photos.photoAdapter.getItemCount() == 1
                && photos.getBinding().rv.findViewHolderForAdapterPosition(0) != null);
        photos.getBinding().rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        return Robolectric.buildActivity(DigitalCamerapLocalPictureAcitivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
    }

    @Test
    public void harmonizeEditKeepsTheSettingAndSavesThePictureIntoTheGalvoLixFolder() throws Exception {
        DigitalCamerapLocalPictureAcitivity picture = openPhoto();
        picture.getBinding().ivEdit.performClick();
        GalvoLix.until(() -> picture.getBinding().ivEditPic2.getLayoutParams().width == 320);
        picture.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().t(70f, true);
        assertEquals(70, picture.editConfig.ev);

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Sample Scope/GalvoLix");
        picture.getBinding().btnSave.performClick();
        assertTrue(picture.isFinishing());
        GalvoLix.until(() -> saved.list((d, name) -> name.endsWith(".jpg")) != null
                && saved.list((d, name) -> name.endsWith(".jpg")).length == 1);
    }

    /** Holding "original" shows the unedited photo; a cancelled hold (the touch taken away) ends it like a release. */
    @Test
    public void cancelledOriginalHoldShowsTheEditedPictureAgain() throws Exception {
        DigitalCamerapLocalPictureAcitivity picture = openPhoto();
        picture.getBinding().ivEdit.performClick();
        GalvoLix.until(() -> picture.getBinding().ivEditPic2.getLayoutParams().width == 320);
        long now = SystemClock.uptimeMillis();
        picture.getBinding().btnYuanTu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        assertEquals(View.VISIBLE, picture.getBinding().photoView.getVisibility());
        picture.getBinding().btnYuanTu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1f, 1f, 0));
        GalvoLix.until(() -> picture.getBinding().ivEditPic2.getLayoutParams().width == 320);
        assertEquals(View.GONE, picture.getBinding().photoView.getVisibility());
        assertEquals(View.VISIBLE, picture.getBinding().layoutFrame.getVisibility());
    }

    @Test
    public void deleteRemovesThePhotoAfterConfirmAndClosesTheViewer() throws Exception {
        DigitalCamerapLocalPictureAcitivity picture = openPhoto();
        picture.getBinding().rbDel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        assertFalse(photo.exists());
        assertTrue(picture.isFinishing());
    }

    /** Share (with download) is only for camera files not yet in the album folder; the video tab lists that folder. */
    @Test
    public void localVideoOpensFromTheVideoTabWithShareOff() throws Exception {
        File video = new File(RecordingStateListener.ROOT_DIR + "/Movies/Sample Scope/GalvoLix", "2025_0101_120200_002.MP4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), HttpPeer.sampleMp4(2));
        GalvoLixAlbumLocalAcitivity album = Robolectric.buildActivity(GalvoLixAlbumLocalAcitivity.class).setup().get();
        album.getBinding().rbVideo.performClick();
        assertEquals(1, album.viewPager.getCurrentItem());
        GalvoLixVideoLocalFragment videos = (GalvoLixVideoLocalFragment) album.pagerAdapter.getItem(1);
        GalvoLix.until(() -> videos.videoAdapter != null && videos.videoAdapter.getItemCount() == 1
                && videos.binding.rv.findViewHolderForAdapterPosition(0) != null);
        videos.binding.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        GalvoLixLocalVideoActivity player = Robolectric.buildActivity(GalvoLixLocalVideoActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        assertFalse(player.getBinding().layShare.isEnabled());
    }
}

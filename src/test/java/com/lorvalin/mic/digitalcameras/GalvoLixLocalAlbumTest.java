package com.lorvalin.mic.digitalcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.recorder.RecordingStateListener;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixAlbumLocalAcitivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import peer.DevicePeer;
import peer.NovatekPeer;

/** Job 6: the local album shows a saved photo and opens it; AI defog stays behind the licence, which the stand-in refuses. */
@RunWith(RobolectricTestRunner.class)
public class GalvoLixLocalAlbumTest {
    /** The app's toasts carry their own layout: the text of its first TextView. */
    private static String toastText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = toastText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    @Test
    public void localPhotoOpensAndDefogStaysGatedByTheLicence() throws Exception {
        // the folder the local album reads (on a phone the same as Constant.FILE_PATH_Pic_Digital; Robolectric splits the two roots)
        File photo = new File(RecordingStateListener.ROOT_DIR + "/Pictures/Sample Scope/GalvoLix", "2025_0101_120100_001.JPG");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), DevicePeer.sampleJpeg(320, 240, 1));
        try (NovatekPeer peer = GalvoLix.camera()) {
            GalvoLixDeviceActivity device = GalvoLix.deviceScreen(peer);
            device.getBinding().tvDeviceAlbum.performClick();
            Intent next = shadowOf(device).getNextStartedActivity();
            GalvoLixAlbumLocalAcitivity album = Robolectric.buildActivity(GalvoLixAlbumLocalAcitivity.class, next).setup().get();
            GalvoLixPhotoLocalFragment photos = (GalvoLixPhotoLocalFragment) album.pagerAdapter.getItem(0);
            GalvoLix.until(() -> photos.photoAdapter != null && photos.photoAdapter.getItemCount() == 1
                    && photos.getBinding().rv.findViewHolderForAdapterPosition(0) != null);
            photos.getBinding().rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
            Intent view = shadowOf(album).getNextStartedActivity();
            assertEquals(DigitalCamerapLocalPictureAcitivity.class.getName(), view.getComponent().getClassName());

            DigitalCamerapLocalPictureAcitivity picture = Robolectric.buildActivity(DigitalCamerapLocalPictureAcitivity.class, view).setup().get();
            GalvoLix.until(() -> picture.previewBitmap != null);
            picture.getBinding().mGalvoLixFunctionLayout.btnQuWu.performClick();
            assertEquals(picture.getString(R.string.download_tip), toastText(ShadowToast.getLatestToast().getView()));
            assertFalse(picture.getBinding().mGalvoLixFunctionLayout.btnQuWu.isSelected());
        }
    }
}

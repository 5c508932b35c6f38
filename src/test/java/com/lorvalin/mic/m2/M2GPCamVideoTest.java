package com.lorvalin.mic.m2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2GPCamBean;
import com.lorvalin.mic.m2.gpcam.M2GPCamAlbumActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamVideoActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamVideoListActivity;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;

import androidx.recyclerview.widget.RecyclerView;

import generalplus.com.GPCamLib.CamWrapper;
import generalplus.com.GPCamLib.GPCamPeer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** DDL-M2 GPCam album, video side: the video list's tile opens a movie on the camera; it is downloaded, then deleted on the camera.
 *  (Own class, so its own process: the album's thumbnail workers are process-wide threads.) */
@RunWith(RobolectricTestRunner.class)
public class M2GPCamVideoTest {
    @Test
    public void gpcamAlbumDownloadsAndDeletesAVideo() throws Exception {
        try (GPCamPeer camera = M2Device.open(() -> new GPCamPeer(8081))) {
            M2Device.joinWifi("DDL-M2S-A");
            MicDeviceM2Activity device = Robolectric.buildActivity(MicDeviceM2Activity.class).setup().get();
            device.getBinding().tvSysPic.performClick();
            M2Device.await(() -> {
                Intent next = shadowOf(device).peekNextStartedActivity();
                return next != null && M2GPCamAlbumActivity.class.getName().equals(next.getComponent().getClassName());
            });
            M2GPCamAlbumActivity album = Robolectric.buildActivity(M2GPCamAlbumActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
            M2Device.await(() -> "1".equals(album.getBinding().tvCount.getText().toString()));

            M2GPCamBean movie = M2GPCamAlbumActivity.Companion.getFileInfoVideoList().get(0);
            album.getBinding().layRoot.performClick(); // the video list, whose tile opens the movie
            M2GPCamVideoListActivity list = Robolectric.buildActivity(M2GPCamVideoListActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
            RecyclerView tiles = ((ActivityPictureListBinding) list.bindView).rvPicture;
            M2Device.await(() -> M2Device.tiles(tiles, R.id.layRoot).size() == 1);
            M2Device.tiles(tiles, R.id.layRoot).get(0).performClick();
            M2GPCamVideoActivity video = Robolectric.buildActivity(M2GPCamVideoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            video.getBinding().layShare.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
            File saved = new File(CamWrapper.SaveFileToDevicePathVide, movie.getNAME());
            M2Device.await(() -> saved.length() == camera.files.get(2).content.length);

            video.getBinding().layDelete.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
            M2Device.await(() -> camera.files.size() == 2 && video.isFinishing());
        }
    }
}

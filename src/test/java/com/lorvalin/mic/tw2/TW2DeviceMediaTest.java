package com.lorvalin.mic.tw2;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static com.lorvalin.mic.ds.NovatekRig.got;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import com.lorvalin.mic.ds.NovatekRig;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import peer.NovatekPeer;

/** DDL-TW2 device album viewers: download into .../TW2 (pictures in place, videos through TW2DownloadActivity), picture edit, delete on the card. */
@RunWith(RobolectricTestRunner.class)
public class TW2DeviceMediaTest {
    private NovatekPeer peer;

    @Before
    public void setUp() throws Exception {
        peer = NovatekRig.startPeer();
        NovatekRig.joinWifi("DDL-TW2-A01");
        // the phone's storage: the viewer checks the folder the download is saved in
        NovatekRig.albumDir(Environment.DIRECTORY_PICTURES, "TW2");
    }

    @After
    public void tearDown() throws Exception {
        peer.close();
    }

    @Test
    public void devicePhotoDownloadsIntoTheTw2FolderOpensTheEditorAndDeletesOnTheCard() throws Exception {
        TW2DeviceActivity device = Robolectric.buildActivity(TW2DeviceActivity.class).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3035")));
        device.getBinding().layoutAlbum.performClick();
        assertTrue(await(() -> shadowOf(device).peekNextStartedActivity() != null));
        Intent intent = new Intent(device, TW2PictureAcitivity.class).putExtra("currentPosition", 0);
        TW2PictureAcitivity picture = Robolectric.buildActivity(TW2PictureAcitivity.class, intent).setup().get();

        picture.getBinding().ivDownload.performClick();
        NovatekPeer.CardFile shown = peer.find("/Novatek/Photo/" + picture.getCurrentFile().getFile().getNAME());
        File saved = new File(Constant.FILE_PATH_Pic_TW2, shown.name());
        assertTrue(await(() -> saved.length() == shown.content.length));
        // the finished download ("over" on DOWMLOAD) hides the button for a picture already saved
        assertTrue(await(() -> picture.getBinding().ivDownload.getVisibility() == View.GONE));

        // the edit button hands the downloaded copy to the local picture editor
        picture.getBinding().ivEdit.performClick();
        Intent edit = shadowOf(picture).getNextStartedActivity();
        assertEquals(TW2LocalPictureAcitivity.class.getName(), edit.getComponent().getClassName());
        List<M2VideoBean.LIST.ALLFile> files = (List<M2VideoBean.LIST.ALLFile>) edit.getSerializableExtra("dataFileInfo");
        assertEquals(saved.getPath(), files.get(0).getFile().getFPATH());

        picture.getBinding().ivDel.performClick();
        assertTrue(await(() -> got(peer, "cmd=4003")));
        assertTrue(await(() -> peer.find(shown.path) == null));
        assertTrue(await(picture::isFinishing));
    }

    @Test
    public void deviceVideoDownloadsThroughTheDownloadScreenIntoTheTw2FolderAndDeletesOnTheCard() throws Exception {
        TW2DeviceActivity device = Robolectric.buildActivity(TW2DeviceActivity.class).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3035")));
        device.getBinding().layoutAlbum.performClick();
        assertTrue(await(() -> shadowOf(device).peekNextStartedActivity() != null));
        Intent intent = new Intent(device, TW2VideoActivity.class).putExtra("currentPosition", 0);
        TW2VideoActivity video = Robolectric.buildActivity(TW2VideoActivity.class, intent).setup().get();
        NovatekPeer.CardFile shown = peer.find("/Novatek/Movie/" + video.currentFile.getFile().getNAME());

        video.getBinding().ivDownload.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        Intent download = shadowOf(video).getNextStartedActivity();
        assertEquals(TW2DownloadActivity.class.getName(), download.getComponent().getClassName());
        TW2DownloadActivity screen = Robolectric.buildActivity(TW2DownloadActivity.class, download).setup().get();
        screen.getBinding().rv.measure(0, 0);
        screen.getBinding().rv.layout(0, 0, 1080, 1920);
        ImageView thumbnail = screen.getBinding().rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv);
        assertTrue(await(() -> thumbnail.getDrawable() != null)); // the row's thumbnail, from the camera
        File saved = new File(Constant.FILE_PATH_TW2, shown.name());
        assertTrue(await(() -> saved.length() == shown.content.length));

        video.getBinding().ivDel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        assertTrue(await(() -> peer.find(shown.path) == null));
        assertTrue(await(video::isFinishing));
    }
}

package com.lorvalin.mic.ds;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static com.lorvalin.mic.ds.NovatekRig.got;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import com.lorvalin.mic.ds.activity.DsAlbumActivity;
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.DsDownloadActivity;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.databinding.ActivityDsVideoBinding;
import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import peer.NovatekPeer;

/** DDL-DS1 device album: the device screen's album button to the card's photos, one photo downloaded and deleted, then a movie played; a movie downloaded through the download screen. */
@RunWith(RobolectricTestRunner.class)
public class DsDeviceAlbumTest {
    private NovatekPeer peer;

    @Before
    public void setUp() throws Exception {
        peer = NovatekRig.startPeer();
        NovatekRig.joinWifi("DDL-DS1-A07");
    }

    @After
    public void tearDown() throws Exception {
        peer.close();
        // Glide is process-wide: a photo the other test fetched would be served from its memory cache
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void deviceAlbumListsTheCardsPhotos() throws Exception {
        DsDeviceActivity device = Robolectric.buildActivity(DsDeviceActivity.class).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3035")));
        device.getBinding().layoutAlbum.performClick();
        assertTrue(await(() -> shadowOf(device).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(device).getNextStartedActivity();
        assertEquals(DsAlbumIntentActivity.class.getName(), chooser.getComponent().getClassName());

        DsAlbumIntentActivity intentActivity = Robolectric.buildActivity(DsAlbumIntentActivity.class, chooser).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3001&par=2")));
        intentActivity.getBinding().ivDevice.performClick();
        assertTrue(await(() -> shadowOf(intentActivity).peekNextStartedActivity() != null));
        Intent albumIntent = shadowOf(intentActivity).getNextStartedActivity();
        assertEquals(DsAlbumActivity.class.getName(), albumIntent.getComponent().getClassName());

        DsAlbumActivity album = Robolectric.buildActivity(DsAlbumActivity.class, albumIntent).setup().get();
        // the photo page loads the card's photos as thumbnails from the camera
        assertTrue(await(() -> peer.received.stream().filter(r -> r.startsWith("GET /Novatek/Photo/")).count() == 2));
        DsAlbumPhotoFragment photos = null;
        for (Object f : album.getSupportFragmentManager().getFragments()) if (f instanceof DsAlbumPhotoFragment) photos = (DsAlbumPhotoFragment) f;
        assertNotNull(photos);
        assertEquals(2, photos.adapter.getAllCount());
    }

    @Test
    public void devicePhotoSelectCanBeEnteredAgainAfterCancel() throws Exception {
        DsAlbumActivity album = Robolectric.buildActivity(DsAlbumActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DsAlbumActivity.class).putExtra("appMode", "0")).setup().get();
        DsAlbumPhotoFragment photos = null;
        for (Object f : album.getSupportFragmentManager().getFragments()) if (f instanceof DsAlbumPhotoFragment) photos = (DsAlbumPhotoFragment) f;
        photos.getBinding().tvSelect.performClick();
        photos.getBinding().tvSelect.performClick();
        assertEquals(View.VISIBLE, photos.getBinding().tvSelect.getVisibility());
    }

    @Test
    public void devicePhotoPanelAndInfoShowThenItDownloadsAndDeletesOnTheCardThenAMoviePlays() throws Exception {
        DsDeviceActivity device = Robolectric.buildActivity(DsDeviceActivity.class).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3035")));
        device.getBinding().layoutAlbum.performClick();
        assertTrue(await(() -> shadowOf(device).peekNextStartedActivity() != null));
        Intent intent = new Intent(device, DsPictureAcitivity.class).putExtra("currentPosition", 0);
        DsPictureAcitivity picture = Robolectric.buildActivity(DsPictureAcitivity.class, intent).setup().get();
        // edit toggles the AI panel against the edit button, the hide arrow closes it; info shows the file's details
        picture.getBinding().ivEdit.performClick();
        boolean open = picture.getBinding().mGalvoLixFunctionLayout.getLayoutAI().getVisibility() == View.VISIBLE;
        assertEquals(!open, picture.getBinding().ivEdit.getVisibility() == View.VISIBLE);
        picture.getBinding().ivLayoutGone.performClick();
        assertEquals(View.GONE, picture.getBinding().mGalvoLixFunctionLayout.getLayoutAI().getVisibility());
        picture.getBinding().ivInfo.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.alert.FileInfoDialog);

        picture.getBinding().ivDownload.performClick();
        NovatekPeer.CardFile shown = peer.find("/Novatek/Photo/" + picture.getCurrentFile().getFile().getNAME());
        File saved = new File(Constant.FILE_PATH_Pic_DS, shown.name());
        assertTrue(await(() -> saved.length() == shown.content.length));

        picture.getBinding().ivDel.performClick();
        assertTrue(await(() -> peer.find(shown.path) == null));
        assertTrue(await(() -> !saved.exists()));
        assertTrue(picture.isFinishing());

        // the photo screen's closing event is not handed to the movie screen opened afterwards
        DsVideoActivity movie = Robolectric.buildActivity(DsVideoActivity.class,
                new Intent(device, DsVideoActivity.class).putExtra("currentPosition", 0)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(movie.isFinishing());
        assertTrue(movie.getBinding().jzVideo.jzDataSource.getCurrentUrl().toString().contains("/Novatek/Movie/" + movie.currentFile.getFile().getNAME()));
    }

    @Test
    public void deviceVideoDeleteAsksWithTheMessageAndADeleteButton() throws Exception {
        DsDeviceActivity device = Robolectric.buildActivity(DsDeviceActivity.class).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3035")));
        device.getBinding().layoutAlbum.performClick();
        assertTrue(await(() -> shadowOf(device).peekNextStartedActivity() != null));
        DsVideoActivity video = Robolectric.buildActivity(DsVideoActivity.class,
                new Intent(device, DsVideoActivity.class).putExtra("currentPosition", 0)).setup().get();
        ((ActivityDsVideoBinding) video.getBinding()).ivDel.performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(video.getString(R.string.DS_guide_video_del),
                ((android.widget.TextView) ask.findViewById(R.id.dialog_message_tv)).getText().toString());
        assertEquals(video.getString(R.string.tip_del),
                ((android.widget.TextView) ask.findViewById(R.id.dialog_confirm_tv)).getText().toString());
    }

    @Test
    public void deviceVideoDownloadScreenShowsTheRowsThumbnailAndSavesTheMovie() throws Exception {
        DsDeviceActivity device = Robolectric.buildActivity(DsDeviceActivity.class).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3035")));
        device.getBinding().layoutAlbum.performClick();
        assertTrue(await(() -> shadowOf(device).peekNextStartedActivity() != null));
        Intent intent = new Intent(device, DsVideoActivity.class).putExtra("currentPosition", 0);
        DsVideoActivity video = Robolectric.buildActivity(DsVideoActivity.class, intent).setup().get();
        NovatekPeer.CardFile shown = peer.find("/Novatek/Movie/" + video.currentFile.getFile().getNAME());

        ((ActivityDsVideoBinding) video.getBinding()).ivDownload.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(DsDownloadActivity.class.getName(), next.getComponent().getClassName());
        DsDownloadActivity download = Robolectric.buildActivity(DsDownloadActivity.class, next).setup().get();
        RecyclerView rows = download.getBinding().rv;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        ImageView thumbnail = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv);
        assertTrue(await(() -> thumbnail.getDrawable() != null));
        File saved = new File(Constant.FILE_PATH_DS, shown.name());
        assertTrue(await(() -> saved.length() == shown.content.length));
    }
}

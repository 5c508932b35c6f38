package com.lorvalin.mic.m2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;
import com.lorvalin.mic.databinding.ActivityVideoListBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.local.M2LocalAlbumActivity;
import com.lorvalin.mic.m2.local.M2LocalPictureActivity;
import com.lorvalin.mic.m2.local.M2LocalPictureListActivity;
import com.lorvalin.mic.m2.util.M2FileManager;

import app.recorder.RecordingStateListener;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import peer.NovatekPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** DDL-M2 card album lists: a photo tile opens the photo; select mode and the bar delete on the card, or download a photo
 *  that the personal album then deletes.
 *  (Own class, so its own process: the download folders are fixed by the first test that loads Constant.) */
@RunWith(RobolectricTestRunner.class)
public class M2CardListTest {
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

    @Test
    public void photoListTileOpensThePhotoAndSelectAllDeleteRemovesThemFromTheCard() {
        M2AlbumActivity album = M2Device.browse();
        album.getBinding().layRoot2.performClick();
        M2PictureListActivity list = Robolectric.buildActivity(M2PictureListActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        RecyclerView grid = ((ActivityPictureListBinding) list.bindView).rvPicture;
        M2Device.await(() -> M2Device.tiles(grid, R.id.layRoot).size() == 2);
        List<M2VideoBean.LIST.ALLFile> photos = new ArrayList<>(M2FileManager.Companion.getInstance().getPicFileData());
        M2Device.tiles(grid, R.id.layRoot).get(0).performClick();
        assertEquals(M2PictureActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        M2Device.tiles(grid, R.id.layRoot).get(0).performLongClick(); // select mode, one photo
        list.findViewById(R.id.lay_all_select).performClick();
        list.findViewById(R.id.lay_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        for (M2VideoBean.LIST.ALLFile photo : photos) {
            M2Device.await(() -> peer.find("/CARDV/PHOTO/" + photo.getFile().getNAME()) == null);
        }
    }

    /** Browses the card and opens its video list from the album's movie tile. */
    private static M2VideoListActivity openVideoList() {
        M2AlbumActivity album = M2Device.browse();
        album.getBinding().layRoot.performClick();
        M2Device.await(() -> shadowOf(album).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(M2VideoListActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
    }

    @Test
    public void videoListSelectDeleteRemovesTheMovieFromTheCard() {
        M2VideoListActivity list = openVideoList();
        RecyclerView grid = ((ActivityVideoListBinding) list.bindView).rvVideo;
        M2Device.await(() -> M2Device.tiles(grid, R.id.lay_root).size() == 1);
        String name = M2FileManager.Companion.getInstance().getVideoFileData().get(0).getFile().getNAME();
        M2Device.tiles(grid, R.id.lay_root).get(0).performLongClick(); // select mode, the movie selected
        list.findViewById(R.id.lay_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        M2Device.await(() -> peer.find("/CARDV/MOVIE/" + name) == null);
    }

    @Test
    public void videoDeleteWhileTheCameraIsGoneKeepsTheMovieListed() throws Exception {
        M2VideoListActivity list = openVideoList();
        ActivityVideoListBinding view = (ActivityVideoListBinding) list.bindView;
        M2Device.await(() -> M2Device.tiles(view.rvVideo, R.id.lay_root).size() == 1);
        M2Device.tiles(view.rvVideo, R.id.lay_root).get(0).performLongClick(); // select mode, the movie selected
        list.findViewById(R.id.lay_delete).performClick();
        peer.close(); // the camera leaves the network
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        M2Device.await(() -> view.layEdit.getVisibility() == android.view.View.GONE);
        assertEquals(1, M2Device.tiles(view.rvVideo, R.id.lay_root).size());
    }

    @Test
    public void videoWhoseTimeDoesNotParseIsListed() {
        NovatekPeer.CardFile movie = peer.files.get(5); // the card's movie, its time written as 2025-01-01 12:06:00
        peer.files.set(5, new NovatekPeer.CardFile(movie.path, movie.content, movie.time.replace('/', '-')));
        M2VideoListActivity list = openVideoList();
        RecyclerView grid = ((ActivityVideoListBinding) list.bindView).rvVideo;
        M2Device.await(() -> M2Device.tiles(grid, R.id.lay_root).size() == 1);
    }

    @Test
    public void photoDownloadedFromTheListIsDeletedFromThePersonalAlbum() {
        // as on a phone, the public folders lie in the storage root that the local lists read (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(RecordingStateListener.ROOT_DIR));
        M2Device.joinWifi("DDL-M2-A2");
        MicDeviceM2Activity device = Robolectric.buildActivity(MicDeviceM2Activity.class).setup().get();
        device.getBinding().tvSysPic.performClick();
        M2AlbumActivity card = Robolectric.buildActivity(M2AlbumActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
        M2Device.await(() -> "2".equals(card.getBinding().tvCount2.getText().toString()));
        card.getBinding().layRoot2.performClick();
        M2PictureListActivity cardList = Robolectric.buildActivity(M2PictureListActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        RecyclerView cardGrid = ((ActivityPictureListBinding) cardList.bindView).rvPicture;
        M2Device.await(() -> M2Device.tiles(cardGrid, R.id.layRoot).size() == 2);
        String name = M2FileManager.Companion.getInstance().getPicFileData().get(0).getFile().getNAME();
        M2Device.tiles(cardGrid, R.id.layRoot).get(0).performLongClick(); // select mode, that photo
        cardList.findViewById(R.id.lay_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                device.getString(R.string.app_name) + "/M2/" + name);
        M2Device.await(() -> photo.length() > 0);

        device.getBinding().tvPersonPic.performClick();
        M2LocalAlbumActivity album = Robolectric.buildActivity(M2LocalAlbumActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
        assertEquals("1", album.getBinding().tvCount2.getText().toString());
        album.getBinding().layRoot2.performClick();
        M2LocalPictureListActivity list = Robolectric.buildActivity(M2LocalPictureListActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        RecyclerView grid = ((ActivityPictureListBinding) list.bindView).rvPicture;
        M2Device.await(() -> M2Device.tiles(grid, R.id.layRoot).size() == 1);
        M2Device.tiles(grid, R.id.layRoot).get(0).performClick();
        M2LocalPictureActivity viewer = Robolectric.buildActivity(M2LocalPictureActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        viewer.getBinding().layDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        assertTrue(viewer.isFinishing());
        assertFalse(photo.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list tells the album after 500 ms
        assertEquals("0", album.getBinding().tvCount2.getText().toString());
    }

    @Test
    public void personalPictureListSelectAllDeletesThePictures() throws Exception {
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(RecordingStateListener.ROOT_DIR));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/M2");
        folder.mkdirs();
        File a = Files.write(new File(folder, "a.jpg").toPath(), new byte[]{1, 2, 3}).toFile();
        File b = Files.write(new File(folder, "b.jpg").toPath(), new byte[]{1, 2, 3}).toFile();
        M2LocalAlbumActivity album = Robolectric.buildActivity(M2LocalAlbumActivity.class).setup().get();
        album.getBinding().layRoot2.performClick();
        M2LocalPictureListActivity list = Robolectric.buildActivity(M2LocalPictureListActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        RecyclerView grid = ((ActivityPictureListBinding) list.bindView).rvPicture;
        M2Device.await(() -> M2Device.tiles(grid, R.id.layRoot).size() == 2);
        M2Device.tiles(grid, R.id.layRoot).get(0).performLongClick(); // select mode, one picture
        list.findViewById(R.id.lay_all_select).performClick();
        list.findViewById(R.id.lay_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        M2Device.await(() -> !a.exists() && !b.exists());
    }
}

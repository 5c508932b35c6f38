package com.lorvalin.mic.telescope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;
import com.lorvalin.mic.databinding.ActivityVideoWyjListBinding;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureListActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliVideoListActivity;
import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity;
import com.lorvalin.mic.telescope.adapter.album.PictureNewAdapter;
import com.lorvalin.mic.telescope.adapter.album.VideoNewAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.album.Album;
import app.media.AppUtils;
import app.media.MediaFileUtils;
import app.media.RealmDeviceUtil;
import app.ui.VideoExportDialog;
import model.MediaItem2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The telescope's local album: albums by Wi-Fi name, the photo grid and viewer, the video list and player. */
@RunWith(RobolectricTestRunner.class)
public class TelescopeAlbumTest {

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Opens the album screen from the telescope screen's album tile. */
    private static DangdangliAlbumActivity openAlbums() {
        TelescopeDeviceActivity device = Robolectric.buildActivity(TelescopeDeviceActivity.class).setup().get();
        device.getBinding().layoutItem3.performClick(); // the album tile
        return Robolectric.buildActivity(DangdangliAlbumActivity.class, TelescopeRig.next(device)).setup().get();
    }

    private static File writeFile(String dir, String name) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(dir), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void photoAlbumListsTheTelescopePhotoAndOpensItInTheViewer() throws Exception {
        TelescopeRig.addTelescope();
        File png = writeFile(Environment.DIRECTORY_PICTURES, "Pic_1700000000000.PNG");
        RealmDeviceUtil.saveFile(new MediaItem2(1, png.getPath(), png.getName(), 1, 1700000000000L, "DDL-TW"));

        DangdangliAlbumActivity albums = openAlbums();
        assertEquals(2, albums.adapter.getItemCount()); // DDL-TWVideo first, then DDL-TWPhoto
        laidOut(albums.getBinding().rvAlbum).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lay_root).performClick();
        Intent listIntent = TelescopeRig.next(albums);
        assertEquals(DangdangliPictureListActivity.class.getName(), listIntent.getComponent().getClassName());
        assertEquals("DDL-TWPhoto", ((Album) listIntent.getSerializableExtra("EXTRA_ALBUM")).getName());

        DangdangliPictureListActivity grid = Robolectric.buildActivity(DangdangliPictureListActivity.class, listIntent).setup().get();
        RecyclerView photos = laidOut(((ActivityPictureListBinding) grid.bindView).rvPicture);
        assertEquals(2, photos.getAdapter().getItemCount()); // the day header and the photo
        photos.scrollToPosition(1); // the day header fills the page
        laidOut(photos).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_media).performClick();
        Intent viewer = TelescopeRig.next(grid);
        assertEquals(DangdangliPictureActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(0, viewer.getIntExtra("currentPosition", -1));

        DangdangliPictureActivity photo = Robolectric.buildActivity(DangdangliPictureActivity.class, viewer).setup().get();
        assertEquals(png.getName(), photo.getBinding().tvName.getText().toString());
        assertEquals("1/1", photo.getBinding().tvNUm.getText().toString());
        albums.getBinding().titleBar.titleBarBackIv.performClick();
        assertTrue(albums.isFinishing());
    }

    @Test
    public void videoAlbumListsTheTelescopeVideoAndOpensThePlayer() throws Exception {
        TelescopeRig.addTelescope();
        File mp4 = writeFile(Environment.DIRECTORY_DCIM, "Mov_1700000000000.mp4");
        RealmDeviceUtil.saveFile(new MediaItem2(2, mp4.getPath(), mp4.getName(), 2, 1700000000000L, "DDL-TW"));

        DangdangliAlbumActivity albums = openAlbums();
        laidOut(albums.getBinding().rvAlbum).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_root).performClick();
        Intent listIntent = TelescopeRig.next(albums);
        assertEquals(DangdangliVideoListActivity.class.getName(), listIntent.getComponent().getClassName());

        DangdangliVideoListActivity list = Robolectric.buildActivity(DangdangliVideoListActivity.class, listIntent).setup().get();
        RecyclerView videos = laidOut(((ActivityVideoWyjListBinding) list.bindView).rvVideo);
        assertEquals(2, videos.getAdapter().getItemCount()); // the day header and the video
        videos.scrollToPosition(1);
        laidOut(videos).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_media).performClick();
        Intent player = TelescopeRig.next(list);
        assertEquals(JzVideoWyjActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(mp4.getPath(), ((MediaItem2) player.getSerializableExtra("EXTRA_MEDIA")).getPath());
    }

    /** A media row stored for the telescope, as the player stores it, with its file. */
    private static MediaItem2 stored(String dir, String name, int type) throws Exception {
        TelescopeRig.addTelescope();
        File file = writeFile(dir, name);
        MediaItem2 item = new MediaItem2(type, file.getPath(), file.getName(), type, 1700000000000L, "DDL-TW");
        RealmDeviceUtil.saveFile(item);
        return item;
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JzVideoWyjActivity player(MediaItem2 video) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JzVideoWyjActivity.class).putExtra("EXTRA_MEDIA", video);
        return Robolectric.buildActivity(JzVideoWyjActivity.class, intent).setup().get();
    }

    private static DangdangliPictureActivity viewer(MediaItem2 png) {
        ArrayList<MediaItem2> shown = new ArrayList<>(List.of(png)); // what the grid hands on
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DangdangliPictureActivity.class)
                .putExtra("dataMedia", shown).putExtra("currentPosition", 0).putExtra("wifiName", "DDL-TW");
        return Robolectric.buildActivity(DangdangliPictureActivity.class, intent).setup().get();
    }

    @Test
    public void photoViewerEffectsToggleTheEditorAndSaveTheProcessedCopy() throws Exception {
        DangdangliPictureActivity photo = viewer(stored(Environment.DIRECTORY_PICTURES, "Pic_1700000000005.PNG", 1));
        photo.findViewById(R.id.lay_quwu).performClick(); // dehaze on: the processed view and its save bar
        assertEquals(View.VISIBLE, photo.getBinding().rlSave.getVisibility());
        photo.findViewById(R.id.iv_cha).performClick(); // discard: back to the pager
        assertEquals(View.GONE, photo.getBinding().rlSave.getVisibility());
        photo.findViewById(R.id.lay_qumohu).performClick();
        assertTrue(photo.getBinding().ivQumohu.isSelected());
        photo.findViewById(R.id.iv_gou).performClick(); // keep: a new photo of the telescope
        assertEquals(2, RealmDeviceUtil.findFilesByWifiAndType("DDL-TW", 1).size());
        assertTrue(photo.isFinishing());
    }

    @Test
    public void photoViewerDeleteRemovesThePhotoAndItsRow() throws Exception {
        MediaItem2 png = stored(Environment.DIRECTORY_PICTURES, "Pic_1700000000001.PNG", 1);
        DangdangliPictureActivity photo = viewer(png);
        photo.findViewById(R.id.lay_delete).performClick();
        confirm();
        assertFalse(new File(png.getPath()).exists());
        assertTrue(RealmDeviceUtil.findFilesByWifiAndType("DDL-TW", 1).isEmpty());
        assertTrue(photo.isFinishing());
    }

    @Test
    public void videoPlayerSavesTheVideoToTheGalleryThenDeletesIt() throws Exception {
        MediaItem2 mp4 = stored(Environment.DIRECTORY_DCIM, "Mov_1700000000001.mp4", 2);
        JzVideoWyjActivity player = player(mp4);
        player.findViewById(R.id.lay_save).performClick();
        confirm();
        assertTrue(new File(MediaFileUtils.PICTURES_DIR, mp4.getFileName()).length() > 0);

        player.findViewById(R.id.lay_delete).performClick();
        confirm();
        assertFalse(new File(mp4.getPath()).exists());
        assertTrue(RealmDeviceUtil.findFilesByWifiAndType("DDL-TW", 2).isEmpty());
        assertTrue(player.isFinishing());
    }

    @Test
    public void aviVideoIsExportedAsMp4IntoTheMoviesFolder() throws Exception {
        MediaItem2 avi = stored(Environment.DIRECTORY_DCIM, "Mov_1700000000002.avi", 2);
        JzVideoWyjActivity player = player(avi);
        player.findViewById(R.id.lay_save).performClick();
        confirm();
        VideoExportDialog export = (VideoExportDialog) ShadowDialog.getLatestDialog();
        export.mp4Button.performClick();
        File out = new File(AppUtils.moviesAppDir, "Mov_1700000000002.mp4");
        TelescopeRig.await(out::exists);
        assertFalse(export.isShowing());
    }

    /** Opens the album's tile at the given position (0: videos, 1: photos) from the telescope screen. */
    private static Intent openList(int tile) throws Exception {
        DangdangliAlbumActivity albums = openAlbums();
        laidOut(albums.getBinding().rvAlbum).findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.lay_root).performClick();
        return TelescopeRig.next(albums);
    }

    /** A second media row of the same device and type, with its file beside the first. */
    private static void storedBeside(MediaItem2 first, String name) throws Exception {
        File file = writeFile(new File(first.getPath()).getParentFile().getName(), name);
        RealmDeviceUtil.saveFile(new MediaItem2(first.getType(), file.getPath(), name, first.getType(), 1700000000000L, "DDL-TW"));
    }

    private static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position); // each row fills the page
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_media).performClick();
    }

    /**
     * Selects the two items of a list (long press, tap), toggles select all twice, then runs the bar's delete
     * button (deletes the file and its row) on the first and its download button (deletes the
     * file and its row) on the second.
     */
    private static void selectBar(android.app.Activity screen, RecyclerView list, SparseArray<MediaItem2> selected, int type) {
        list.scrollToPosition(1);
        laidOut(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_media).performLongClick();
        tap(list, 2);
        assertEquals(2, selected.size());
        screen.findViewById(R.id.lay_all_select).performClick(); // all were selected: cleared
        assertEquals(0, selected.size());
        screen.findViewById(R.id.lay_all_select).performClick();
        assertEquals(2, selected.size());

        tap(list, 2); // the first alone
        File first = new File(selected.valueAt(0).getPath());
        screen.findViewById(R.id.lay_delete).performClick();
        confirm();
        assertFalse(first.exists());
        assertEquals(1, RealmDeviceUtil.findFilesByWifiAndType("DDL-TW", type).size());

        tap(list, 1);
        tap(list, 2); // the second alone
        File second = new File(selected.valueAt(0).getPath());
        screen.findViewById(R.id.lay_more).performClick();
        confirm();
        assertFalse(second.exists());
        assertTrue(RealmDeviceUtil.findFilesByWifiAndType("DDL-TW", type).isEmpty());
    }

    @Test
    public void photoListSelectBarSelectsAllSavesAndDeletes() throws Exception {
        storedBeside(stored(Environment.DIRECTORY_PICTURES, "Pic_1700000000003.PNG", 1), "Pic_1700000000004.PNG");
        DangdangliPictureListActivity grid = Robolectric.buildActivity(DangdangliPictureListActivity.class, openList(1)).setup().get();
        RecyclerView photos = ((ActivityPictureListBinding) grid.bindView).rvPicture;
        selectBar(grid, photos, ((PictureNewAdapter) photos.getAdapter()).getSelectedItems(), 1);
    }

    @Test
    public void videoListSelectBarSelectsAllSavesAndDeletes() throws Exception {
        storedBeside(stored(Environment.DIRECTORY_DCIM, "Mov_1700000000003.mp4", 2), "Mov_1700000000004.mp4");
        DangdangliVideoListActivity list = Robolectric.buildActivity(DangdangliVideoListActivity.class, openList(0)).setup().get();
        RecyclerView videos = ((ActivityVideoWyjListBinding) list.bindView).rvVideo;
        selectBar(list, videos, ((VideoNewAdapter) videos.getAdapter()).getSelectedItems(), 2);
    }
}

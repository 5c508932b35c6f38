package com.lorvalin.mic.telescope;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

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

import java.io.File;
import java.io.FileOutputStream;

import app.album.Album;
import app.media.RealmDeviceUtil;
import model.MediaItem2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}

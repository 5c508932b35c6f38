package com.lorvalin.mic.m2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityVideoListBinding;
import com.lorvalin.mic.m2.local.M2LocalAlbumActivity;
import com.lorvalin.mic.m2.local.M2LocalPictureListActivity;
import com.lorvalin.mic.m2.local.M2LocalVideoListActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The DDL-M2 local album counts the pictures and videos saved under <app_name>/M2; its video list deletes them. */
@RunWith(RobolectricTestRunner.class)
public class M2LocalAlbumTest {
    private static File save(String dir, String name) throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(dir),
                RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/M2");
        folder.mkdirs();
        return Files.write(new File(folder, name).toPath(), new byte[]{1, 2, 3}).toFile();
    }

    @Test
    public void localAlbumListsSavedPicturesAndVideos() throws Exception {
        save(Environment.DIRECTORY_PICTURES, "a.jpg");
        save(Environment.DIRECTORY_PICTURES, "b.png");
        save(Environment.DIRECTORY_PICTURES, "notes.txt");
        save(Environment.DIRECTORY_MOVIES, "c.mp4");
        M2LocalAlbumActivity album = Robolectric.buildActivity(M2LocalAlbumActivity.class).setup().get();
        assertEquals("2", album.getBinding().tvCount2.getText().toString());
        assertEquals("1", album.getBinding().tvCount.getText().toString());
        album.getBinding().layRoot2.performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(M2LocalPictureListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void localAlbumCountsPicturesBesideAFileWithoutExtension() throws Exception {
        save(Environment.DIRECTORY_PICTURES, "a.jpg");
        save(Environment.DIRECTORY_PICTURES, "README");
        M2LocalAlbumActivity album = Robolectric.buildActivity(M2LocalAlbumActivity.class).setup().get();
        assertEquals("1", album.getBinding().tvCount2.getText().toString());
    }

    @Test
    public void localVideoListSelectAllDeletesTheVideos() throws Exception {
        // as on a phone, the public folders lie in the storage root, where the list looks (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File c = save(Environment.DIRECTORY_MOVIES, "c.mp4");
        File d = save(Environment.DIRECTORY_MOVIES, "d.mp4");
        M2LocalAlbumActivity album = Robolectric.buildActivity(M2LocalAlbumActivity.class).setup().get();
        album.getBinding().layRoot.performClick();
        M2LocalVideoListActivity list = Robolectric.buildActivity(M2LocalVideoListActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        RecyclerView grid = ((ActivityVideoListBinding) list.bindView).rvVideo;
        M2Device.await(() -> M2Device.tiles(grid, R.id.lay_root).size() == 2);
        M2Device.tiles(grid, R.id.lay_root).get(0).performLongClick(); // select mode, one video
        list.findViewById(R.id.lay_all_select).performClick();
        list.findViewById(R.id.lay_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        M2Device.await(() -> !c.exists() && !d.exists());
    }
}

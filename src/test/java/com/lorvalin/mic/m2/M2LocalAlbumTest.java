package com.lorvalin.mic.m2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.local.M2LocalAlbumActivity;
import com.lorvalin.mic.m2.local.M2LocalPictureListActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The DDL-M2 local album counts the pictures and videos saved under <app_name>/M2. */
@RunWith(RobolectricTestRunner.class)
public class M2LocalAlbumTest {
    private static void save(String dir, String name) throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(dir),
                RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/M2");
        folder.mkdirs();
        Files.write(new File(folder, name).toPath(), new byte[]{1, 2, 3});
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
}

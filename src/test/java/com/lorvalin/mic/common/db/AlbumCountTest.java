package com.lorvalin.mic.common.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The album counts the local album shows are kept by the database's triggers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlbumCountTest {

    private static int count(int albumId) {
        for (AlbumEntity album : DBManager.getInstance().getAllAlbum()) {
            if (album.getAlbumId() == albumId) return album.getCount();
        }
        throw new AssertionError("no album " + albumId);
    }

    @Test
    public void mediaRowsMoveTheCountsOfTheirAlbums() {
        Application app = RuntimeEnvironment.getApplication();
        DBManager db = DBManager.getInstance();
        db.init(app);
        if (db.getDefaultAlbum().isEmpty()) {
            db.insertDefaultAlbum(new AlbumEntity("All photos", 1, 0), new AlbumEntity("Video", 1, 0), new AlbumEntity("Photo", 1, 0));
        }
        db.insertNewAlbum(new AlbumEntity("Leaves", 2, 0));
        List<AlbumEntity> custom = db.getCustomAlbum();
        int leaves = custom.get(custom.size() - 1).getAlbumId();

        db.insertNewMedia(new MediaEntity(leaves, "/x/a.jpg", "a.jpg", 1, 1L));
        db.insertNewMedia(new MediaEntity(leaves, "/x/b.mp4", "b.mp4", 2, 2L));
        assertEquals(2, count(1));
        assertEquals(1, count(3));
        assertEquals(1, count(2));
        assertEquals(2, count(leaves));

        db.deleteMediaByAlbumId(leaves);
        assertEquals(0, count(1));
        assertEquals(0, count(leaves));
        assertEquals(0, db.getMediaByAlbumId(leaves).size());
    }
}

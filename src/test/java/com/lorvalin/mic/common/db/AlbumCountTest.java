package com.lorvalin.mic.common.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The album counts the local album shows are kept by the database's triggers. */
@RunWith(RobolectricTestRunner.class)
public class AlbumCountTest {

    private static int count(int albumId) {
        for (AlbumEntity album : DBManager.getInstance().getAllAlbum()) {
            if (album.getAlbumId() == albumId) return album.getCount();
        }
        throw new AssertionError("no album " + albumId);
    }

    @Test
    public void mediaRowsMoveTheCountsOfTheirAlbums() {
        // MicroscopeApp has opened the database and stored the three default albums
        DBManager db = DBManager.getInstance();
        assertEquals(3, db.getDefaultAlbum().size());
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

/*
 * A row of the AlbumEntity table: an album's id, name, type and media count. Ids 1, 2 and 3 are the
 * default albums (all media, videos, photos) made at first start with type 1; albums the user adds
 * have type 2. count is kept by the SQLite triggers that DBManager creates, not by the app.
 */
package com.lorvalin.mic.common.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class AlbumEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "album_id")
    private int albumId;
    @ColumnInfo(name = "album_name")
    private String albumName;
    @ColumnInfo(name = "album_type")
    private int albumType;
    private int count;

    public AlbumEntity(String albumName, int albumType, int count) {
        this.albumName = albumName;
        this.albumType = albumType;
        this.count = count;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public int getAlbumType() {
        return albumType;
    }

    public int getCount() {
        return count;
    }
}

/*
 * A row of the MediaEntity table: one photo (type 1) or video (type 2) file saved by the app, with
 * the album it belongs to, its path, file name and time in milliseconds. Inserting, deleting or
 * moving a row changes the album counts through DBManager's triggers.
 */
package com.lorvalin.mic.common.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class MediaEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "album_id")
    private int albumId;
    private String path;
    @ColumnInfo(name = "file_name")
    private String fileName;
    private int type;
    private long timestamp;

    public MediaEntity(int albumId, String path, String fileName, int type, long timestamp) {
        this.albumId = albumId;
        this.path = path;
        this.fileName = fileName;
        this.type = type;
        this.timestamp = timestamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }
}

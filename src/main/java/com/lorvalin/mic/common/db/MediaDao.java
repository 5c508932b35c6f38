/*
 * Media queries for DBManager. Every list is newest first (timestamp descending), which the album
 * screens rely on to group the files by day.
 */
package com.lorvalin.mic.common.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MediaDao {
    @Query("SELECT * FROM MediaEntity ORDER BY timestamp DESC")
    List<MediaEntity> getAllMediaFile();

    @Query("SELECT * FROM MediaEntity WHERE album_id = :albumId ORDER BY timestamp DESC")
    List<MediaEntity> getMediaByAlbumId(int albumId);

    @Query("SELECT * FROM MediaEntity WHERE type = :type ORDER BY timestamp DESC")
    List<MediaEntity> getMediaByType(int type);

    @Insert
    void insert(MediaEntity mediaEntity);

    @Insert
    void insert(List<MediaEntity> list);

    @Update
    void update(List<MediaEntity> list);

    @Delete
    void delete(MediaEntity mediaEntity);

    @Delete
    void delete(List<MediaEntity> list);

    @Query("DELETE FROM MediaEntity WHERE album_id = :albumId")
    void deleteByAlbumId(int albumId);
}

/*
 * Album queries for DBManager. Lists come in album id order; the default albums are those of type 1
 * and the user's albums those of type 2.
 */
package com.lorvalin.mic.common.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AlbumDao {
    @Query("SELECT * FROM AlbumEntity ORDER BY album_id")
    List<AlbumEntity> getAllAlbum();

    @Query("SELECT * FROM AlbumEntity WHERE album_type = :albumType ORDER BY album_id")
    List<AlbumEntity> getAlbumByType(int albumType);

    default List<AlbumEntity> getDefaultAlbum() {
        return getAlbumByType(1);
    }

    default List<AlbumEntity> getCustomAlbum() {
        return getAlbumByType(2);
    }

    @Insert
    void insert(AlbumEntity albumEntity);

    @Insert
    void insertAll(AlbumEntity... albumEntities);

    @Update
    void update(AlbumEntity albumEntity);

    @Delete
    void delete(List<AlbumEntity> list);
}

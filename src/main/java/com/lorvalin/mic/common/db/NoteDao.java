/*
 * Note queries for DBManager. Pinned notes come first, then the rest newest first, by creation time
 * or by edit time. The search forms match the title against a LIKE pattern the caller builds, such
 * as "%moon%".
 */
package com.lorvalin.mic.common.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface NoteDao {
    @Query("SELECT * FROM NoteEntity ORDER BY top DESC, create_time DESC")
    List<NoteEntity> getOrderByCreateTime();

    @Query("SELECT * FROM NoteEntity ORDER BY top DESC, edit_time DESC")
    List<NoteEntity> getOrderByEditTime();

    @Query("SELECT * FROM NoteEntity WHERE title LIKE :keyword ORDER BY top DESC, create_time DESC")
    List<NoteEntity> getOrderByCreateTime(String keyword);

    @Query("SELECT * FROM NoteEntity WHERE title LIKE :keyword ORDER BY top DESC, edit_time DESC")
    List<NoteEntity> getOrderByEditTime(String keyword);

    @Query("SELECT COUNT(*) FROM NoteEntity")
    int getCount();

    @Insert
    void insert(NoteEntity noteEntity);

    @Update
    void update(NoteEntity noteEntity);

    @Delete
    void delete(NoteEntity noteEntity);

    @Delete
    void delete(List<NoteEntity> list);
}

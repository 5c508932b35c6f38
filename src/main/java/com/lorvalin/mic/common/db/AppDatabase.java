/*
 * The app's Room database ("Microscope", built by DBManager.init) with its album, media and note
 * tables.
 */
package com.lorvalin.mic.common.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {AlbumEntity.class, MediaEntity.class, NoteEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract AlbumDao albumDao();

    public abstract MediaDao mediaDao();

    public abstract NoteDao noteDao();
}

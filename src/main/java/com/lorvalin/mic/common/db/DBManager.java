/*
 * Process-wide access point to the Room database "Microscope", wrapping the album, media and note
 * DAOs. init must run first. Until it does, every method finds the database missing and either
 * does nothing or returns an empty list or zero; the same happens if a DAO getter returns null.
 * Album media counts are not written by these methods but by SQLite triggers created with the
 * database, so inserting, deleting or moving MediaEntity rows changes AlbumEntity.count.
 * Main-thread queries are allowed, so each call runs synchronously on the caller's thread.
 */
package com.lorvalin.mic.common.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DBManager {
    /**
     * Null until init; each init call replaces it with a newly built instance.
     */
    private AppDatabase database;

    public static DBManager getInstance() {
        // Holder idiom: the instance is created when SingletonHolder is first loaded, which the
        // JVM does once and thread-safely.
        return SingletonHolder.getInstance2();
    }

    /**
     * True when init has not run or albumDao returns null. Every album method checks this first.
     */
    private boolean hasInvalidAlbumDao() {
        AppDatabase appDatabase = this.database;
        boolean invalid = appDatabase == null || appDatabase.albumDao() == null;
        return invalid;
    }

    private boolean hasInvalidMediaDao() {
        AppDatabase appDatabase = this.database;
        boolean invalid = appDatabase == null || appDatabase.mediaDao() == null;
        return invalid;
    }

    private boolean hasInvalidNoteDao() {
        AppDatabase appDatabase = this.database;
        boolean invalid = appDatabase == null || appDatabase.noteDao() == null;
        return invalid;
    }

    public void deleteAlbum(List<AlbumEntity> list) {
        if (this.hasInvalidAlbumDao()) {
            return;
        }
        this.database.albumDao().delete(list);
    }

    public void deleteMedia(List<MediaEntity> list) {
        if (this.hasInvalidMediaDao()) {
            return;
        }
        this.database.mediaDao().delete(list);
    }

    /**
     * Removes every media row with this album id in one DAO call. Each deleted row still fires the
     * delete triggers, so the counts drop by one per row.
     */
    public void deleteMediaByAlbumId(int albumId) {
        if (this.hasInvalidMediaDao()) {
            return;
        }
        this.database.mediaDao().deleteByAlbumId(albumId);
    }

    public void deleteNote(NoteEntity noteEntity) {
        if (this.hasInvalidNoteDao()) {
            return;
        }
        this.database.noteDao().delete(noteEntity);
    }

    public List<AlbumEntity> getAllAlbum() {
        if (this.hasInvalidAlbumDao()) {
            return new ArrayList<AlbumEntity>();
        }
        return this.database.albumDao().getAllAlbum();
    }

    public List<MediaEntity> getAllMediaFile() {
        if (this.hasInvalidMediaDao()) {
            return new ArrayList<MediaEntity>();
        }
        return this.database.mediaDao().getAllMediaFile();
    }

    /**
     * orderType 1 sorts by creation time; any other value, including 0 or a negative number, sorts
     * by edit time.
     */
    public List<NoteEntity> getAllNote(int orderType) {
        if (this.hasInvalidNoteDao()) {
            return new ArrayList<NoteEntity>();
        }
        if (orderType == 1) {
            return this.database.noteDao().getOrderByCreateTime();
        }
        return this.database.noteDao().getOrderByEditTime();
    }

    public List<AlbumEntity> getCustomAlbum() {
        if (this.hasInvalidAlbumDao()) {
            return new ArrayList<AlbumEntity>();
        }
        return this.database.albumDao().getCustomAlbum();
    }

    public List<AlbumEntity> getDefaultAlbum() {
        if (this.hasInvalidAlbumDao()) {
            return new ArrayList<AlbumEntity>();
        }
        return this.database.albumDao().getDefaultAlbum();
    }

    public List<MediaEntity> getMediaByAlbumId(int albumId) {
        if (this.hasInvalidMediaDao()) {
            return new ArrayList<MediaEntity>();
        }
        return this.database.mediaDao().getMediaByAlbumId(albumId);
    }

    public List<MediaEntity> getMediaByType(int type) {
        if (this.hasInvalidMediaDao()) {
            return new ArrayList<MediaEntity>();
        }
        return this.database.mediaDao().getMediaByType(type);
    }

    /**
     * Returns 0 both when there are no notes and when the database is unavailable.
     */
    public int getNoteCount() {
        if (this.hasInvalidNoteDao()) {
            return 0;
        }
        return this.database.noteDao().getCount();
    }

    public void init(Context context) {
        // onCreate runs only when the "Microscope" database file is first created, so the triggers
        // added here are never added to an existing file.
        this.database = (AppDatabase)Room.databaseBuilder(context, AppDatabase.class, "Microscope").addCallback(new RoomDatabase.Callback(){

            // Triggers keep AlbumEntity.count in sync with the MediaEntity rows
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // Album ids 1, 2 and 3 are fixed. Album 1 counts every media row, album 3 counts
                // type 1 rows and album 2 counts type 2 rows. Example: inserting a type 1 row with
                // album_id 5 raises albums 1, 3 and 5 by one each.
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS trigger_increase_all AFTER INSERT ON MediaEntity\nBEGIN \n    UPDATE AlbumEntity SET count = (SELECT count FROM AlbumEntity WHERE album_id = 1) + 1 WHERE album_id =1;\nEND;");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS trigger_increase_picture AFTER INSERT ON MediaEntity WHEN new.type = 1\nBEGIN \n    UPDATE AlbumEntity SET count = (SELECT count FROM AlbumEntity WHERE album_id = 3) + 1 WHERE album_id =3;\nEND;");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS trigger_increase_video AFTER INSERT ON MediaEntity WHEN new.type = 2\nBEGIN \n    UPDATE AlbumEntity SET count = (SELECT count FROM AlbumEntity WHERE album_id = 2) + 1 WHERE album_id =2;\nEND;");
                // A custom album is any id other than 1, 2 or 3; its count is read from its own
                // row and incremented.
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS trigger_increase_custom AFTER INSERT ON MediaEntity WHEN (new.album_id != 1 AND new.album_id != 2 AND new.album_id != 3)\nBEGIN \n    UPDATE AlbumEntity SET count = (SELECT count FROM AlbumEntity WHERE album_id = new.album_id) + 1 WHERE album_id = new.album_id;\nEND;");
                // The delete triggers mirror the insert ones using old values. Deleting the row
                // from the example above lowers albums 1, 3 and 5 by one each.
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS trigger_dec_all AFTER DELETE ON MediaEntity\nBEGIN \n    UPDATE AlbumEntity SET count = (SELECT count FROM AlbumEntity WHERE album_id = 1) - 1 WHERE album_id =1;\nEND;");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS trigger_dec_picture AFTER DELETE ON MediaEntity WHEN old.type = 1\nBEGIN \n    UPDATE AlbumEntity SET count = (SELECT count FROM AlbumEntity WHERE album_id = 3) - 1 WHERE album_id =3;\nEND;");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS trigger_dec_video AFTER DELETE ON MediaEntity WHEN old.type = 2\nBEGIN \n    UPDATE AlbumEntity SET count = (SELECT count FROM AlbumEntity WHERE album_id = 2) - 1 WHERE album_id =2;\nEND;");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS trigger_dec_custom AFTER DELETE ON MediaEntity WHEN (old.album_id != 1 AND old.album_id != 2 AND old.album_id != 3)\nBEGIN \n    UPDATE AlbumEntity SET count = (SELECT count FROM AlbumEntity WHERE album_id = old.album_id) - 1 WHERE album_id = old.album_id;\nEND;");
                // These two triggers fire on every update of a MediaEntity row: one adds one to
                // the new custom album, the other subtracts one from the old custom album. Moving
                // a row from album 5 to 6 gives album 6 plus one and album 5 minus one. Updates
                // leave album 1 and the type albums untouched.
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS trigger_a AFTER UPDATE ON MediaEntity WHEN (new.album_id != 1 AND new.album_id != 2 AND new.album_id != 3) \nBEGIN \n    UPDATE AlbumEntity SET count = (SELECT count FROM AlbumEntity WHERE album_id = new.album_id) + 1 WHERE album_id = new.album_id;\nEND;");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS trigger_b AFTER UPDATE ON MediaEntity WHEN (old.album_id != 1 AND old.album_id != 2 AND old.album_id != 3) \nBEGIN \n    UPDATE AlbumEntity SET count = (SELECT count FROM AlbumEntity WHERE album_id = old.album_id) - 1 WHERE album_id = old.album_id;\nEND;");
            }
        }).allowMainThreadQueries().build();
    }

    /**
     * The triggers only change albums that already have rows, so albums 1, 2 and 3 must be
     * inserted before their counts can be tracked.
     */
    public void insertDefaultAlbum(AlbumEntity ... albumEntityArray) {
        if (this.hasInvalidAlbumDao()) {
            return;
        }
        this.database.albumDao().insertAll(albumEntityArray);
    }

    public void insertNewAlbum(AlbumEntity albumEntity) {
        if (this.hasInvalidAlbumDao()) {
            return;
        }
        this.database.albumDao().insert(albumEntity);
    }

    /**
     * Inserting fires the insert triggers, so the matching album counts rise as traced at the
     * trigger setup.
     */
    public void insertNewMedia(MediaEntity mediaEntity) {
        if (this.hasInvalidMediaDao()) {
            return;
        }
        this.database.mediaDao().insert(mediaEntity);
    }

    public void insertNewNote(NoteEntity noteEntity) {
        if (this.hasInvalidNoteDao()) {
            return;
        }
        this.database.noteDao().insert(noteEntity);
    }

    /**
     * Uses the same ordering rule as getAllNote. The keyword goes to the DAO unchanged, and the
     * DAO's query decides how it matches.
     */
    public List<NoteEntity> searchNote(int orderType, String keyword) {
        if (this.hasInvalidNoteDao()) {
            return new ArrayList<NoteEntity>();
        }
        if (orderType == 1) {
            return this.database.noteDao().getOrderByCreateTime(keyword);
        }
        return this.database.noteDao().getOrderByEditTime(keyword);
    }

    public void updateAlbum(AlbumEntity albumEntity) {
        if (this.hasInvalidAlbumDao()) {
            return;
        }
        this.database.albumDao().update(albumEntity);
    }

    /**
     * Each updated row fires the update triggers, which adjust the custom album counts for its old
     * and new album_id.
     */
    public void updateMedia(List<MediaEntity> list) {
        if (this.hasInvalidMediaDao()) {
            return;
        }
        this.database.mediaDao().update(list);
    }

    public void updateNote(NoteEntity noteEntity) {
        if (this.hasInvalidNoteDao()) {
            return;
        }
        this.database.noteDao().update(noteEntity);
    }

    /**
     * Single-row overload of deleteMedia; it fires the delete triggers once for this row.
     */
    public void deleteMedia(MediaEntity mediaEntity) {
        if (this.hasInvalidMediaDao()) {
            return;
        }
        this.database.mediaDao().delete(mediaEntity);
    }

    public void deleteNote(List<NoteEntity> list) {
        if (this.hasInvalidNoteDao()) {
            return;
        }
        this.database.noteDao().delete(list);
    }

    /**
     * List overload of insertNewMedia; each row fires the insert triggers separately.
     */
    public void insertNewMedia(List<MediaEntity> list) {
        if (this.hasInvalidMediaDao()) {
            return;
        }
        this.database.mediaDao().insert(list);
    }

    public static class SingletonHolder {
        /**
         * Created when the holder class loads; it holds no database until init is called.
         */
        private static final DBManager INSTANCE = new DBManager();

        private SingletonHolder() {
        }

        public static DBManager getInstance2() {
            return INSTANCE;
        }
    }
}

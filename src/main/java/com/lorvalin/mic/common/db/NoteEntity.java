/*
 * A row of the NoteEntity table: one note with its title, recorder name, creation and edit times,
 * the file holding its content (notePath), its shared image (sharePath), its first picture (image)
 * and its pinned (top) and collected flags. noteId stays 0 until the note is first saved.
 */
package com.lorvalin.mic.common.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class NoteEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "note_id")
    private int noteId;
    private String title;
    private String recorder;
    @ColumnInfo(name = "create_time")
    private long createTime;
    @ColumnInfo(name = "edit_time")
    private long editTime;
    @ColumnInfo(name = "note_path")
    private String notePath;
    @ColumnInfo(name = "share_path")
    private String sharePath;
    private String image;
    private boolean top;
    private boolean collection;

    public NoteEntity(String title, long createTime, long editTime) {
        this.title = title;
        this.createTime = createTime;
        this.editTime = editTime;
    }

    public int getNoteId() {
        return noteId;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRecorder() {
        return recorder;
    }

    public void setRecorder(String recorder) {
        this.recorder = recorder;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEditTime() {
        return editTime;
    }

    public void setEditTime(long editTime) {
        this.editTime = editTime;
    }

    public String getNotePath() {
        return notePath;
    }

    public void setNotePath(String notePath) {
        this.notePath = notePath;
    }

    public String getSharePath() {
        return sharePath;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }
}

/*
 * One row of the note list: a date header (note null, time = that day's start) or a note with the
 * create or edit time it is sorted by.
 */
package com.lorvalin.mic.note.bean;

import com.lorvalin.mic.common.db.NoteEntity;

public class NoteItem {
    private final NoteEntity note;
    private final long time;

    public NoteItem(NoteEntity note, long time) {
        this.note = note;
        this.time = time;
    }

    public NoteEntity getNote() {
        return note;
    }

    public long getTime() {
        return time;
    }
}

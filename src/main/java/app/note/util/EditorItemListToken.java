/*
 * Subclassing TypeToken captures the generic type List<EditorItem>, so Gson can turn JSON back
 * into a typed list of editor items.
 */
package app.note.util;

import com.lorvalin.mic.note.activity.DangdangliNoteEditorActivity;
import com.lorvalin.mic.note.bean.EditorItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class EditorItemListToken extends TypeToken<List<EditorItem>> {
    public EditorItemListToken(DangdangliNoteEditorActivity dangdangliNoteEditorActivity) {
    }
}

/*
 * Gson type token that keeps List<EditorItem> for deserializing JSON.
 */
package app.media;

import com.lorvalin.mic.note.bean.EditorItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class EditorItemListToken extends TypeToken<List<EditorItem>> {
}

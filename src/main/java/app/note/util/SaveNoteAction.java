/*
 * Handles the note editor's save button. It first checks that title and recorder are filled in. It
 * then compares the current items and note, serialised with Gson, against the JSON snapshots the
 * activity holds, and an unchanged note just closes the editor. Otherwise it shows a loading
 * dialog, writes the items to a JSON file and records the path and cover image on the note.
 * Finally it starts bitmap rendering, and TaskResultConsumer kind 0 stores the result and closes
 * the editor.
 */
package app.note.util;

import com.lorvalin.mic.R;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;


import app.media.FileUtils;
import app.media2.DeviceClientHelper;


import com.lorvalin.baselibrary.dialog.LoadingDialog;
import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.databinding.ActivityNoteEditorBinding;
import com.lorvalin.mic.note.activity.DangdangliNoteEditorActivity;
import com.lorvalin.mic.note.bean.EditorItem;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

public class SaveNoteAction extends TitleBar.ImageAction {
    public final DangdangliNoteEditorActivity activity;

    public SaveNoteAction(DangdangliNoteEditorActivity dangdangliNoteEditorActivity, int i) {
        super(i);
        this.activity = dangdangliNoteEditorActivity;
    }

    @Override // com.lorvalin.baselibrary.widget.TitleBar.ImageAction
    public void performAction(View view) {
        DangdangliNoteEditorActivity dangdangliNoteEditorActivity = this.activity;
        // Title is checked before recorder, so only one toast appears even when both are empty.
        if (TextUtils.isEmpty(dangdangliNoteEditorActivity.note.getTitle())) {
            dangdangliNoteEditorActivity.showToast(R.string.please_enter_title);
        } else if (TextUtils.isEmpty(dangdangliNoteEditorActivity.note.getRecorder())) {
            dangdangliNoteEditorActivity.showToast(R.string.please_enter_recorder);
        } else {
            List<EditorItem> list = dangdangliNoteEditorActivity.adapter.items;
            String json = new Gson().toJson(list);
            String json2 = new Gson().toJson(dangdangliNoteEditorActivity.note);
            // A change in either the item list or the note fields counts as an edit; the editor
            // only closes without saving when both strings match.
            if (!dangdangliNoteEditorActivity.noteContent.equals(json) || !dangdangliNoteEditorActivity.noteJson.equals(json2)) {
                dangdangliNoteEditorActivity.adapter.focusedIndex = -1;
                ((ActivityNoteEditorBinding) dangdangliNoteEditorActivity.bindView).layList.setFocusable(true);
                ((ActivityNoteEditorBinding) dangdangliNoteEditorActivity.bindView).layList.setFocusableInTouchMode(true);
                ((ActivityNoteEditorBinding) dangdangliNoteEditorActivity.bindView).layList.requestFocus();
                dangdangliNoteEditorActivity.loadingDialog = new LoadingDialog();
                dangdangliNoteEditorActivity.loadingDialog.setTimeoutListener(new DeviceClientHelper(dangdangliNoteEditorActivity));
                dangdangliNoteEditorActivity.loadingDialog.showDialog(dangdangliNoteEditorActivity.getSupportFragmentManager());
                dangdangliNoteEditorActivity.note.setEditTime(System.currentTimeMillis());
                String notePath = dangdangliNoteEditorActivity.note.getNotePath();
                String str = FileUtils.picturesDir;
                // A note without a path gets a new file in the app's external Documents folder. An
                // existing path is reused, and its old file is deleted before the rewrite.
                File file = TextUtils.isEmpty(notePath) ? new File(dangdangliNoteEditorActivity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath(), androidx.appcompat.widget.a_2.d(new StringBuilder(), ".json")) : new File(notePath);
                if (file.exists()) {
                    file.delete();
                }
                // Write the editor items as JSON; an empty path marks a failed write
                FileOutputStream fileOutputStream = null;
                String absolutePath;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(json.getBytes());
                    fileOutputStream.flush();
                    absolutePath = file.getAbsolutePath();
                } catch (IOException e) {
                    e.getMessage();
                    absolutePath = "";
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                dangdangliNoteEditorActivity.note.setNotePath(absolutePath);
                // The cover image is cleared, then taken from the first item whose editor type is
                // 2, if there is one; later type 2 items are ignored.
                dangdangliNoteEditorActivity.note.setImage("");
                for (EditorItem editorItem : list) {
                    if (editorItem.getEditorType() == 2) {
                        dangdangliNoteEditorActivity.note.setImage(editorItem.getContent());
                        break;
                    }
                }
                // Rendering runs on the IO scheduler and its result is delivered on the main
                // thread, where the note is stored and the loading dialog is closed.
                Observable.create(new NoteBitmapSource(dangdangliNoteEditorActivity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TaskResultConsumer(dangdangliNoteEditorActivity, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            } else {
                // Nothing changed, so the editor closes without writing any file or touching the
                // database.
                dangdangliNoteEditorActivity.finish();
            }
        }
    }
}

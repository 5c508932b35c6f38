package com.lorvalin.mic.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.activity.MainActivity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.common.db.NoteEntity;
import com.lorvalin.mic.databinding.ActivityNoteEditorBinding;
import com.lorvalin.mic.databinding.DialogOrderBinding;
import com.lorvalin.mic.databinding.ActivityNoteListBinding;
import com.lorvalin.mic.databinding.ActivitySelectPictureBinding;
import com.lorvalin.mic.note.activity.DangdangliNoteEditorActivity;
import com.lorvalin.mic.note.activity.DangdangliNoteEmptyActivity;
import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;
import com.lorvalin.mic.note.activity.DangdangliPicturePreviewActivity;
import com.lorvalin.mic.note.activity.DangdangliSelectPictureActivity;
import com.lorvalin.mic.note.adapter.EditorAdapter;
import com.lorvalin.mic.note.adapter.NoteAdapter;
import com.lorvalin.mic.note.dialog.OrderDialog;

import app.media.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

/** DDL-M1 notes: the empty screen, writing a note with text, a checklist and a picture, editing it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NoteTest.ShadowFileImageView.class)
public class NoteTest {
    /**
     * Robolectric 4.18's legacy graphics has no SDK 35 file-descriptor image decoder, so ImageView.setImageURI(file)
     * fails under it; this decodes the file by path, as the device's decoder would.
     */
    @Implements(ImageView.class)
    public static class ShadowFileImageView extends ShadowView {
        @Implementation
        protected Drawable getDrawableFromUri(Uri uri) {
            return Drawable.createFromPath(uri.getPath());
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return a;
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** Taps the screen's title-bar action (the editor's save, the preview's accept). */
    private static void tapAction(BaseActivity<?> a) {
        tapTagged(a.getTitleBar());
        idle();
    }

    private static boolean tapTagged(View v) {
        if (v.getTag() instanceof TitleBar.ImageAction) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tapTagged(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Saves the open editor and waits for its picture of the note (rendered off the main thread). */
    private static void save(DangdangliNoteEditorActivity editor) throws InterruptedException {
        tapAction(editor);
        long end = System.currentTimeMillis() + 5000;
        while (!editor.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(editor.isFinishing());
    }

    /** An 8 x 8 JPEG named after its time, listed in the album. */
    private static File albumPhoto(long time) throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), time + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DBManager.getInstance().insertNewMedia(new MediaEntity(1, photo.getPath(), time + ".jpg", 1, time));
        return photo;
    }

    @Test
    public void noteIsWrittenWithTextChecklistAndPictureThenEdited() throws Exception {
        File photo = albumPhoto(400);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_observe).performClick();
        DangdangliNoteEmptyActivity empty = next(main, DangdangliNoteEmptyActivity.class);
        empty.findViewById(R.id.rl_many_pictures).performClick();
        DangdangliNoteEditorActivity editor = next(empty, DangdangliNoteEditorActivity.class);

        RecyclerView rv = ((ActivityNoteEditorBinding) editor.bindView).rvEditor;
        EditorAdapter.TitleViewHolder title = (EditorAdapter.TitleViewHolder) row(rv, 0);
        title.binding.etTitle.setText("Onion cells");
        title.binding.etRecorder.setText("Ann");
        ((EditorAdapter.TextViewHolder) row(rv, 1)).binding.etContent.setText("stained");
        editor.findViewById(R.id.rl_select_file).performClick(); // the line becomes a checklist item

        editor.findViewById(R.id.rl_select_image).performClick();
        DangdangliSelectPictureActivity select = next(editor, DangdangliSelectPictureActivity.class);
        row(((ActivitySelectPictureBinding) select.bindView).rvPicture, 0).itemView.findViewById(R.id.layRoot).performClick();
        DangdangliPicturePreviewActivity preview = next(select, DangdangliPicturePreviewActivity.class);
        tapAction(preview);
        assertTrue(select.isFinishing());
        assertEquals(3, editor.adapter.items.size()); // the text, the picture, a new empty line

        save(editor);
        assertTrue(empty.isFinishing());
        List<NoteEntity> notes = DBManager.getInstance().getAllNote(1);
        assertEquals(1, notes.size());
        NoteEntity note = notes.get(0);
        assertEquals("Ann", note.getRecorder());
        String json = FileUtils.readTextFile(note.getNotePath());
        assertTrue(json, json.contains("\"content\":\"stained\",\"checklist\":true"));
        assertTrue(json.contains(note.getImage()));
        assertEquals(photo.length(), new File(note.getImage()).length()); // the picture copied into the note's folder
        assertTrue(new File(note.getSharePath()).length() > 0); // the note rendered for sharing

        DangdangliNoteListActivity list = next(editor, DangdangliNoteListActivity.class);
        row(((ActivityNoteListBinding) list.bindView).rvNote, 1).itemView.findViewById(R.id.sm_content_view).performClick();
        DangdangliNoteEditorActivity again = next(list, DangdangliNoteEditorActivity.class);
        assertEquals(3, again.adapter.items.size());
        ((EditorAdapter.TitleViewHolder) row(((ActivityNoteEditorBinding) again.bindView).rvEditor, 0)).binding.etTitle.setText("Onion skin");
        save(again);
        notes = DBManager.getInstance().getAllNote(1);
        assertEquals(1, notes.size());
        assertEquals("Onion skin", notes.get(0).getTitle());
    }

    @Test
    public void pictureIsAddedWhileTheTitleHasFocus() throws Exception {
        albumPhoto(401);
        DangdangliNoteEditorActivity editor = Robolectric.buildActivity(DangdangliNoteEditorActivity.class).setup().get();
        RecyclerView rv = ((ActivityNoteEditorBinding) editor.bindView).rvEditor;
        ((EditorAdapter.TitleViewHolder) row(rv, 0)).binding.etTitle.requestFocus();

        editor.findViewById(R.id.rl_select_image).performClick();
        DangdangliSelectPictureActivity select = next(editor, DangdangliSelectPictureActivity.class);
        row(((ActivitySelectPictureBinding) select.bindView).rvPicture, 0).itemView.findViewById(R.id.layRoot).performClick();
        tapAction(next(select, DangdangliPicturePreviewActivity.class));
        assertEquals(2, editor.adapter.items.size()); // the picture, a new empty line
        assertEquals(2, editor.adapter.items.get(0).getEditorType());
    }

    private static String titleAt(DangdangliNoteListActivity list, int position) {
        return list.adapter.items.get(position).getNote().getTitle();
    }

    /** Opens the list's more popup and taps one of its buttons. */
    private static void more(DangdangliNoteListActivity list, int button) {
        tapAction(list);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
        idle();
    }

    private static boolean await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        return done.getAsBoolean();
    }

    @Test
    public void notesAreSearchedSortedSharedAndDeleted() throws Exception {
        File rendered = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "1.jpg");
        try (FileOutputStream out = new FileOutputStream(rendered)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1});
        }
        NoteEntity onion = new NoteEntity("Onion", 1000L, 5000L);
        onion.setSharePath(rendered.getPath());
        DBManager.getInstance().insertNewNote(onion);
        DBManager.getInstance().insertNewNote(new NoteEntity("Leaf", 2000L, 3000L));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_observe).performClick();
        DangdangliNoteListActivity list = next(main, DangdangliNoteListActivity.class);
        assertEquals("Leaf", titleAt(list, 1)); // newest created first

        ((ActivityNoteListBinding) list.bindView).etSearch.setText("Oni");
        assertTrue(await(() -> list.adapter.totalCount == 1));
        assertEquals("Onion", titleAt(list, 1));
        ((ActivityNoteListBinding) list.bindView).etSearch.setText("");
        assertTrue(await(() -> list.adapter.totalCount == 2));

        more(list, R.id.btn_order);
        OrderDialog order = (OrderDialog) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderDialog).findFirst().get();
        ((DialogOrderBinding) order.bindView).layEdit.performClick();
        idle();
        assertEquals("Onion", titleAt(list, 1)); // newest edited first

        RecyclerView rv = ((ActivityNoteListBinding) list.bindView).rvNote;
        row(rv, 1).itemView.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lorvalin.mic.fileprovider", shared.getAuthority());

        more(list, R.id.btn_delete); // edit mode
        row(rv, 1).itemView.findViewById(R.id.sm_content_view).performClick();
        list.findViewById(R.id.lay_delete).performClick();
        List<NoteEntity> left = DBManager.getInstance().getAllNote(1);
        assertEquals(1, left.size());
        assertEquals("Leaf", left.get(0).getTitle());
        assertTrue(await(() -> !rendered.exists()));
    }

    @Test
    public void summerNoteJustAfterMidnightIsListedUnderItsOwnDay() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            long time = 1751322600000L; // 1 July 2025, 00:30 summer time in Berlin
            DBManager.getInstance().insertNewNote(new NoteEntity("Moss", time, time));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.ll_observe).performClick();
            DangdangliNoteListActivity list = next(main, DangdangliNoteListActivity.class);
            NoteAdapter.DateViewHolder header = (NoteAdapter.DateViewHolder) row(((ActivityNoteListBinding) list.bindView).rvNote, 0);
            assertEquals(list.adapter.dateFormat.format(new Date(time)), header.binding.tvDate.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void noteWithoutTitleIsNotSaved() {
        DangdangliNoteEditorActivity editor = Robolectric.buildActivity(DangdangliNoteEditorActivity.class).setup().get();
        tapAction(editor);
        assertEquals(editor.getString(R.string.please_enter_title), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(0, DBManager.getInstance().getNoteCount());
    }
}

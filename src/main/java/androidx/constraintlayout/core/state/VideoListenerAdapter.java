/*
 * Callbacks picked by id: 2 runs the note search once typing has paused, 6 reports an edited
 * picture saved to the DS folder and tells the DS local picture list.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;

import app.event.LiveEventBus;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;

import io.reactivex.rxjava3.functions.Consumer;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class VideoListenerAdapter implements Consumer<Object>, GPUImageView.OnPictureSavedListener {
    public final int id;
    public final Object target;

    public VideoListenerAdapter(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void accept(Object tick) {
        DangdangliNoteListActivity activity = (DangdangliNoteListActivity) this.target;
        activity.loadNotes(activity.keyword);
    }

    @Override
    public void onPictureSaved(Uri uri) {
        AppActivity<?> activity = (AppActivity<?>) this.target;
        activity.showToast(activity.getString(R.string.savesuc));
        androidx.appcompat.view.a_2.j("ds_pic_local_save", LiveEventBus.get("ds_device_piclist_local"));
    }
}

/*
 * Callbacks picked by id: 2 runs the note search once typing has paused, 6 reports an edited DS
 * picture as saved and tells the local picture list.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;

import app.event.LiveEventBus;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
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
        DsLocalPictureAcitivity activity = (DsLocalPictureAcitivity) this.target;
        activity.showToast(activity.getString(R.string.savesuc));
        androidx.appcompat.view.a_2.j("ds_pic_local_save", LiveEventBus.INSTANCE.get("ds_device_piclist_local"));
    }
}

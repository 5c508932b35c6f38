/*
 * Handles the reply to a photo delete request for an MXAlbumPhotoFragment. A non-empty reply is
 * passed, with a new Gson and an empty result holder, to a PhotoDeleteCoroutine launched on the
 * fragment's lifecycle scope, which trims the photo list. An empty reply or an error leaves the
 * grid unchanged.
 */
package app.mx.album;

import com.lorvalin.mic.R;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import com.google.gson.Gson;

import app.http.RequestCallback;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PhotoDeleteCallback extends RequestCallback {
    public PhotoDeleteCallback(MXAlbumPhotoFragment mXAlbumPhotoFragment) {
        this.fragment = mXAlbumPhotoFragment;
    }

    public final MXAlbumPhotoFragment fragment;

    @Override
    public void onError(String str) {
        // The message strings are looked up, but no message is shown.
        fragment.getString(R.string.galvolix_tip_del_err);
        fragment.getString(R.string.check_wifilink);
    }

    @Override
    public void onSuccess(Object obj) {
        String str = (String) obj;
        // An empty body leaves nothing to parse, so the coroutine is never started and the grid
        // stays as it was.
        if (str.length() == 0) {
            fragment.getString(R.string.galvolix_tip_del_err);
            return;
        }
        Gson gson = new Gson();
        Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
        // The holder starts as an empty list, so it is never null before the coroutine replaces
        // it.
        objectRef.element = new ArrayList<>();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoDeleteCoroutine(objectRef, gson, str, fragment, null));
    }
}

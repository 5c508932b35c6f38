/*
 * Handles the reply to a video delete request for an MXAlbumVideoFragment. On an error or an empty
 * reply, it hides loading and shows a toast. Otherwise it launches a VideoDeleteCoroutine on the
 * fragment's lifecycle scope, which trims arrayVideo and hides loading itself.
 */
package app.mx.album;

import com.lorvalin.mic.R;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;
import com.google.gson.Gson;

import app.http.RequestCallback;
import app.media.ToastUtil;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VideoDeleteCallback extends RequestCallback {
    public final MXAlbumVideoFragment fragment;

    public VideoDeleteCallback(MXAlbumVideoFragment mXAlbumVideoFragment) {
        this.fragment = mXAlbumVideoFragment;
    }

    @Override
    public void onError(String str) {
        fragment.dismissProgressDialog();
        // The toast joins two resource strings with two spaces between them.
        ToastUtil.showToast(fragment.getActivity(), fragment.getString(R.string.galvolix_tip_del_err) + "  " + fragment.getString(R.string.check_wifilink));
    }

    @Override
    public void onSuccess(Object obj) {
        String str = (String) obj;
        // An empty body ends here, so loading is hidden on this path rather than by the coroutine.
        if (str.length() == 0) {
            fragment.dismissProgressDialog();
            ToastUtil.showToast(fragment.getActivity(), fragment.getString(R.string.galvolix_tip_del_err));
            return;
        }
        Gson gson = new Gson();
        Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
        // The holder starts as an empty list so it is never null before the coroutine writes to
        // it.
        objectRef.element = new ArrayList<>();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoDeleteCoroutine(objectRef, gson, str, fragment, null));
    }
}

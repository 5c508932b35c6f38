/*
 * Receives the picture-delete response for one file. On error, an ActionDispatchRunnable built
 * with the activity and 15 is run on the UI thread. An empty success string dismisses loading and
 * shows the delete-failed toast. Any other string is handed to a PictureDeleteCoroutine launched
 * in the activity's lifecycle scope.
 */
package app.media.edit;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.google.gson.Gson;

import app.http.RequestCallback;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 删除图片回调监听
 *
 */
public final class PictureDeleteCallback extends RequestCallback {
    public final MXPictureAcitivity activity;

    public final M2VideoBean.LIST.ALLFile file;

    public PictureDeleteCallback(MXPictureAcitivity activity, M2VideoBean.LIST.ALLFile file){
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onError(String msg) {
        activity.runOnUiThread(new ActionDispatchRunnable(activity,15));
    }

    @Override
    public void onSuccess(Object data) {
        // The data is cast to String before the null check, so a non-String payload fails at the
        // cast.
        String it = (String) data;
        Intrinsics.checkNotNullParameter(it, "data");
        if (it.length() == 0) {
            activity.loadingDissmiss();
            activity.showToast(activity.getString(R.string.common_delete_failed));
        } else {
            Gson gson = new Gson();
            ObjectRef<List<M2VideoBean.LIST.ALLFile>> fileListHolder = new ObjectRef<>();
            fileListHolder.element = new ArrayList<>();
            // The coroutine gets a fresh holder with an empty list, plus the activity and file
            // this callback was built with.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new PictureDeleteCoroutine(fileListHolder, gson, it, activity, file, null));
        }
    }
}

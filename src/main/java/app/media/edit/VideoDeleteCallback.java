/*
 * Receives the video-delete response for one file. On error, a b_2 built with the activity and 21
 * is run on the UI thread. An empty success string dismisses loading and shows the delete-failed
 * toast. Any other string is processed by a VideoDeleteCoroutine in the activity's lifecycle
 * scope.
 */
package app.media.edit;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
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
 * 删除视频回调监听
 *
 */
public final class VideoDeleteCallback extends RequestCallback {
    public final MXVideoActivity activity;

    public final M2VideoBean.LIST.ALLFile file;

    public VideoDeleteCallback(MXVideoActivity activity, M2VideoBean.LIST.ALLFile file){
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onError(String msg) {
        activity.runOnUiThread(new androidx.appcompat.widget.DispatchRunnable(activity,21));
    }

    @Override
    public void onSuccess(Object data) {
        // The cast to String comes before the null check, so a payload of another type fails at
        // the cast.
        String it = (String) data;
        Intrinsics.checkNotNullParameter(it, "data");
        if (it.length() == 0) {
            activity.loadingDissmiss();
            activity.showToast(activity.getString(R.string.common_delete_failed));
        } else {
            Gson gson = new Gson();
            ObjectRef<List<M2VideoBean.LIST.ALLFile>> fileListHolder = new ObjectRef<>();
            fileListHolder.element = new ArrayList<>();
            // Starts the coroutine with a new holder holding an empty list, along with this
            // callback's activity and file.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new VideoDeleteCoroutine(fileListHolder, gson, it, activity, file, null));
        }
    }
}

/*
 * Turns the outcome of a photo delete request into UI work on the picture activity's thread. A
 * failure posts DsPictureUiTask kind 1, which hides loading and shows the delete-failure message.
 * Any parsed reply, whatever its status, posts a runnable built with the activity and the deleted
 * file.
 */
package app.camera.callback2;

import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeletePictureCallback extends RequestCallback<M2CommonBean> {
    public final DsPictureAcitivity activity;
    public final M2VideoBean.LIST.ALLFile file;

    public DeletePictureCallback(DsPictureAcitivity dsPictureAcitivity, M2VideoBean.LIST.ALLFile aLLFile) {
        super();
        this.activity = dsPictureAcitivity;
        this.file = aLLFile;

    }

    @Override
    public void onError(final String str) {
        DsPictureAcitivity dsPictureAcitivity = activity;
        dsPictureAcitivity.runOnUiThread(new DsPictureUiTask(dsPictureAcitivity, 1));
    }

    @Override
    public void onSuccess(final M2CommonBean m2CommonBean) {
        M2CommonBean m2CommonBean2 = m2CommonBean;
        Intrinsics.checkNotNullParameter(m2CommonBean2, "data");
        DsPictureAcitivity dsPictureAcitivity = activity;
        dsPictureAcitivity.runOnUiThread(new androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(17, dsPictureAcitivity, file));
    }
}

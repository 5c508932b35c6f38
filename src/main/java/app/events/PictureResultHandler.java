/*
 * Carries out the action a ConfirmDialog has confirmed for the current picture of
 * TW2PictureAcitivity. Mode 0 starts a download of the file from the camera, and any other mode
 * deletes it in a coroutine. The obj argument is never read, so only the fact that the callback
 * was invoked matters.
 */
package app.events;

import androidx.lifecycle.ViewModelKt;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.model.TW2PictureModel;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import app.tw2.callbacks.DeleteFileInfoCoroutine;
import app.callback.ResultCallback;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class PictureResultHandler implements ResultCallback {
    public final TW2PictureAcitivity activity;
    /**
     * 0 means download; any other value means delete, and PictureClickListener passes 1 for that.
     */
    public final int mode;

    public PictureResultHandler(TW2PictureAcitivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                int downloadFlag = TW2PictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String fileName = this.activity.currentFile.getFile().getNAME();
                // The URL is the camera's fixed photo-folder base address followed by the file
                // name taken from currentFile.
                String url = Intrinsics.stringPlus("http://192.168.1.254:80/Novatek/Photo/", fileName);
                // The shared DownloadLimitManager instance saves the file under
                // Constant.FILE_PATH_Pic_TW2.
                DownloadLimitManager.getInstance().download(url, Constant.FILE_PATH_Pic_TW2);
                return;
            default:
                int deleteFlag = TW2PictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                TW2PictureModel pictureModel = (TW2PictureModel) this.activity.viewModelDelegate.getValue();
                TW2PictureAcitivity tw2PictureAcitivity = this.activity;
                M2VideoBean.LIST.ALLFile allFile = tw2PictureAcitivity.currentFile;
                Intrinsics.checkNotNull(allFile);
                pictureModel.getClass();
                // Launching in the view model's scope on the IO dispatcher keeps the delete off
                // the main thread and cancels it if the view model is cleared. The coroutine
                // receives the activity, the model and the file.
                BuildersKt.launch(ViewModelKt.getViewModelScope(pictureModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteFileInfoCoroutine(tw2PictureAcitivity, pictureModel, allFile, null));
                return;
        }
    }
}

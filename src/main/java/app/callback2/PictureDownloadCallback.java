/*
 * Receives dialog results for the picture screen. Action 0 queues a download of the current
 * picture into the DS picture folder. Any other action launches a DeletePictureJob for that
 * picture on the IO dispatcher, in the view model's scope.
 */
package app.callback2;

import androidx.lifecycle.ViewModelKt;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import com.lorvalin.mic.ds.model.DsPictureModel;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import kotlinx.coroutines.Dispatchers;
import app.callback.ResultCallback;
import app.helper.CommonUtils;
import kotlinx.coroutines.BuildersKt;
import app.camera.callback2.DeletePictureJob;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

/**
 * 点击事件类回调
 *
 */
public final class PictureDownloadCallback implements ResultCallback {
    /**
     * Branch selector set by PictureClickListener2: 0 for download, 1 for delete.
     */
    public final int action;
    public final DsPictureAcitivity activity;

    public PictureDownloadCallback(DsPictureAcitivity dsPictureAcitivity, int i) {
        this.action = i;
        this.activity = dsPictureAcitivity;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        int i = action;
        DsPictureAcitivity dsPictureAcitivity = activity;
        switch (i) {
            case 0:
                Void ignored = (Void) obj;
                int i2 = DsPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsPictureAcitivity, "this$0");
                // The request string joins a fixed base prefix with the name
                // CameraUtils.getFileName returns for currentFile.
                String concatStrings = CommonUtils.concat("http://192.168.1.254:80/Novatek/Photo/", dsPictureAcitivity.currentFile.getFile().getNAME());
                // Passes the request and the target folder to the shared DownloadLimitManager
                // instance.
                DownloadLimitManager.getInstance().download(concatStrings, Constant.FILE_PATH_Pic_DS);
                return;
            default:
                Void ignoredResult = (Void) obj;
                int i3 = DsPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsPictureAcitivity, "this$0");
                // The view model is read only on this delete path.
                DsPictureModel pictureModel = (DsPictureModel) dsPictureAcitivity.viewModel.getValue();
                M2VideoBean.LIST.ALLFile aLLFile = dsPictureAcitivity.currentFile;
                Intrinsics.checkNotNull(aLLFile);
                // Because it runs in viewModelScope, the job is cancelled when that model is
                // cleared, not when this callback goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(pictureModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeletePictureJob(dsPictureAcitivity, pictureModel, aLLFile, null));
                return;
        }
    }
}

/*
 * Runs the confirmed operation for the picture screen's current file; the action comes from
 * PictureClickListener. Action 0 launches DeletePhotoCoroutine in the picture model's
 * viewModelScope on the IO dispatcher, so the coroutine is cancelled when that model is cleared.
 * Any other action builds the camera photo URL from the file name and passes it to
 * DownloadLimitManager with the digital picture save path.
 */
package app.galvolix.callback;

import androidx.lifecycle.ViewModelKt;

import app.camera.callback.DeletePhotoCoroutine;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPictureModel;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import app.callback.ResultCallback;
import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class PictureDownloadCallback implements ResultCallback
{

    public final DigitalCamerapPictureAcitivity activity;
    public final int action;

    public PictureDownloadCallback(final DigitalCamerapPictureAcitivity activity, final int action) {
        super();
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onResult(final Object o) {
        final DigitalCamerapPictureAcitivity digitalCamerapPictureAcitivity = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(digitalCamerapPictureAcitivity, "this$0");
                final GalvoLixPictureModel value =
                        digitalCamerapPictureAcitivity.getModel();
                // currentFile is captured now and handed to the coroutine, so a later change to
                // the activity field does not redirect it.
                final M2VideoBean.LIST.ALLFile currentFile = digitalCamerapPictureAcitivity.currentFile;
                Intrinsics.checkNotNull(currentFile);
                // null check on the view model
                value.getClass();
                // launch returns at once while the work runs on IO, so the dialog callback does
                // not wait for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(value), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new DeletePhotoCoroutine(digitalCamerapPictureAcitivity, value, currentFile, null));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(digitalCamerapPictureAcitivity, "this$0");
                // Same URL shape as the video download but with the photo directory; getFileName
                // checks currentFile.
                final String path = CommonUtils.concat("http://192.168.1.254:80/Novatek/Photo/",
                        DrawableUtil.getFileName(digitalCamerapPictureAcitivity.currentFile));
                // Goes through the shared DownloadLimitManager instance, not a download screen,
                // and saves under Constant.FILE_PATH_Pic_Digital.
                DownloadLimitManager.getInstance().download(path, Constant.FILE_PATH_Pic_Digital);
                return;
            }
        }
    }

}

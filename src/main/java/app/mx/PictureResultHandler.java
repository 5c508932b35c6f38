/*
 * Reacts to a dialog result on the picture screen, choosing its work from the action code fixed at
 * construction. Action 0 queues a download of the activity's current file from the device on port
 * 8082 into the picture folder. Any other action shows the loading indicator and posts a delete
 * request for that file, with PictureDeleteCallback handling the reply. Both paths read the
 * activity's ipAddress and currentFile when the result arrives, not when the handler is built.
 */
package app.mx;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import app.helper.CommonUtils;
import app.callback.ResultCallback;
import net.rentarex.HttpRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PictureResultHandler implements ResultCallback {

    /**
     * Picks the branch in onResult: 0 downloads, and every other value deletes.
     */
    public final int action;
    public final MXPictureAcitivity activity;

    public PictureResultHandler(MXPictureAcitivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        int i = this.action;
        MXPictureAcitivity activity = this.activity;
        switch (i) {
            case 0:
                Void it = (Void) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DownloadLimitManager.getInstance().download("http://" + activity.ip + ":8082//download/" + activity.currentFile.getFile().getNAME(), Constant.FILE_PATH_Pic_MX);
                return;
            default:
                Void it2 = (Void) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile allFile = activity.currentFile;
                // Fails before loadingShow if no file is current, so the indicator is never left
                // showing for a missing file.
                Intrinsics.checkNotNull(allFile);
                activity.loadingShow();
                ArrayList arrayList = new ArrayList();
                String allFile2 = allFile.toString();
                Intrinsics.checkNotNullExpressionValue(allFile2, "toString(...)");
                // The delete endpoint takes a list, and here it always holds one entry: the file's
                // toString form.
                arrayList.add(allFile2);
                HttpRequest httpRequest = new PictureDeleteTask(CommonUtils.concatThree("http://", activity.ip, ":8082//delete/imageList"));
                httpRequest.tag("M2VideoBean");
                httpRequest.addparamList(arrayList);
                httpRequest.execute(new PictureDeleteCallback(activity, allFile));
                return;
        }
    }
}

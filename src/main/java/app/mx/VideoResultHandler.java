/*
 * Reacts to a dialog result on the video screen by the action code fixed at construction. Action 0
 * shows the loading indicator and posts a delete request for the activity's current file to the
 * device on port 8082, with VideoDeleteCallback handling the reply. Any other action builds a
 * single DownloadInfo for that file and opens MXDownloadActivity with it under the "video" type.
 */
package app.mx;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
import app.helper.CommonUtils;
import app.callback.ResultCallback;
import net.rentarex.HttpRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VideoResultHandler implements ResultCallback {

    public final int action;
    public final MXVideoActivity activity;

    public VideoResultHandler(MXVideoActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        int i = this.action;
        MXVideoActivity activity = this.activity;
        switch (i) {
            case 0:
                Void it = (Void) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile allFile = activity.currentFile;
                Intrinsics.checkNotNull(allFile);
                activity.loadingShow();
                // The delete endpoint takes a list, and here it always holds exactly one entry:
                // the file's toString form.
                ArrayList arrayList = new ArrayList();
                String allFile2 = allFile.toString();
                Intrinsics.checkNotNullExpressionValue(allFile2, "toString(...)");
                arrayList.add(allFile2);
                HttpRequest httpRequest = new VideoDeleteTask(CommonUtils.concatThree("http://", activity.serverIp, ":8082//delete/videoList"));
                httpRequest.tag("M2VideoBean");
                httpRequest.addparamList(arrayList);
                httpRequest.execute(new VideoDeleteCallback(activity, allFile));
                return;
            default:
                Void it2 = (Void) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList arrayList2 = new ArrayList();
                // The URL and the saved name both come from CameraUtils.getFileName on the same
                // file, so the name matches the last URL segment.
                String str = "http://" + activity.serverIp + ":8082//download/" + activity.currentFile.getFile().getNAME();
                String fileName = activity.currentFile.getFile().getNAME();
                M2VideoBean.LIST.ALLFile allFile3 = activity.currentFile;
                Intrinsics.checkNotNull(allFile3);
                // SIZE is a string parsed with Long.parseLong, so "1048576" becomes 1048576L,
                // while an empty or non-numeric value throws NumberFormatException and no download
                // screen opens.
                String size = allFile3.getFile().getSIZE();
                Intrinsics.checkNotNullExpressionValue(size, "getSIZE(...)");
                arrayList2.add(new DownloadInfo(str, "", fileName, Long.parseLong(size)));
                MXDownloadActivity.launch(activity, arrayList2, "video");
                return;
        }
    }
}

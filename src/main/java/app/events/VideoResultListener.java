/*
 * Carries out the action confirmed in a video dialog for TW2VideoActivity's currentFile. Action 0
 * builds a one-item download list and passes it to TW2DownloadActivity with the type "video". Any
 * other action sends a request naming the file, and VideoDownloadCallback handles the reply.
 */
package app.events;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;

import java.util.ArrayList;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import app.helper.CommonUtils;
import app.callback.ResultCallback;
import net.rentarex.HttpRequest;
import kotlin.jvm.internal.Intrinsics;

public final class VideoResultListener implements ResultCallback {

    public final int action;
    public final TW2VideoActivity activity;

    public VideoResultListener(TW2VideoActivity tW2VideoActivity, int i) {
        this.action = i;
        this.activity = tW2VideoActivity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.action) {
            case 0:
                Void result = (Void) obj;
                int requestCode = TW2VideoActivity.requestCode;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ArrayList arrayList = new ArrayList();
                // The download URL is a fixed base followed by the name from
                // CameraUtils.getFileName. No separator is added here, so the base must end in a
                // slash.
                String concatStrings = CommonUtils.concat("http://192.168.1.254:80/Novatek/Movie/", this.activity.currentFile.getFile().getNAME());
                M2VideoBean.LIST.ALLFile aLLFile = this.activity.currentFile;
                Intrinsics.checkNotNull(aLLFile);
                String size = aLLFile.getFile().getSIZE();
                Intrinsics.checkNotNullExpressionValue(size, "getSIZE(...)");
                // SIZE arrives as a string and is parsed as a long; a non-numeric value throws
                // NumberFormatException, and then no download starts.
                arrayList.add(new DownloadInfo(concatStrings, Long.parseLong(size)));
                TW2DownloadActivity.start(this.activity, arrayList, "video");
                return;
            default:
                Void result2 = (Void) obj;
                int requestCode2 = TW2VideoActivity.requestCode;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                M2VideoBean.LIST.ALLFile aLLFile2 = this.activity.currentFile;
                Intrinsics.checkNotNull(aLLFile2);
                // Loading is shown before the request is sent; VideoDownloadCallback posts its
                // follow-up work to the UI thread for both outcomes.
                this.activity.loadingShow();
                // The file's NAME is appended as is to the end of the fixed query prefix.
                String concatStrings2 = CommonUtils.concatStrings("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C", aLLFile2.getFile().getNAME());
                HttpRequest httpRequest = (HttpRequest) new CommonRequest(concatStrings2);
                httpRequest.tag("M2VideoBean");
                httpRequest.isXml(true);
                // The callback keeps its own reference to this file, so a later change of
                // currentFile does not change which file the reply applies to.
                httpRequest.execute(new VideoDownloadCallback(this.activity, aLLFile2));
                return;
        }
    }
}

/*
 * Runs one of two follow-up actions on the video viewer's current file, chosen by the action code
 * given at construction. Code 0 shows the loader and sends an XML command request naming the file,
 * and its reply goes to VideoFileCallback. Any other code builds a one-item download list from the
 * file's name and size and opens the download screen with it. Both paths read the activity's
 * currentFile, so it must be set before onResult fires.
 */
package app.callback2;

import app.helper.CommonUtils;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.ds.activity.DsDownloadActivity;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DsVideoResultCallback implements ResultCallback {
    public final int actionType;

    public final DsVideoActivity activity;

    public DsVideoResultCallback(DsVideoActivity dsVideoActivity, int type) {
        this.actionType = type;
        this.activity = dsVideoActivity;
    }

    @Override
    public final void onResult(Object value) {
        int type = this.actionType;
        DsVideoActivity dsVideoActivity = this.activity;
        // Both branches cast value to Void, so only null gets through without a
        // ClassCastException; the work depends only on actionType.
        switch (type) {
            case 0:
                Void it = (Void) value;
                int position = DsVideoActivity.initialPosition;
                Intrinsics.checkNotNullParameter(dsVideoActivity, "this$0");

                M2VideoBean.LIST.ALLFile aLLFile1 = dsVideoActivity.currentFile;
                final M2VideoBean.LIST.ALLFile aLLFile = aLLFile1;
                // Fails fast when no file is selected, before the loader is shown.
                Intrinsics.checkNotNull(aLLFile);

                dsVideoActivity.loadingShow();
                // The request URL is the fixed command prefix followed by the file's NAME.
                final String url = CommonUtils.concatStrings(
                        "http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C",
                        aLLFile.getFile().getNAME());
                M2CommonRequest m2CommonRequest = new M2CommonRequest(url);
                m2CommonRequest.tag("M2VideoBean");
                // The reply is parsed as XML into M2CommonBean, the type M2CommonRequest declares.
                m2CommonRequest.isXml(true);
                m2CommonRequest.execute(new VideoFileCallback(dsVideoActivity, aLLFile));
                return;
            default:
                Void it2 = (Void) value;
                int position2 = DsVideoActivity.initialPosition;
                Intrinsics.checkNotNullParameter(dsVideoActivity, "this$0");
                ArrayList arrayList = new ArrayList();

                // The download URL is the movie folder path plus the name CameraUtils derives from
                // the current file.
                String url2 = CommonUtils.concatStrings(
                        "http://192.168.1.254:80/Novatek/Movie/",
                        dsVideoActivity.currentFile.getFile().getNAME()
                );

                M2VideoBean.LIST.ALLFile aLLFile2 = dsVideoActivity.currentFile;
                Intrinsics.checkNotNull(aLLFile2);

                // SIZE arrives as a string, so parseLong throws NumberFormatException unless it is
                // a plain integer; "1048576" gives 1048576.
                long fileLen = Long.parseLong(aLLFile2.getFile().getSIZE());

                arrayList.add(new DownloadInfo(url2, fileLen));

                // The list always holds exactly this one entry, passed along with the string
                // "video".
                DsDownloadActivity.launch(dsVideoActivity, arrayList, "video");
                return;
        }
    }
}

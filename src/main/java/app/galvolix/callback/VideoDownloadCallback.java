/*
 * Runs the confirmed operation for the video screen's current file; the action comes from
 * VideoClickListener. Actions 0 and 1 each build a one-item DownloadInfo list from the camera
 * movie URL and the file's reported size. They then hand the list to M2DownloadActivity or to
 * GalvoLixDownloadActivity, tagged "video". Any other action shows the loading indicator and
 * sends an XML command request naming the file, and RemoteCommandCallback handles the reply.
 */
package app.galvolix.callback;

import java.util.ArrayList;

import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity;
import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity;
import com.lorvalin.mic.m2.M2DownloadActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;

import app.callback.ResultCallback;
import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import net.rentarex.HttpRequest;

public final class VideoDownloadCallback implements ResultCallback {

    public final int action;

    public final GalvoLixVideoActivity ctx;

    @Override
    public final void onResult(final Object o) {
        final GalvoLixVideoActivity reference = this.ctx;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                final ArrayList<DownloadInfo> list = new ArrayList<DownloadInfo>();
                // The URL is the fixed movie directory prefix followed by the file NAME.
                // getFileName also checks currentFile, so a missing file fails here, before the
                // explicit check below.
                final String s = CommonUtils.concat("http://192.168.1.254:80/Novatek/Movie/",
                        DrawableUtil.getFileName(reference.currentFile));
                final M2VideoBean.LIST.ALLFile currentFile = reference.currentFile;
                Intrinsics.checkNotNull(currentFile);
                final String size = currentFile.getFile().getSIZE();
                Intrinsics.checkNotNullExpressionValue(size, "getSIZE(...)");
                // SIZE arrives as a string and is parsed as a long, so "1048576" becomes 1048576L.
                // A non-numeric value makes Long.parseLong throw NumberFormatException, and no
                // download screen opens.
                list.add(new DownloadInfo(s, Long.parseLong(size)));
                M2DownloadActivity.Companion.startSelf(reference, list, "video");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                final ArrayList<DownloadInfo> list = new ArrayList<DownloadInfo>();
                final String concatStrings = CommonUtils.concat("http://192.168.1.254:80/Novatek/Movie/",
                        DrawableUtil.getFileName(reference.currentFile));
                final M2VideoBean.LIST.ALLFile currentFile = reference.currentFile;
                Intrinsics.checkNotNull(currentFile);
                final String size = currentFile.getFile().getSIZE();
                Intrinsics.checkNotNullExpressionValue(size, "getSIZE(...)");
                list.add(new DownloadInfo(concatStrings, Long.parseLong(size)));
                GalvoLixDownloadActivity.Companion.start(reference, list, "video");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                final M2VideoBean.LIST.ALLFile currentFile = reference.currentFile;
                Intrinsics.checkNotNull(currentFile);
                // The indicator is shown before the request goes out, and RemoteCommandCallback is
                // the only code that reacts to the reply.
                reference.loadingShow();
                // The file NAME is appended as is to the end of the fixed command query.
                final String url = CommonUtils.concat(
                        "http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C",
                        currentFile.getFile().getNAME());
                final HttpRequest commonBeanRequest = new CommonBeanRequest(url);
                commonBeanRequest.tag("M2VideoBean");
                // isXml(true) is set before execute; the response type comes from
                // CommonBeanRequest, which declares M2CommonBean.
                commonBeanRequest.isXml(true);
                commonBeanRequest.execute(new RemoteCommandCallback(reference, currentFile));
                return;
            }
        }
    }

    public VideoDownloadCallback(final GalvoLixVideoActivity ctx, final int action) {
        this.action = action;
        this.ctx = ctx;
    }
}

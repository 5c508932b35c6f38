/*
 * Completion step that runs after M2FileManager has stored the video list passed on by
 * VideoListCallback. It sends the follow-up device command and hands the reply to AppModeCallback
 * with the activity and the app mode carried from the start.
 */
package app.selsarex.command;

import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.media2.CompletionCallback;
import app.http.BaseRequest;
import app.tw2.callbacks.CommonCommandRequest;
import kotlin.jvm.internal.Intrinsics;

public final class FileListCallback implements CompletionCallback {
    public final SelsaRexModel model;
    public final SelsaRexActivity activity;
    public final String appMode;

    public FileListCallback(SelsaRexModel model, SelsaRexActivity activity, String appMode) {
        this.model = model;
        this.activity = activity;
        this.appMode = appMode;
    }

    @Override
    public final void onCompleted(Object obj) {
        SelsaRexModel model = this.model;
        SelsaRexActivity activity = this.activity;
        String appMode = this.appMode;
        // The command is sent whether the result is true or false; a non-Boolean argument throws
        // ClassCastException here.
        Boolean result = (Boolean) obj;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$thisa");
        Intrinsics.checkNotNullParameter(appMode, "$appmpde");
        // Once the file list is stored, send command 2001 with parameter 0
        BaseRequest<M2CommonBean> request = new CommonCommandRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0");
        // The request is tagged and parsed as XML like the other device commands, so its reply
        // arrives as an M2CommonBean.
        request.tag("M2VideoBean");
        request.isXml(true);
        request.execute(new AppModeCallback(activity, appMode));
    }
}

/*
 * Does the work for startMovieRecord. invokeSuspend queues a UI-thread action on the activity,
 * then sends the record command with type and reports failures through ErrorToastCallback. invoke
 * builds a fresh copy through create with the given continuation and runs invokeSuspend on that
 * copy, so each launch works on its own instance. The views and model are stored so that create
 * can carry them into the copy.
 */
package com.lorvalin.mic.digitalcameras.model;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.a_2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;



import app.http.BaseRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cameras.tasks.ErrorToastCallback;
import app.cameras.tasks.CommonBeanRequest;


@DebugMetadata(c = "com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel$mMovieRecord$1",
        f = "GalvoLixPlayingModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MovieRecordTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView dot;
    public final ImageView icon1;
    public final ImageView icon2;
    public final DigitalCamerasPlayingActivity activity;
    public final GalvoLixPlayingModel model;
    public final TextView timeText;
    public final String type;

    @Override
    public Object invoke(Object o, Object o2) {
        MovieRecordTask task = (MovieRecordTask) (Object) create(o, (Continuation<?>) o2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    public MovieRecordTask(DigitalCamerasPlayingActivity activity, GalvoLixPlayingModel model, String type,
                           ImageView imageView, ImageView imageView2, ImageView imageView3, TextView timeText,
                           Continuation<? super MovieRecordTask> continuation2) {
        super(2, (Continuation) continuation2);
        this.activity = activity;
        this.model = model;
        this.type = type;
        this.dot = imageView;
        this.icon1 = imageView2;
        this.icon2 = imageView3;
        this.timeText = timeText;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // runOnUiThread only queues the action when called off the main thread, so the request
        // below may start before the action runs.
        activity.runOnUiThread(new a_2(activity, 4));
        // type is appended unchanged as the par value.
        String url = "http://192.168.1.254:80/?custom=1&cmd=2001&par=" + type;
        BaseRequest<M2CommonBean> request = new CommonBeanRequest(url);
        request.tag("M2VideoBean");
        request.isXml(true);
        request.execute(new ErrorToastCallback(activity));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> con) {
        // Copies every field together with the new continuation so that invoke runs a fresh
        // instance.
        return (Continuation) new MovieRecordTask(
                activity, model, type, dot, icon1, icon2, timeText, (Continuation) con
        );
    }
}

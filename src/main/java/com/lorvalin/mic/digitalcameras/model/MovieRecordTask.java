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

import bb.d_2;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import db.e;
import db.i_2;

import gc.t_2;

import app.http.BaseRequest;

import functions.p_2;

import app.cameras.tasks.ErrorToastCallback;
import tasks.MovieRecordRequest;

import za.k_2;

@e(c = "com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel$mMovieRecord$1",
        f = "GalvoLixPlayingModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MovieRecordTask extends i_2 implements p_2 {
    public final ImageView dot;
    public final ImageView icon1;
    public final ImageView icon2;
    public final DigitalCamerasPlayingActivity activity;
    public final GalvoLixPlayingModel model;
    public final TextView timeText;
    public final String type;

    @Override
    public Object invoke(Object o, Object o2) {
        MovieRecordTask task = (MovieRecordTask) (Object) create(o, (d_2<?>) o2);
        k_2 unit = k_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    public MovieRecordTask(DigitalCamerasPlayingActivity activity, GalvoLixPlayingModel model, String type,
                           ImageView imageView, ImageView imageView2, ImageView imageView3, TextView timeText,
                           d_2<? super MovieRecordTask> continuation2) {
        super(2, (d_2) continuation2);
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
        t_2.i(result);
        // runOnUiThread only queues the action when called off the main thread, so the request
        // below may start before the action runs.
        activity.runOnUiThread(new a_2(activity, 4));
        // type is appended unchanged as the par value.
        String url = "http://192.168.1.254:80/?custom=1&cmd=2001&par=" + type;
        BaseRequest<M2CommonBean> request = new MovieRecordRequest(url);
        request.tag("M2VideoBean");
        request.isXml(true);
        request.execute(new ErrorToastCallback(activity));
        return k_2.a;
    }

    @Override
    public final d_2<k_2> create(Object o, d_2<?> con) {
        // Copies every field together with the new continuation so that invoke runs a fresh
        // instance.
        return (d_2) new MovieRecordTask(
                activity, model, type, dot, icon1, icon2, timeText, (d_2) con
        );
    }
}

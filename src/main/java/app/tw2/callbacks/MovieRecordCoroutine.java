/*
 * Coroutine body that sends the movie record command. invokeSuspend posts a PlayingDelayedTask
 * with code 1 to the playing activity's UI thread. It then builds the command URL by appending
 * param and sends it as an XML request, and PlayingStatusCallback handles the result. invoke first
 * creates a fresh instance through create, which copies every captured field, and then runs it.
 * The request is not awaited, so invokeSuspend returns at once.
 */
package app.tw2.callbacks;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

import java.util.Objects;

import app.http.BaseRequest;
import app.tw2.listener.PlayingDelayedTask;

/**
 * Coroutine that sends the movie record command with the given parameter.
 *
 * @see TW2PlayingModel
 * @see TW2PlayingActivity
 * @see PlayingStatusCallback
 */
@db.e(
        c = "com.lorvalin.mic.tw2.model.TW2PlayingModel$mMovieRecord$1",
        f = "TW2PlayingModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MovieRecordCoroutine extends db.i_2 implements ib.p_2 {
    public final TW2PlayingActivity activity;
    public final TW2PlayingModel model;
    // Appended to the par query parameter without encoding, so it must already be valid in a URL.
    public final String param;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView statusText;

    public MovieRecordCoroutine(TW2PlayingActivity activity, TW2PlayingModel model, String param, ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView statusText, bb.d_2<? super MovieRecordCoroutine> continuation) {
        super(2, (bb.d_2) continuation);
        this.activity = activity;
        this.model = model;
        this.param = param;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MovieRecordCoroutine) this.create((rb.x) coroutineScope, (bb.d_2) continuation)).invokeSuspend(za.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gc.t_2.i(result);
        // Queued before the request is sent, so the UI task runs whatever the command's outcome.
        activity.runOnUiThread((Runnable) (new PlayingDelayedTask(this.activity, 1)));

        // Throws before any request goes out if model is null.
        Objects.requireNonNull(this.model);
        String url="http://192.168.1.254:80/?custom=1&cmd=2001&par="+ param;
        BaseRequest<M2CommonBean> request = new MovieRecordRequest(url);
        // The tag and XML flag match the other camera commands here, so MovieRecordRequest parses
        // the reply as XML.
        request.tag("M2VideoBean");
        request.isXml(true);
        request.execute(new PlayingStatusCallback(activity));

        return za.k_2.a;
    }

    @Override
    public final bb.d_2<za.k_2> create(Object value, bb.d_2<?> completion) {
        // The copy carries every field, including the three image views and the status text, and
        // is bound to the given completion; value is ignored.
        MovieRecordCoroutine coroutine = new MovieRecordCoroutine(this.activity, this.model, this.param, this.firstImage, this.secondImage, this.thirdImage, this.statusText, (bb.d_2) completion);
        return (bb.d_2<za.k_2>) (bb.d_2) coroutine;
    }
}

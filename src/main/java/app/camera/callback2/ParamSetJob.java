/*
 * A suspend-lambda body that sends one setting value to the device. It posts SelsaRexDelayedTask
 * kind 1 to the UI thread and builds a BeanTypeRequest with type code 24 whose query carries
 * settingParam as par. It then marks the reply as XML and executes the request with a
 * RecordStatusCallback. That callback dismisses the activity's loading indicator and reports any
 * non-"0" status.
 */
package app.camera.callback2;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ds.listener.PlayingLoadRunnable;
import app.camera.callback.BeanTypeRequest;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ParamSetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelsaRexActivity activity;
    public final SelsaRexModel model;
    public final String settingParam;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView statusText;

    public ParamSetJob(SelsaRexActivity selsaRexActivity, SelsaRexModel selsaRexModel, String str, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, Continuation continuation) {
        super(2, continuation);
        this.activity = selsaRexActivity;
        this.model = selsaRexModel;
        this.settingParam = str;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.statusText = textView;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all seven captured values into the new instance, so each run is bound to its own
        // continuation.
        return new ParamSetJob(activity, model, settingParam, firstIcon, secondIcon, thirdIcon, statusText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParamSetJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SelsaRexActivity selsaRexActivity = this.activity;
        selsaRexActivity.runOnUiThread(new PlayingLoadRunnable(selsaRexActivity, 1));
        Object obj2 = model;
        obj2.getClass();
        String str = settingParam;
        // settingParam is concatenated as is, so it must already be valid query text; "1" makes
        // the query end in par=1.
        BeanTypeRequest beanTypeRequest = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=" + str, 24);
        beanTypeRequest.tag("M2VideoBean");
        beanTypeRequest.isXml(true);
        // The result is reported through RecordStatusCallback, not through the returned
        // UnitValue.INSTANCE.
        beanTypeRequest.execute(new RecordStatusCallback(selsaRexActivity));
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body of the DS picture screen's confirmed delete (ActionResultCallback type 3, launched
 * on the view model's scope): it asks DsPictureModel to delete the shown file from the DS picture
 * folder, the same call the screen's delete button makes.
 */
package app.selsarex.command;

import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import com.lorvalin.mic.ds.model.DsPictureModel;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.Constant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DsPictureFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DsPictureAcitivity activity;
    public final DsPictureModel model;
    public final M2VideoBean.LIST.ALLFile file;

    public DsPictureFileJob(DsPictureAcitivity activity, DsPictureModel model, M2VideoBean.LIST.ALLFile file, Continuation<? super DsPictureFileJob> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.model = model;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.model.deleteFile(this.file, Constant.FILE_PATH_Pic_DS);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DsPictureFileJob(this.activity, this.model, this.file, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DsPictureFileJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

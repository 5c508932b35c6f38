/*
 * Handles a successful picture-delete response. It parses the returned JSON into a list of ALLFile
 * entries and stores the list in the holder shared with the caller. If the list is empty, it only
 * dismisses the loading indicator. Otherwise it announces the deleted file on the MX_PICLIST
 * channel, closes the activity and then dismisses the indicator.
 */
package app.media.edit;


import app.event.LiveEventBus;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity$requestDelVideo$1$onSuccess$1", f = "MXPictureAcitivity.kt", l = {}, m = "invokeSuspend")
public final class PictureDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The caller creates this holder with an empty list. invokeSuspend replaces its element with
    // the parsed list, so the caller's reference sees the result.
    public final ObjectRef<List<M2VideoBean.LIST.ALLFile>> fileListHolder;

    public final Gson gson;

    public final String json;

    public final MXPictureAcitivity activity;

    public final M2VideoBean.LIST.ALLFile file;

    public PictureDeleteCoroutine(final ObjectRef<List<M2VideoBean.LIST.ALLFile>> fileListHolder, final Gson gson, final String json, final MXPictureAcitivity activity, final M2VideoBean.LIST.ALLFile file, final Continuation<? super PictureDeleteCoroutine> continuation) {
        // Arity 2 matches Function2, whose invoke takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.fileListHolder = fileListHolder;
        this.gson = gson;
        this.json = json;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // Both create and invoke build a fresh instance that carries the same five captured
        // values, so every run starts from the constructor state.
        return (Continuation<Unit>) (Continuation) new PictureDeleteCoroutine(fileListHolder, gson, json, activity, file, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new PictureDeleteCoroutine(fileListHolder, gson, json, activity, file, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        // Rethrows if the incoming value is a failure result, before any parsing happens.
        ResultKt.throwOnFailure(value);
        ObjectRef<List<M2VideoBean.LIST.ALLFile>> objectRef = this.fileListHolder;
        Type type = new TypeToken<List<? extends M2VideoBean.LIST.ALLFile>>() {
        }.getType();
        Object object;
        try {
            object = this.gson.fromJson(this.json, type);
        } catch (JsonParseException e) {
            this.activity.loadingDissmiss();
            this.activity.showToast(this.activity.getString(R.string.common_delete_failed));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullExpressionValue(object, "gson.fromJson(\n         …ype\n                    )");
        objectRef.element = (List<M2VideoBean.LIST.ALLFile>) object;
        // An empty parsed list, such as the JSON text [], leaves the activity open with only the
        // loading indicator dismissed, and no event is posted.
        if (this.fileListHolder.element.size() <= 0) {
            this.activity.loadingDissmiss();
            return Unit.INSTANCE;
        }
        // The event is posted before finish, so MX_PICLIST listeners receive MX_PIC_DELETE2 with
        // the deleted file. loadingDissmiss still runs after finish.
        LiveEventBus.get("MX_PICLIST").postValue(new CommonEvent("MX_PIC_DELETE2", this.file));
        this.activity.finish();
        this.activity.loadingDissmiss();
        return Unit.INSTANCE;
    }
}

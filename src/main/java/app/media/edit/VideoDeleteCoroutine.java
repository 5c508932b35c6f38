/*
 * Handles a successful video-delete response. It parses the returned JSON into an ALLFile list
 * held in the shared holder. An empty list only dismisses the loading indicator. A non-empty list
 * posts the deleted file on the MX_VIDEO_LIST channel, finishes the activity and then dismisses
 * the indicator.
 */
package app.media.edit;


import app.event.LiveEventBus;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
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

@DebugMetadata(c = "com.lorvalin.mic.ui.mx.activity.MXVideoActivity$requestDelVideo$1$onSuccess$1", f = "MXVideoActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Arrives holding an empty list from the callback. Its element is overwritten with the parsed
    // list, which the callback's reference can also see.
    public final ObjectRef<List<M2VideoBean.LIST.ALLFile>> fileListHolder;

    public final Gson gson;

    public final String json;

    public final MXVideoActivity activity;

    public final M2VideoBean.LIST.ALLFile file;

    public VideoDeleteCoroutine(final ObjectRef<List<M2VideoBean.LIST.ALLFile>> fileListHolder, final Gson gson, final String json, final MXVideoActivity activity, final M2VideoBean.LIST.ALLFile file, final Continuation<? super VideoDeleteCoroutine> continuation) {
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
        // Like invoke, this builds a new instance from the same captured values rather than
        // reusing this one.
        return (Continuation<Unit>) (Continuation) new VideoDeleteCoroutine(fileListHolder, gson, json, activity, file, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new VideoDeleteCoroutine(fileListHolder, gson, json, activity, file, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        // A failure result passed in is rethrown before the JSON is touched.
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
        // A zero-size result, such as the JSON text [], keeps the activity open, dismisses loading
        // and posts nothing.
        if (this.fileListHolder.element.size() <= 0) {
            this.activity.loadingDissmiss();
            return Unit.INSTANCE;
        }
        // MX_VIDEO_DELETE2 is posted with the deleted file before finish, and loading is dismissed
        // last.
        LiveEventBus.get("MX_VIDEO_LIST").postValue(new CommonEvent("MX_VIDEO_DELETE2", this.file));
        this.activity.finish();
        this.activity.loadingDissmiss();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that parses a JSON array of video entries with Gson into
 * MXAlbumVideoFragment.videoFiles and then updates the fragment. create copies the captured
 * fragment, Gson instance and JSON with a new continuation. invoke builds such a copy and runs
 * invokeSuspend at once.
 */
package album;

import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class VideoListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MXAlbumVideoFragment fragment;
    public final Gson gson;
    public final String json;

    public VideoListLoader(MXAlbumVideoFragment mXAlbumVideoFragment, Gson gson, String json, Continuation continuation) {
        super(2, continuation);
        this.fragment = mXAlbumVideoFragment;
        this.gson = gson;
        this.json = json;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoListLoader(this.fragment, this.gson, this.json, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Type type = new VideoListToken().getType();
        Object fromJson = gson.fromJson(this.json, type);
        MXAlbumVideoFragment mXAlbumVideoFragment = this.fragment;
        mXAlbumVideoFragment.allFiles = (List) fromJson;
        if (mXAlbumVideoFragment.allFiles.size() > 0) {
            mXAlbumVideoFragment.buildVideoList();
            mXAlbumVideoFragment.dismissProgressDialog();
        } else {
            mXAlbumVideoFragment.dismissProgressDialog();
        }
        return Unit.INSTANCE;
    }
}

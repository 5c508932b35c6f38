/*
 * Runs on the fragment's lifecycle scope after a video delete request returns a non-empty body. It
 * parses the body as a JSON list of files and removes them from the fragment's arrayVideo. The
 * result is written into the Ref.ObjectRef created by VideoDeleteCallback. After a non-empty
 * result, the data list is rebuilt and select mode is toggled. The loading indicator is hidden on
 * both paths, closing the loading state that the callback leaves open.
 */
package app.mx.album;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.media.ToastUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment$deldata$1$onSuccess$1", f = "MXAlbumVideoFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holder shared with the launching callback; its element is replaced by the parsed list.
    public final Ref.ObjectRef<List<M2VideoBean.LIST.ALLFile>> result;
    public final Gson gson;

    public final String json;

    public final MXAlbumVideoFragment fragment;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs it straight away.
        return new VideoDeleteCoroutine(result, gson, json, fragment, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public VideoDeleteCoroutine(Ref.ObjectRef<List<M2VideoBean.LIST.ALLFile>> objectRef, Gson gson, String str, MXAlbumVideoFragment mXAlbumVideoFragment, Continuation<? super VideoDeleteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.result = objectRef;
        this.gson = gson;
        this.json = str;
        this.fragment = mXAlbumVideoFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured values into a new instance tied to the new continuation.
        return (Continuation<Unit>) (Continuation) new VideoDeleteCoroutine(result, gson, json, fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            result.element = gson.fromJson(json, new VideoListToken().getType());
        } catch (JsonParseException e) {
            fragment.dismissProgressDialog();
            ToastUtil.showToast(fragment.getActivity(), fragment.getString(R.string.galvolix_tip_del_err));
            return Unit.INSTANCE;
        }
        // An empty parsed list removes nothing, but loading must still be hidden or the indicator
        // would stay up.
        if (result.element.size() <= 0) {
            fragment.dismissProgressDialog();
            return Unit.INSTANCE;
        }
        // removeAll relies on ALLFile equals to match parsed entries against those already in
        // allFiles.
        fragment.allFiles.removeAll(result.element);
        fragment.buildVideoList();
        fragment.toggleSelectMode();
        // Loading is hidden last, after the rebuild and the select-mode change have run.
        fragment.dismissProgressDialog();
        return Unit.INSTANCE;
    }
}

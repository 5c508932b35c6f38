/*
 * Runs on the fragment's lifecycle scope after a photo delete request returns a non-empty body. It
 * parses the body as a JSON list of files and removes those files from the fragment's
 * pictureFiles. The parsed list is written into a Ref.ObjectRef that PhotoDeleteCallback created,
 * so that holder ends up holding the result. When the list is not empty, the fragment's data list
 * is rebuilt and select mode is toggled, in that order, so the grid is redrawn from the trimmed
 * list.
 */
package app.mx.album;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment$deldata$1$onSuccess$1", f = "MXAlbumPhotoFragment.kt", l = {}, m = "invokeSuspend")
public final class PhotoDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holder shared with the launching callback; invokeSuspend replaces its element with the
    // parsed list.
    public final Ref.ObjectRef<List<M2VideoBean.LIST.ALLFile>> result;
    public final Gson gson;
    public final String json;
    public final MXAlbumPhotoFragment fragment;


    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once, so each
        // launch works on its own copy of the captured values.
        return new PhotoDeleteCoroutine(result, gson, json, fragment, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public PhotoDeleteCoroutine(Ref.ObjectRef<List<M2VideoBean.LIST.ALLFile>> objectRef, Gson gson, String str, MXAlbumPhotoFragment mXAlbumPhotoFragment, Continuation<? super PhotoDeleteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.result = objectRef;
        this.gson = gson;
        this.json = str;
        this.fragment = mXAlbumPhotoFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the four captured values into a new instance tied to the new continuation.
        return (Continuation<Unit>) (Continuation) new PhotoDeleteCoroutine(this.result, this.gson, this.json, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The type from ResultListToken lets Gson build a List of ALLFile rather than a list of
        // generic maps.
        try {
            result.element = gson.fromJson(json, new ResultListToken().getType());
        } catch (JsonParseException e) {
            return Unit.INSTANCE;
        }
        // An empty parsed list returns at once, leaving pictureFiles, the grid and select mode
        // unchanged.
        if (result.element.size() <= 0) {
            return Unit.INSTANCE;
        }
        // removeAll matches by equals, so a listed photo is dropped only when it equals one of the
        // parsed entries.
        fragment.pictureFiles.removeAll(result.element);
        MXAlbumPhotoFragment.buildSectionList(fragment);
        fragment.toggleSelectMode();
        return Unit.INSTANCE;
    }
}

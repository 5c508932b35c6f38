/*
 * Parses a JSON photo list into the fragment's files and fills its adapter, as a suspend block run
 * with a continuation. create copies the fragment, the Gson instance and the JSON into a new
 * instance bound to the new continuation. invoke calls create and then invokeSuspend, and
 * invokeSuspend does the parsing.
 */
package album;

import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import com.google.gson.Gson;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadFileListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MXAlbumPhotoFragment fragment;
    public final Gson gson;
    public final String json;

    public LoadFileListSuspend(MXAlbumPhotoFragment mXAlbumPhotoFragment, Gson gson, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = mXAlbumPhotoFragment;
        this.gson = gson;
        this.json = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFileListSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFileListSuspend(this.fragment, this.gson, this.json, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object fromJson = this.gson.fromJson(this.json, new PhotoListTypeToken().getType());
        List list = (List) fromJson;
        MXAlbumPhotoFragment mXAlbumPhotoFragment = this.fragment;
        // files is replaced even when the parsed list is empty. The adapter is filled only when at
        // least one entry was parsed, so an empty list leaves the current adapter unchanged.
        mXAlbumPhotoFragment.pictureFiles.clear();
        mXAlbumPhotoFragment.pictureFiles.addAll(list);
        if (mXAlbumPhotoFragment.pictureFiles.size() <= 0) {
            return Unit.INSTANCE;
        }
        MXAlbumPhotoFragment.buildSectionList(this.fragment);
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine body that parses a JSON string into a list of file entries, stores it on the
 * album video fragment, rebuilds the fragment's video list and closes its progress dialog. The
 * fragment, Gson instance and JSON are captured at construction and passed on to each new instance
 * made by create or invoke. The body finishes in one step without suspending.
 */
package com.lorvalin.mic.ui.mx.fragment;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;




/**
 * Parses the video list JSON into the fragment, rebuilds the list when it is not empty and closes the progress dialog.
 */
@DebugMetadata(c = "com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment$refreshMediaData$1$onSuccess$1", f = "MXAlbumVideoFragment.kt", l = {}, m = "invokeSuspend")
public final class AlbumVideoRefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MXAlbumVideoFragment fragment;
    public final Gson gson;
    public final String json;

    /**
     * Target type for parsing the video list JSON.
     */
    public static final class VideoListTypeToken extends TypeToken<List<? extends M2VideoBean.LIST.ALLFile>> {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a new instance tied to the caller's continuation and runs its body immediately
        // with the same captured fragment, Gson and JSON.
        return new AlbumVideoRefreshCoroutine(this.fragment, this.gson, this.json, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public AlbumVideoRefreshCoroutine(MXAlbumVideoFragment mXAlbumVideoFragment, Gson gson, String str, Continuation<? super AlbumVideoRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = mXAlbumVideoFragment;
        this.gson = gson;
        this.json = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AlbumVideoRefreshCoroutine(this.fragment, this.gson, this.json, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resumed value is rethrown here, so parsing only runs on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        MXAlbumVideoFragment mXAlbumVideoFragment = this.fragment;
        Object fromJson = this.gson.fromJson(this.json, new VideoListTypeToken().getType());
        mXAlbumVideoFragment.allFiles = (List) fromJson;
        // The progress dialog is dismissed on both paths, so it closes whether or not anything was
        // found; with "[]" the list has size 0, buildVideoList is skipped and only the dialog
        // closes.
        if (this.fragment.allFiles.size() <= 0) {
            this.fragment.dismissProgressDialog();
            return Unit.INSTANCE;
        }
        // Runs before the dismiss, so the dialog stays up until the list has been rebuilt.
        this.fragment.buildVideoList();
        this.fragment.dismissProgressDialog();
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine body that turns a JSON string into a list of file entries, stores that list
 * on the album photo fragment as its picture list, and rebuilds the fragment's sections from it.
 * The fragment, Gson instance and JSON are captured at construction and handed on to each fresh
 * instance made by create or invoke. invokeSuspend does all the work in one step, with no
 * suspension point.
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
 * Parses the picture list JSON into the fragment and rebuilds its sections when the list is not empty.
 */
@DebugMetadata(c = "com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment$refreshMediaData$1$onSuccess$1", f = "MXAlbumPhotoFragment.kt", l = {}, m = "invokeSuspend")
public final class AlbumPhotoRefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MXAlbumPhotoFragment fragment;
    public final Gson gson;
    public final String json;

    /**
     * Target type for parsing the picture list JSON.
     */
    public static final class PhotoListTypeToken extends TypeToken<List<? extends M2VideoBean.LIST.ALLFile>> {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Starting the lambda builds a new instance bound to the caller's continuation and runs
        // its body at once, reusing this instance's captured fragment, Gson and JSON.
        return new AlbumPhotoRefreshCoroutine(this.fragment, this.gson, this.json, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public AlbumPhotoRefreshCoroutine(MXAlbumPhotoFragment mXAlbumPhotoFragment, Gson gson, String str, Continuation<? super AlbumPhotoRefreshCoroutine> continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, (Continuation) continuation);
        this.fragment = mXAlbumPhotoFragment;
        this.gson = gson;
        this.json = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AlbumPhotoRefreshCoroutine(this.fragment, this.gson, this.json, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so a failed resume never reaches the
        // parsing below.
        ResultKt.throwOnFailure(obj);
        MXAlbumPhotoFragment mXAlbumPhotoFragment = this.fragment;
        Object fromJson = this.gson.fromJson(this.json, new PhotoListTypeToken().getType());
        mXAlbumPhotoFragment.pictureFiles.clear();
        mXAlbumPhotoFragment.pictureFiles.addAll((List) fromJson);
        // An empty list is still stored on the fragment, but sections are rebuilt only when at
        // least one entry exists; for example "[]" parses to size 0 and returns before
        // buildSectionList.
        if (this.fragment.pictureFiles.size() <= 0) {
            return Unit.INSTANCE;
        }
        MXAlbumPhotoFragment.buildSectionList(this.fragment);
        return Unit.INSTANCE;
    }
}

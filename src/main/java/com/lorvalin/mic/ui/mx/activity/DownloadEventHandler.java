/*
 * Stateless one-argument Kotlin function used as the observer callback for the "DOWMLOAD" channel
 * in MXLocalPictureAcitivity. A single shared INSTANCE serves every observer. It reads the event
 * message, compares it with "DOWMLOAD_FILE" and, when that differs, with "DOWMLOAD_SUC". It always
 * returns Unit and changes no state.
 */
package com.lorvalin.mic.ui.mx.activity;

import com.lorvalin.mic.common.bean.CommonEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadEventHandler extends Lambda<Unit> implements Function1<CommonEvent, Unit> {
    public static final DownloadEventHandler INSTANCE = new DownloadEventHandler();

    public DownloadEventHandler() {
        super(1);
    }

    @Override
    public Unit invoke(CommonEvent it) {
        // getMessage is called directly, so a null event throws NullPointerException.
        // Intrinsics.areEqual accepts a null message.
        String key = it.getMessage();
        if (!Intrinsics.areEqual(key, "DOWMLOAD_FILE")) {
            Intrinsics.areEqual(key, "DOWMLOAD_SUC");
        }
        return Unit.INSTANCE;
    }
}

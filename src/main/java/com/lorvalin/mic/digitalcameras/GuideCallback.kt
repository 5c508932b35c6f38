/*
 * Consumer for the pre-Android-13 permission result; accept reads CZ_IS_GUIDE (default true) only
 * when showGuide is set.
 */
package com.lorvalin.mic.digitalcameras

import com.lorvalin.mic.util.ContextExtKt.getSharedPreferences

import io.reactivex.rxjava3.functions.Consumer
class GuideCallback<T>(private var showGuide: Boolean) : Consumer<Boolean> {
    public override fun accept(t: Boolean) {
        if (showGuide && getSharedPreferences().getBoolean("CZ_IS_GUIDE", true)) {
        }
    }
}

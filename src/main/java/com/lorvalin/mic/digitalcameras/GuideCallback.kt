/*
 * Consumer for the pre-Android-13 permission result; accept reads CZ_IS_GUIDE (default true) only
 * when showGuide is set.
 */
package com.lorvalin.mic.digitalcameras

import callback.ResultConsumer
import com.lorvalin.mic.util.getSharedPreferences

class GuideCallback<T>(private var showGuide: Boolean) : ResultConsumer<Boolean?> {
    public override fun accept(t: Boolean?) {
        if (showGuide && getSharedPreferences().getBoolean("CZ_IS_GUIDE", true)) {
        }
    }
}

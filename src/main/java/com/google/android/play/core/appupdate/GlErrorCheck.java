/*
 * GL helper for the shader code: check fails on the first GL error left by the calls before it.
 */
package com.google.android.play.core.appupdate;

import android.opengl.GLES20;

public final class GlErrorCheck {

    public static void check() {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException("GL error: 0x" + Integer.toHexString(error));
        }
    }
}

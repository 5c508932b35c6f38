/*
 * Written from its caller, a mode 2 android.support.v4.media.MediaMessageHandler: the renderer's GL
 * program, made on the renderer thread; the handler deletes it by programId and then writes -1.
 */
package gles;

import android.opengl.GLES20;

public final class ShaderProgram {
    public int programId = GLES20.glCreateProgram();
}

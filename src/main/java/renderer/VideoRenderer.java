/*
 * Written from its caller, a mode 2 android.support.v4.media.MediaMessageHandler: the renderer
 * thread whose looper runs that handler. It keeps the master GL texture with its SurfaceTexture and
 * Surface that the video is decoded into, the shader program, the matrices and the keyed frame
 * entries each frame is drawn to. The subclass owns the EGL context: requestRender makes it current
 * on this thread and drawFrame draws one entry.
 */
package renderer;

import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.view.Surface;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import app.preview.TaskDispatcher;
import gles.ShaderProgram;

public abstract class VideoRenderer extends HandlerThread {
    // Read where a GL step fails; nothing sets it.
    public static int errorCode;
    public final SparseArray<FrameEntry> frameEntries = new SparseArray<>();
    public final ReentrantLock lock = new ReentrantLock();
    // Signalled once the master surface has been (re)built.
    public final Condition frameReady = lock.newCondition();
    public int textureId;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public int width;
    public int height;
    public boolean frameAvailable;
    public ShaderProgram shaderProgram;
    public final float[] modelMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    public final float[] transformMatrix = new float[16];
    public TaskDispatcher dispatcher;
    // Handed to each FrameEntry, which makes its output surface with it.
    public Object launcher;

    public VideoRenderer(String name) {
        super(name);
    }

    public abstract void requestRender();

    public abstract void drawFrame(FrameEntry entry, int textureId, float[] texMatrix, float[] mvpMatrix);
}

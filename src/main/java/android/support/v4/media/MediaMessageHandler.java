/*
 * Routes messages for three unrelated jobs in one Handler, and the constructor that was used fixes
 * which one through mode. In mode 0 it receives media-browser service replies and holds the
 * callback weakly. In mode 1 it updates the playing screen. In mode 2 it runs on a renderer looper
 * and owns a GL external texture, its SurfaceTexture and Surface, plus a keyed set of frame
 * entries. All mode 2 state lives in fields of target: surface setup runs under target's lock, and
 * every entry change synchronizes on frameEntries and calls notifyAll so waiters see the new set.
 * Message 1 must precede drawing (2), and 99 ends the looper.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;
import android.media.session.MediaSession;
import android.view.Surface;
import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityPlayingBinding;
import com.lorvalin.mic.xht.activity.PlayingActivity;
import com.lorvalin.mic.xht.custom.YUVImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import app.media.RealmDeviceUtil;
import app.media.ToastUtil;
import egl.EglSurface;
import model.MediaItem2;
import gles.ShaderProgram;
import app.usb.PlayerController;
import player.PlayerRenderer;
import player.SurfaceTask;
import app.preview.TaskDispatcher;
import renderer.DelayedFrameEntry;
import renderer.FrameEntry;
import renderer.FrameListener;
import renderer.VideoRenderer;

public final class MediaMessageHandler extends Handler
{
    // 0: media browser callbacks, 1: playing screen, 2: GL renderer thread
    public final int mode;
    /**
     * In mode 2 this is the FrameListener that setupSurface registers as the SurfaceTexture's
     * frame-available listener; in modes 0 and 1 it is a WeakReference, so this handler does not
     * keep the callback or activity alive.
     */
    public final Object listener;
    /**
     * Cast per mode: to VideoRenderer/PlayerRenderer in mode 2 and to PlayingActivity in mode 1;
     * the mode 0 path reads it as a WeakReference to a Messenger, and the shown constructors
     * assign it only in modes 1 and 2.
     */
    public Object target;

    public MediaMessageHandler(final PlayerRenderer renderer, final Looper looper)
    {
        // Binding to the renderer's looper makes every GL call in handleMessage run on that
        // looper's thread.
        super(looper);
        this.mode = 2;
        target = renderer;
        // The FrameListener gets this handler, so frame-available callbacks can be turned into
        // messages for this same queue.
        listener = new FrameListener(this);
    }

    public MediaMessageHandler(final ServiceCallbacks callback)
    {
        // With no looper argument, Handler binds to the calling thread's looper, so this
        // constructor must run on a thread that has one.
        this.mode = 0;
        listener = new WeakReference<>(callback);
    }

    public MediaMessageHandler(final PlayingActivity activity, final PlayingActivity listener)
    {
        this.mode = 1;
        target = activity;
        // The activity is kept strongly in target while the second argument is kept only weakly.
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Does the same work as message 12 but runs directly on the caller's thread; holding the
     * frameEntries monitor keeps the loop from racing add/remove messages, and null slots and
     * inactive entries are skipped.
     */
    public final void setOpacityForAll(int opacity)
    {
        synchronized (((VideoRenderer) this.target).frameEntries)
        {
            int count = ((VideoRenderer) this.target).frameEntries.size();
            for (int index = 0; index < count; ++index) {
                FrameEntry sceneEntry = (FrameEntry) ((VideoRenderer) this.target).frameEntries.valueAt(index);
                if (sceneEntry != null && sceneEntry.isActive()) {
                    sceneEntry.setOpacity(opacity);
                }
            }
        }
    }

    /**
     * Rebuilds the surface chain from scratch, so it serves both first setup (message 1) and
     * recovery (message 6). The renderer lock is held for the whole release-and-create sequence,
     * which means other threads never see a half-built texture/surface pair, and frameReady is
     * signalled before the lock is dropped.
     */
    public final void setupSurface()
    {
        ((VideoRenderer) this.target).lock.lock();
        try {
            // Releasing first keeps a second setup from leaking the previous texture,
            // SurfaceTexture and Surface.
            releaseSurface();
            // Create an external OES texture with clamp-to-edge wrapping and nearest filtering
            int[] textures = new int[1];
            GLES20.glActiveTexture(33984);
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(36197, textures[0]);
            GLES20.glTexParameteri(36197, 10242, 33071);
            GLES20.glTexParameteri(36197, 10243, 33071);
            GLES20.glTexParameteri(36197, 10241, 9728);
            GLES20.glTexParameteri(36197, 10240, 9728);
            ((VideoRenderer) this.target).textureId = textures[0];
            ((VideoRenderer) this.target).surfaceTexture = new SurfaceTexture(((VideoRenderer) this.target).textureId);
            ((VideoRenderer) this.target).surface = new Surface(((VideoRenderer) this.target).surfaceTexture);
            ((VideoRenderer) this.target).surfaceTexture.setDefaultBufferSize(((VideoRenderer) this.target).width, ((VideoRenderer) this.target).height);
            ((VideoRenderer) this.target).frameAvailable = false;
            ((VideoRenderer) this.target).surfaceTexture.setOnFrameAvailableListener((SurfaceTexture.OnFrameAvailableListener) this.listener);
            ((VideoRenderer) this.target).requestRender();
            ((VideoRenderer) this.target).frameReady.signalAll();
            PlayerRenderer renderer = (PlayerRenderer) this.target;
            TaskDispatcher dispatcher = renderer.dispatcher;
            if (dispatcher != null) {
                // A running controller is reset because its output surface has just been replaced;
                // any exception here is swallowed so that surface setup still finishes and the
                // lock is released.
                try {
                    if (((PlayerController) dispatcher.target).running) {
                        ((PlayerController) dispatcher.target).reset();
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
            // Argument 0 marks creation, as opposed to the 1 posted by releaseSurface, and the
            // task runs on the renderer's main handler rather than on this thread.
            renderer.mainHandler.post(new SurfaceTask(renderer, 0));
        } finally {
            ((VideoRenderer) this.target).lock.unlock();
        }
    }

    /**
     * Tears down in producer-to-consumer order: Surface, then SurfaceTexture, then the GL texture.
     * Each step checks for null or zero, so a second call only requests renders, and a failed
     * release is ignored while the field is still cleared.
     */
    public final void releaseSurface()
    {
        int code = VideoRenderer.errorCode;
        ((VideoRenderer) this.target).requestRender();
        if (((VideoRenderer) this.target).surface != null) {
            try {
                ((VideoRenderer) this.target).surface.release();
            } catch (Exception e) {
                code = VideoRenderer.errorCode;
            }
            ((VideoRenderer) this.target).surface = null;
            PlayerRenderer renderer = (PlayerRenderer) this.target;
            // Only posted when a Surface actually existed, so the receiver sees one release per
            // creation.
            renderer.mainHandler.post(new SurfaceTask(renderer, 1));
        }
        if (((VideoRenderer) this.target).surfaceTexture != null) {
            try {
                ((VideoRenderer) this.target).surfaceTexture.release();
            } catch (Exception e2) {
                code = VideoRenderer.errorCode;
            }
            ((VideoRenderer) this.target).surfaceTexture = null;
        }
        // Zero means no texture here, which is sound because GL never hands out name 0 from
        // glGenTextures.
        if (((VideoRenderer) this.target).textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{((VideoRenderer) this.target).textureId}, 0);
            ((VideoRenderer) this.target).textureId = 0;
        }
        ((VideoRenderer) this.target).requestRender();
    }

    /**
     * Hides active entries, releases each entry's EGL surface, empties the collection and wakes
     * any thread waiting on it, all under one monitor hold, so no reader sees a partly cleared
     * set.
     */
    public final void releaseEntries()
    {
        synchronized (((VideoRenderer) this.target).frameEntries)
        {
            int count = ((VideoRenderer) this.target).frameEntries.size();
            for (int index = 0; index < count; ++index) {
                FrameEntry entry = (FrameEntry) ((VideoRenderer) this.target).frameEntries.valueAt(index);
                if (entry != null) {
                    if (entry.isActive()) {
                        entry.setOpacity(0);
                    }
                    if (entry.surfaceOps != null) {
                        ((EglSurface) entry.surfaceOps).releaseEglSurface();
                        entry.surfaceOps = null;
                    }
                }
            }
            ((VideoRenderer) this.target).frameEntries.clear();
            ((VideoRenderer) this.target).frameEntries.notifyAll();
        }
        ((VideoRenderer) this.target).requestRender();
    }

    /**
     * Works in two passes: the first collects the indices of non-null inactive entries, and the
     * second releases and removes them. Removing while still scanning would skip elements as
     * indices shift.
     */
    public final void removeInactiveEntries()
    {
        synchronized (((VideoRenderer) this.target).frameEntries) {
            ArrayList<Integer> arrayList = new ArrayList<>();
            int count = ((VideoRenderer) this.target).frameEntries.size();
            for (int index = 0; index < count; index++) {
                FrameEntry entry = (FrameEntry) ((VideoRenderer) this.target).frameEntries.valueAt(index);
                if (entry != null && !entry.isActive()) {
                    arrayList.add(Integer.valueOf(index));
                }
            }
            // Remove from the highest index down so earlier removals do not shift later indices
            for (int n = arrayList.size() - 1; n >= 0; n--) {
                // Example: inactive entries at indices 1 and 3 are removed as 3 then 1, so index 1
                // still points at the right entry.
                int intValue = arrayList.get(n).intValue();
                FrameEntry entry2 = (FrameEntry) ((VideoRenderer) this.target).frameEntries.valueAt(intValue);
                if (entry2.surfaceOps != null) {
                    ((EglSurface) entry2.surfaceOps).releaseEglSurface();
                    entry2.surfaceOps = null;
                }
                ((VideoRenderer) this.target).frameEntries.removeAt(intValue);
            }
        }
    }


    @Override
    public final void handleMessage(Message message)
    {
        boolean aif;

        switch (this.mode)
        {
            case 0:
                // Drops the message once either side has been collected, so replies that arrive
                // after the browser or the service link is gone are ignored.
                if (target == null || ((WeakReference) target).get() == null || ((WeakReference) listener).get() == null)
                {
                    return;
                }

                Bundle data = message.getData();
                // The bundle's class loader is prepared before any parcelable is read from it, and
                // nested bundles get the same step before their own reads.
                MediaSessionCompat.ensureClassLoader(data);

                ServiceCallbacks callback = (ServiceCallbacks) ((WeakReference) listener).get();
                Messenger remote = (Messenger) ((WeakReference) target).get();
                try {
                    String str;
                    switch (message.what)
                    {
                        case 1:
                            MediaSessionCompat.ensureClassLoader(data.getBundle("data_root_hints"));
                            str = data.getString("data_media_item_id");
                            MediaSession.Token mediaSession = (MediaSession.Token) data.getParcelable("data_media_session_token");

                            return;
                        case 2:
                            return;
                        // Children-changed reply: the sending Messenger and parent id go to
                        // onChildrenLoaded, which ignores them unless the messenger is the one
                        // currently connected.
                        case 3:
                            MediaSessionCompat.ensureClassLoader(data.getBundle("data_options"));
                            MediaSessionCompat.ensureClassLoader(data.getBundle("data_notify_children_changed_options"));

                            str = data.getString("data_media_item_id");
                            data.getParcelableArrayList("data_media_item_list");
                            ((MediaBrowserImpl) callback).onChildrenLoaded(remote, str);
                            return;
                        default:
                            message.toString();

                            return;
                    }
                } catch (BadParcelableException e) {
                    // malformed parcel from the service; ignored
                }

                return;
            case 1:
                // Handler's base implementation does nothing, so the switch below does all the
                // work.
                super.handleMessage(message);

                switch (message.what) {
                    case 1:
                        // Compares the message object with a fixed label; a match shows the
                        // highlighted icon, dark text and background, and anything else hides the
                        // background and restores the default icon and grey text.
                        if (message.obj.equals("蓝光")) {
                            (((ActivityPlayingBinding) (((PlayingActivity) target).binding)).ivBlue).setImageResource(R.drawable.ic_playing_blue2);
                            ((ActivityPlayingBinding) (((PlayingActivity) target).binding)).tvBlue.setTextColor(((PlayingActivity) target).getResources().getColor(R.color.color_3E4A64));
                            (((ActivityPlayingBinding) (((PlayingActivity) target).binding)).ivBlueBg).setVisibility(View.VISIBLE);
                        } else {
                            (((ActivityPlayingBinding) (((PlayingActivity) target).binding)).ivBlueBg).setVisibility(View.GONE);
                            (((ActivityPlayingBinding) (((PlayingActivity) target).binding)).ivBlue).setImageResource(R.drawable.ic_playing_blue);
                            ((ActivityPlayingBinding) (((PlayingActivity) target).binding)).tvBlue.setTextColor(((PlayingActivity) target).getResources().getColor(R.color.color_B3B7C9));
                        }

                        return;
                    // Draws a captured bitmap straight onto the video view's surface: lock the
                    // canvas, fill it with white, optionally rotate the bitmap, draw from srcRect
                    // to dstRect, then unlock and post.
                    case 100:
                        Bitmap timebtimap = (Bitmap) message.obj;
                        ((PlayingActivity) target).lastBitmap = timebtimap;
                        YUVImageView yuv = ((ActivityPlayingBinding) (((PlayingActivity) target).binding)).videoView;

                        // When the holder is missing or lockCanvas returns null, nothing is drawn
                        // and no unlock is attempted.
                        if (yuv.holder != null) {
                            yuv.cacheCanvas = yuv.holder.lockCanvas();
                        }

                        if (yuv.holder != null) {
                            if (yuv.cacheCanvas != null) {
                                try {
                                    yuv.cacheCanvas.drawColor(Color.WHITE);
                                    yuv.cacheBitmap = timebtimap;
                                    if (yuv.overturn) {
                                        Matrix matrix = new Matrix();
                                        // Rotating by 180 degrees flips both axes, and passing the
                                        // full width and height keeps the bitmap's size unchanged.
                                        matrix.postRotate(180.0F);
                                        int width = yuv.cacheBitmap.getWidth();
                                        int height = yuv.cacheBitmap.getHeight();
                                        yuv.cacheBitmap = Bitmap.createBitmap(yuv.cacheBitmap, 0, 0, width, height, matrix, true);
                                    }

                                    if (yuv.cacheBitmap != null) {
                                        yuv.cacheCanvas.drawBitmap(yuv.cacheBitmap, yuv.srcRect, yuv.dstRect, yuv.paint);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Unlocking in finally posts the canvas even when drawing
                                    // throws, so the surface is never left locked.
                                    if (yuv.cacheCanvas != null && yuv.holder != null) {
                                        yuv.holder.unlockCanvasAndPost(yuv.cacheCanvas);
                                    }

                                }
                            }
                        }


                        return;
                    // obj is a success flag and arg1 is a status. On success with status 1 and an
                    // active countdown, the countdown stops, active is cleared and the save
                    // message is shown; status 1 without a countdown, or status 2, shows the
                    // generic saved toast; any other status shows nothing. A false flag shows the
                    // failure toast.
                    case 102:
                        aif = (Boolean) message.obj;
                        int status = message.arg1;
                        if (aif) {
                            boolean temp = ((PlayingActivity) target).isCountDown;
                            if (status == 1) {
                                if (temp) {
                                    ((PlayingActivity) target).mCountDownView.controller.cancel();
                                    ((PlayingActivity) target).isCountDown = false;
                                    ToastUtil.showToast((PlayingActivity) target, ((PlayingActivity) target).getString(R.string.playing_blue_save));
                                } else {
                                    ToastUtil.showToast((PlayingActivity) target, ((PlayingActivity) target).getString(R.string.savesuc));
                                }
                            } else if (status == 2) {
                                ToastUtil.showToast((PlayingActivity) target, ((PlayingActivity) target).getString(R.string.savesuc));
                            }
                        } else {
                            ToastUtil.showToast((PlayingActivity) target, ((PlayingActivity) target).getString(R.string.app_video_save_fail));
                        }
                        return;
                    case 104:
                        try {
                            String videoPath1 = (String) message.obj;
                            // The path's last segment must look like Mov_<digits>.mp4. For
                            // example, "/x/Mov_12345.mp4" gives the name "Mov_12345.mp4" and a
                            // createDate of 12345.
                            String videoName = videoPath1.substring(videoPath1.lastIndexOf("/") + 1);

                            // If the name does not fit that pattern, parseLong throws, the catch
                            // below swallows it, and nothing is saved or posted.
                            long createDate = Long.parseLong(videoName.replace(".mp4", "").replace("Mov_", ""));
                            RealmDeviceUtil.insertFile(new MediaItem2(2, videoPath1, videoName, 2, createDate, ((PlayingActivity) target).wifiName));
                            // The event key is the Wi-Fi name followed by "Video", which ties the
                            // notification to the current connection.
                            RealmDeviceUtil.incrementAlbumCount(((PlayingActivity) target).wifiName + "Video");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        return;
                }

                return;
            default:
                super.handleMessage(message);
                switch (message.what) {
                    case 1:
                        // The surface is set up before the program and matrices, so the first draw
                        // has a texture to bind; all three matrices start as identity.
                        setupSurface();
                        ((VideoRenderer) this.target).shaderProgram = new ShaderProgram();
                        android.opengl.Matrix.setIdentityM(((VideoRenderer) this.target).modelMatrix, 0);
                        android.opengl.Matrix.setIdentityM(((VideoRenderer) this.target).viewMatrix, 0);
                        android.opengl.Matrix.setIdentityM(((VideoRenderer) this.target).projectionMatrix, 0);
                        break;
                    case 2:
                        // An invalid or missing Surface triggers a rebuild through message 6 on
                        // this same queue instead of a draw.
                        if (((VideoRenderer) this.target).surface != null && ((VideoRenderer) this.target).surface.isValid()) {
                            // The flag is cleared only by setupSurface in this code, so after one
                            // frame arrives every later draw message latches again.
                            if (((VideoRenderer) this.target).frameAvailable) {
                                try {
                                    ((VideoRenderer) this.target).surfaceTexture.updateTexImage();
                                    ((VideoRenderer) this.target).surfaceTexture.getTransformMatrix(((VideoRenderer) this.target).transformMatrix);
                                } catch (Exception e) {
                                    int code = VideoRenderer.errorCode;
                                    Thread.currentThread().getId();
                                    sendEmptyMessage(6);
                                    return;
                                }
                                synchronized (((VideoRenderer) this.target).frameEntries) {
                                    int index = ((VideoRenderer) this.target).frameEntries.size();
                                    // Entries are drawn from the highest index down, and only
                                    // those reporting visible.
                                    while (true) {
                                        index--;
                                        if (index < 0) {
                                            break;
                                        }
                                        FrameEntry entry = (FrameEntry) ((VideoRenderer) this.target).frameEntries.valueAt(index);
                                        if (entry != null && entry.isVisible()) {
                                            try {
                                                ((VideoRenderer) this.target).drawFrame(entry, ((VideoRenderer) this.target).textureId, ((VideoRenderer) this.target).transformMatrix, ((VideoRenderer) this.target).modelMatrix);
                                            } catch (Exception e2) {
                                                // A failure in one entry's draw is swallowed so the
                                                // remaining entries still render.
                                                int code = VideoRenderer.errorCode;
                                            }
                                        }
                                    }
                                }
                                TaskDispatcher dispatcher = ((VideoRenderer) this.target).dispatcher;
                            }
                            GLES20.glClear(16384);
                            GLES20.glFlush();
                            break;
                        } else {
                            int code = VideoRenderer.errorCode;
                            sendEmptyMessage(6);
                            return;
                        }
                    case 3:
                        // arg1 is the width and arg2 the height; they are only stored here and
                        // reach the SurfaceTexture at the next setupSurface.
                        int width = message.arg1;
                        int height = message.arg2;
                        ((VideoRenderer) this.target).width = width;
                        ((VideoRenderer) this.target).height = height;
                        ((VideoRenderer) this.target).requestRender();
                        break;
                    case 4:
                        // arg1 is the entry key, obj the output target handed to the entry, and
                        // arg2 a delay in the entry's own units.
                        int key = message.arg1;
                        Object obj = message.obj;
                        int delay = message.arg2;
                        // Inactive entries are pruned first, so a key whose entry went inactive
                        // can be reused by this add.
                        removeInactiveEntries();
                        synchronized (((VideoRenderer) this.target).frameEntries) {
                            FrameEntry existing = (FrameEntry) ((VideoRenderer) this.target).frameEntries.get(key);
                            // An existing key is never replaced; the request is ignored apart from
                            // the notify below.
                            if (existing == null) {
                                try {
                                    // Example: arg2 of 0 yields a plain FrameEntry, while arg2 of
                                    // 5 yields a DelayedFrameEntry with delay 5; if construction
                                    // throws, nothing is appended.
                                    FrameEntry created = delay > 0 ? new DelayedFrameEntry(((VideoRenderer) this.target).launcher, obj, delay) : new FrameEntry(((VideoRenderer) this.target).launcher, obj);
                                    ((VideoRenderer) this.target).frameEntries.append(key, created);
                                } catch (Exception e3) {
                                    int code = VideoRenderer.errorCode;
                                    Objects.toString(obj);
                                }
                            } else {
                                int code = VideoRenderer.errorCode;
                            }
                            ((VideoRenderer) this.target).frameEntries.notifyAll();
                        }
                        ((VideoRenderer) this.target).requestRender();
                        break;
                    case 5:
                        // The entry is taken out of the collection before it is hidden and its EGL
                        // surface released, so a concurrent draw cannot pick it up midway; a
                        // missing key only triggers the notify.
                        int removeKey = message.arg1;
                        synchronized (((VideoRenderer) this.target).frameEntries) {
                            FrameEntry entry = (FrameEntry) ((VideoRenderer) this.target).frameEntries.get(removeKey);
                            if (entry != null) {
                                ((VideoRenderer) this.target).frameEntries.remove(removeKey);
                                if (entry.isActive()) {
                                    entry.setOpacity(0);
                                }
                                if (entry.surfaceOps != null) {
                                    ((EglSurface) entry.surfaceOps).releaseEglSurface();
                                    entry.surfaceOps = null;
                                }
                            }
                            ((VideoRenderer) this.target).frameEntries.notifyAll();
                        }
                        // A second pruning pass then drops any other entries that have gone
                        // inactive.
                        removeInactiveEntries();
                        ((VideoRenderer) this.target).requestRender();
                        break;
                    case 6:
                        // Recovery path used by the draw message: it fully releases and recreates
                        // the texture and surfaces.
                        setupSurface();
                        break;
                    case 11:
                        // arg1 selects the entry and arg2 is the opacity; a missing or inactive
                        // entry is left untouched.
                        int entryKey = message.arg1;
                        int entryOpacity = message.arg2;
                        synchronized (((VideoRenderer) this.target).frameEntries) {
                            FrameEntry entry = (FrameEntry) ((VideoRenderer) this.target).frameEntries.get(entryKey);
                            if (entry != null && entry.isActive()) {
                                entry.setOpacity(entryOpacity);
                            }
                        }
                        break;
                    case 12:
                        // Same loop as setOpacityForAll, run here on the renderer thread, with the
                        // opacity taken from arg1.
                        int opacity = message.arg1;
                        synchronized (((VideoRenderer) this.target).frameEntries) {
                            int count = ((VideoRenderer) this.target).frameEntries.size();
                            for (int index = 0; index < count; index++) {
                                FrameEntry entry = (FrameEntry) ((VideoRenderer) this.target).frameEntries.valueAt(index);
                                if (entry != null && entry.isActive()) {
                                    entry.setOpacity(opacity);
                                }
                            }
                        }
                        break;
                    case 13:
                        // Inline copy of releaseEntries: every entry is hidden and released and
                        // the set is emptied.
                        synchronized (((VideoRenderer) this.target).frameEntries) {
                            int count = ((VideoRenderer) this.target).frameEntries.size();
                            for (int index = 0; index < count; index++) {
                                FrameEntry entry = (FrameEntry) ((VideoRenderer) this.target).frameEntries.valueAt(index);
                                if (entry != null) {
                                    if (entry.isActive()) {
                                        entry.setOpacity(0);
                                    }
                                    if (entry.surfaceOps != null) {
                                        ((EglSurface) entry.surfaceOps).releaseEglSurface();
                                        entry.surfaceOps = null;
                                    }
                                }
                            }
                            ((VideoRenderer) this.target).frameEntries.clear();
                            ((VideoRenderer) this.target).frameEntries.notifyAll();
                        }
                        ((VideoRenderer) this.target).requestRender();
                        break;
                    case 14:
                        // Releases only the surface chain; the entries and the shader program
                        // survive, so message 1 or 6 can rebuild on top of them.
                        releaseSurface();
                        break;
                    case 99:
                        // The program is deleted only when its id is non-negative, and -1 is
                        // written back so any stale reference sees no program.
                        if (((VideoRenderer) this.target).shaderProgram != null) {
                            if (((VideoRenderer) this.target).shaderProgram.programId >= 0) {
                                GLES20.glDeleteProgram(((VideoRenderer) this.target).shaderProgram.programId);
                            }
                            ((VideoRenderer) this.target).shaderProgram.programId = -1;
                            ((VideoRenderer) this.target).shaderProgram = null;
                        }
                        // The surface is released before the entries, and quitting comes last so
                        // that all GL resources are freed on this thread first.
                        releaseSurface();
                        releaseEntries();
                        Looper looper = ((VideoRenderer) this.target).getLooper();
                        if (looper != null) {
                            // quitSafely lets messages already due be handled and then drops later
                            // ones; anything sent after this point is never delivered.
                            looper.quitSafely();
                        }
                        break;
                }

        }


    }

}

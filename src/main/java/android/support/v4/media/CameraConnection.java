/*
 * Keeps one Recorder per attached USB camera in a map keyed by the monitor's device key, guarded
 * by the lock object in a, which is also the wait/notify channel between threads. A dedicated
 * HandlerThread runs the UsbDeviceMonitor's events. A caller arms monitoring with d and asks for
 * access with g, which blocks until a Recorder shows up for the device. It then opens camera and
 * preview with c, adjusts capture settings with h and i, records with j, captures stills with k
 * and tears down with e. The static a and f drop a device's Recorder, and only a wakes waiting
 * threads.
 */
package android.support.v4.media;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.XmlResourceParser;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.Toast;

import com.lorvalin.mic.common.utils.MediaTaskRunnable;
import com.serenegiant.usb.UVCCamera;
import com.serenegiant.uvccamera.R;

import app.telescope.handlers.SurfaceTask;
import app.telescope.handlers.TelescopeRecordCallback;

import app.media2.MediaActionHandler;

import render.VideoRenderer;

import requests.DeviceRequest;

import tasks.TaskCallable;

import usb.CameraSource;
import usb.CaptureTask;
import app.usb.CloneableBundle;
import app.usb.ConnectionFlags;
import app.usb.DeviceEventListener;
import usb.DrawableUtil;
import app.usb.MediaHelper;
import app.usb.OutputTarget;
import app.usb.PlayerController;
import usb.PreviewSurface;
import app.usb.RecordCallback;
import app.usb.Recorder;
import usb.RecordingCallbackWrapper;
import usb.StillCapture;
import app.usb.UsbRequest;

import usbmonitor.DeviceConnection;
import usbmonitor.DeviceFilter;
import usbmonitor.UsbControlBlock;
import usbmonitor.UsbDeviceMonitor;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;

public final class CameraConnection {
    /**
     * Weak reference to the listener given to d, so this object does not keep it alive; e clears
     * it.
     */
    public Object f;
    public Object g;
    /**
     * Lock for the map in b_2; b and g wait on it and a calls notifyAll on it, so every map access
     * and every wait must hold it.
     */
    public Object a;
    /**
     * Device key to Recorder; HashMap is not synchronized, which is why all access goes through
     * the lock in a.
     */
    public Object b_2;
    /**
     * Thread whose looper runs the handler in e_2; e stops it with quitSafely.
     */
    public Object d;
    public Object e_2;
    /**
     * The UsbDeviceMonitor; e sets it to null, after which d only stores the listener.
     */
    public Object c_2;

    public CameraConnection(MediaHelper media) {
        this.g = media;
        this.a = new Object();
        this.b_2 = new HashMap<>();
        // The thread name carries hashCode so each instance's thread can be told apart.
        HandlerThread handlerThread = new HandlerThread("CameraConnection#" + hashCode());
        this.d = handlerThread;
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        handlerThread.start();
        this.e_2 = new Handler(((HandlerThread) this.d).getLooper());
        // Monitor callbacks go to a MediaActionHandler bound to this object and run on the handler
        // in e_2.
        this.c_2 = new UsbDeviceMonitor(com.bumptech.glide.c.g(), new MediaActionHandler(this), (Handler) this.e_2);
    }

    /**
     * Releases and forgets the device's Recorder, then notifyAll wakes every thread parked in b or
     * g; they re-read the map and now find no entry.
     */
    public static void a(CameraConnection connect, UsbDevice usb) {
        connect.getClass();
        String deviceName = UsbDeviceMonitor.getDeviceKey(usb);
        synchronized (connect.a) {
            Recorder recorder = (Recorder) ((HashMap) connect.b_2).get(deviceName);
            if (recorder != null) {
                recorder.release();
            }
            ((HashMap) connect.b_2).remove(deviceName);
            connect.a.notifyAll();
        }
        synchronized (connect.a) {
            ((HashMap) connect.b_2).size();
        }
    }

    // With block set, waits once for the device's camera to be registered.
    public final Recorder b(UsbDevice usb, boolean block) {
        Recorder rc;
        synchronized (this.a) {
            if (usb == null) {
                // A null device returns whichever Recorder the HashMap yields first, in no defined
                // order, or null when the map is empty.
                rc = ((HashMap) this.b_2).size() > 0 ? (Recorder) ((HashMap) this.b_2).values().toArray()[0] : null;
            } else {
                String str = UsbDeviceMonitor.getDeviceKey(usb);
                Recorder camera = (Recorder) ((HashMap) this.b_2).get(str);
                if (camera == null && block) {
                    MediaHelper media = MediaHelper.instance;
                    try {
                        // wait releases the lock so another thread can add the Recorder. It waits
                        // once, not in a loop, so any notifyAll, including one from a removal,
                        // ends it and the lookup below may still give null; an interrupt is only
                        // printed.
                        this.a.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                rc = (Recorder) ((HashMap) this.b_2).get(str);
            }
        }
        return rc;
    }

    public final void c(UsbDevice usb, UsbControlBlock config1, PreviewSurface surface, DrawableUtil stream, CloneableBundle flag) {
        // A null result after the blocking wait, e.g. woken by a removal or interrupted, becomes
        // IllegalArgumentException.
        Recorder recorder = b(usb, true);
        if (recorder == null) {
            throw new IllegalArgumentException("invalid device");
        }
        // A camera that is already open only needs start; everything else here is the open path.
        boolean opened = recorder.camera != null;
        if (!opened) {
            ConnectionFlags flags = recorder.videoCapture;
            // A recording still marked active is asked to stop, through the audio stop flag when
            // audio is on and the plain stop flag otherwise.
            if (flags != null && flags.recording) {
                if (flags.audioEnabled.get()) {
                    flags.audioStopRequested.set(true);
                } else {
                    flags.stopRequested.set(true);
                }
            }
            synchronized (recorder.cameraLock) {
                // Re-checked under cameraLock because another thread may have set a camera since
                // the unlocked test.
                if (recorder.camera != null) {
                    recorder.camera.k();
                    recorder.camera.c(true);
                    recorder.camera = null;
                }
                VideoRenderer videoRenderer = recorder.renderer;
                synchronized (videoRenderer.lock) {
                    // Posts message 13 to the renderer and waits on its lock for at most 2000 ms
                    // before the new camera is opened; a notify ends the wait early and an
                    // interrupt is only printed.
                    videoRenderer.handler.sendEmptyMessage(13);
                    try {
                        videoRenderer.lock.wait(2000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // Wakes any thread waiting on cameraLock once the old camera is gone.
                recorder.cameraLock.notifyAll();
            }
            try {
                synchronized (recorder.cameraLock) {
                    recorder.camera = new UVCCamera(config1);
                    // A non-zero result from e means the open failed: -6 shows the busy message,
                    // any other value the generic one, and both then throw.
                    int flag2 = recorder.camera.e(recorder.cameraParams);
                    if (flag2 != 0) {
                        Context ctx = (Context) recorder.contextRef.get();
                        Toast.makeText(ctx, flag2 == -6 ? ctx.getString(R.string.error_busy_need_replug) : ctx.getString(R.string.error_unknown_need_replug), Toast.LENGTH_SHORT).show();
                        recorder.camera.k();
                        recorder.camera.c(true);
                        recorder.camera = null;
                        throw new IllegalStateException("open failed:result=" + flag2);
                    }
                }
                // The preview surface is set before the still and video capture objects are built
                // on the renderer, and start runs last.
                recorder.setPreviewSurface(surface);
                recorder.stillCapture = new StillCapture(recorder.renderer, stream);
                recorder.videoCapture = new ConnectionFlags(recorder.renderer, flag, recorder.camera != null ? recorder.camera.e : null);
                recorder.start();
            } catch (Exception e) {
                // Any exception in the open sequence, including the open failure thrown above,
                // ends the method silently; the toast is the only visible sign.
                return;
            }
        } else {
            recorder.start();
        }
    }

    public final void d(DeviceEventListener listener1) {
        // The listener is stored even when the monitor is gone.
        this.f = new WeakReference<>(listener1);
        if ((UsbDeviceMonitor) this.c_2 != null) {
            Application context = com.bumptech.glide.c.g();
            XmlResourceParser device_filter = context.getResources().getXml(R.xml.device_filter);
            ArrayList<DeviceFilter> constraints = new ArrayList<>();
            try {
                // Event type 1 is END_DOCUMENT and 2 is START_TAG, so each start tag is offered to
                // DeviceFilter.read and null results are skipped.
                for (int eventType = device_filter.getEventType(); eventType != 1; eventType = device_filter.next()) {
                    if (eventType == 2) {
                        DeviceFilter constraint = DeviceFilter.read(context, device_filter);
                        if (constraint != null) {
                            constraints.add(constraint);
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                device_filter.close();
            }
            // A parse error stops the loop but keeps the filters read so far.
            List list = Collections.unmodifiableList(constraints);
            UsbDeviceMonitor monitor = (UsbDeviceMonitor) this.c_2;
            if (monitor.destroyed) {
                throw new IllegalStateException("already destroyed");
            }
            // The monitor's filters are replaced, not merged.
            monitor.deviceFilters.clear();
            monitor.deviceFilters.addAll(list);
            monitor = (UsbDeviceMonitor) this.c_2;
            synchronized (monitor) {
                if (monitor.destroyed) {
                    throw new IllegalStateException("already destroyed");
                }
                // Registration happens only once: permissionIntent stays null until a call finds a
                // live context, so a call without one retries on the next call.
                if (monitor.permissionIntent == null) {
                    Context ctx = (Context) monitor.contextRef.get();
                    if (ctx != null) {
                        int PENDING_INTENT_MUTABLE = 0;
                        if (Build.VERSION.SDK_INT >= 31) {
                            // From API 31 a PendingIntent must state its mutability, so the
                            // mutable flag is passed there; earlier levels pass 0.
                            PENDING_INTENT_MUTABLE = 33554432;
                        }
                        Intent intent = new Intent(monitor.permissionAction);
                        monitor.permissionIntent = PendingIntent.getBroadcast(ctx, 0, intent, PENDING_INTENT_MUTABLE);
                        IntentFilter filter = new IntentFilter(monitor.permissionAction);
                        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
                        // The one receiver hears both permission results and USB detach events.
                        ctx.registerReceiver(monitor.receiver, filter);
                    }
                    monitor.pendingDevices.clear();
                    // Pending devices are cleared and the device check runs 150 ms later, even
                    // when no context was available to register the receiver.
                    monitor.handler.postDelayed(monitor.deviceCheckTask, 150L);
                }
            }
        }
    }

    public final void e() {
        UsbDeviceMonitor monitor = (UsbDeviceMonitor) this.c_2;
        if (monitor != null) {
            // Teardown order: unregister, mark the monitor destroyed once, close every connection
            // under its lock, quit the monitor's looper, then drop the monitor and stop this
            // object's thread.
            monitor.unregister();
            if (!monitor.destroyed) {
                monitor.destroyed = true;
                synchronized (monitor.connections) {
                    Set keys = monitor.connections.keySet();
                    if (keys != null) {
                        try {
                            // Entries are removed while the key set is iterated; any exception
                            // from the loop is ignored and clear below empties the map regardless.
                            for (UsbDevice device : (Set<UsbDevice>) keys) {
                                DeviceConnection controlBlock = (DeviceConnection) monitor.connections.remove(device);
                                if (controlBlock != null) {
                                    synchronized (controlBlock) {
                                        controlBlock.close(false);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    monitor.connections.clear();
                }
                try {
                    monitor.handler.getLooper().quit();
                } catch (Exception e2) {
                }
            }
            // With this null, later d calls skip the monitor entirely.
            this.c_2 = null;
        }
        ((HandlerThread) this.d).quitSafely();
        if (this.f != null) {
            ((WeakReference) this.f).clear();
        }
    }

    public final void f(UsbDevice device) {
        // Same removal as the static a but without notifyAll, so threads waiting in b or g are not
        // woken by it.
        String deviceName = UsbDeviceMonitor.getDeviceKey(device);
        synchronized (this.a) {
            Recorder recorder = (Recorder) ((HashMap) this.b_2).get(deviceName);
            if (recorder != null) {
                recorder.release();
            }
            ((HashMap) this.b_2).remove(deviceName);
        }
    }

    public final void g(UsbDevice usb) {
        String deviceName = UsbDeviceMonitor.getDeviceKey(usb);
        synchronized (this.a) {
            MediaHelper media = MediaHelper.instance;
            UsbDeviceMonitor monitor = (UsbDeviceMonitor) this.c_2;
            // The permission request is made while holding the lock; the wait below releases it so
            // the thread that registers the Recorder can take it.
            monitor.requestPermission(usb);
            if (((Recorder) ((HashMap) this.b_2).get(deviceName)) == null) {
                try {
                    // A single wait; an exception from it is swallowed and falls through to the
                    // re-check, which throws if the device still has no Recorder.
                    this.a.wait();
                } catch (Exception e) {
                    MediaHelper media1 = MediaHelper.instance;
                }
                if (((Recorder) ((HashMap) this.b_2).get(deviceName)) == null) {
                    throw new RuntimeException("failed to open USB device(has no permission)");
                }
            }
        }
    }

    public final void h(UsbDevice usb, DrawableUtil stream) {
        String deviceName = UsbDeviceMonitor.getDeviceKey(usb);
        synchronized (this.a) {
            Recorder recorder = (Recorder) ((HashMap) this.b_2).get(deviceName);
            if (recorder != null) {
                StillCapture mediaSession = recorder.stillCapture;
                if (mediaSession != null) {
                    // Stores stream.clone() rather than stream, so later changes the caller makes
                    // to stream do not reach the capture; without a Recorder or still capture
                    // nothing happens.
                    mediaSession.config = (DrawableUtil) stream.clone();
                }
            }
        }
    }

    public final void i(UsbDevice usb, CloneableBundle flags) {
        String deviceName = UsbDeviceMonitor.getDeviceKey(usb);
        synchronized (this.a) {
            Recorder recorder = (Recorder) ((HashMap) this.b_2).get(deviceName);
            if (recorder != null && recorder.videoCapture != null) {
                ConnectionFlags connectionFlags = recorder.videoCapture;
                // Same pattern for video settings, and applyConfig then puts the new copy into
                // effect.
                connectionFlags.config = (CloneableBundle) flags.clone();
                connectionFlags.applyConfig();
            }
        }
    }

    public final void j(UsbDevice usb, OutputTarget target, RecordCallback callback) {
        // Blocks for the Recorder like c; a null result reports nothing to callback.
        Recorder recorder = b(usb, true);
        if (recorder != null) {
            if (recorder.camera != null && recorder.videoCapture != null) {
                ConnectionFlags connectionFlags = recorder.videoCapture;
                // Both drain flags are reset before any check, even when the start is then
                // refused.
                connectionFlags.videoDrained.set(false);
                connectionFlags.audioDrained.set(false);
                RecordingCallbackWrapper recordingCallback = new RecordingCallbackWrapper(connectionFlags, callback);
                // Checks run in order: no camera source gives error 5, a video or then audio
                // encoder in state 2, 3 or 4 gives error 1 with the stored cause, and a session
                // not yet stopped gives error 3.
                if (connectionFlags.cameraSourceRef.get() == null) {
                    recordingCallback.onError(5, "Not bound to a Camera", null);
                    return;
                }
                if (connectionFlags.videoEncoderState == 3 || connectionFlags.videoEncoderState == 2 || connectionFlags.videoEncoderState == 4) {
                    recordingCallback.onError(1, "Video encoder initialization failed before start recording ", connectionFlags.videoEncoderError);
                } else if (connectionFlags.audioEncoderState == 3 || connectionFlags.audioEncoderState == 2 || connectionFlags.audioEncoderState == 4) {
                    recordingCallback.onError(1, "Audio encoder initialization failed before start recording ", connectionFlags.audioEncoderError);
                } else if (!connectionFlags.stopped.get()) {
                    recordingCallback.onError(3, "It is still in video recording!", null);
                } else {
                    if (connectionFlags.audioEnabled.get()) {
                        try {
                            // State 1 is AudioRecord.STATE_INITIALIZED and recording state 3 is
                            // RECORDSTATE_RECORDING; if audio cannot start, audio is turned off
                            // and released and recording goes on with video only.
                            if (connectionFlags.audioRecord.getState() == 1) {
                                connectionFlags.audioRecord.startRecording();
                            }
                        } catch (IllegalStateException e) {
                            e.getMessage();
                            connectionFlags.audioEnabled.set(false);
                            connectionFlags.releaseAudio();
                        }
                        if (connectionFlags.audioRecord.getRecordingState() != 3) {
                            connectionFlags.audioRecord.getRecordingState();
                            connectionFlags.audioEnabled.set(false);
                            connectionFlags.releaseAudio();
                        }
                    }
                    // The release task is built before the encoders start so each failure path
                    // below can run it on the executor before reporting.
                    connectionFlags.releaseTask = new FutureTask<>(new TaskCallable(1, connectionFlags));
                    try {
                        connectionFlags.videoEncoder.start();
                        if (connectionFlags.audioEnabled.get()) {
                            connectionFlags.audioEncoder.start();
                        }
                    } catch (IllegalStateException e2) {
                        connectionFlags.executor.execute(connectionFlags.releaseTask);
                        recordingCallback.onError(1, "Audio/Video encoder start fail", e2);
                        return;
                    }
                    try {
                        synchronized (connectionFlags.muxerLock) {
                            // An IOException here reports error 2, while a null muxer throws
                            // NullPointerException, which is not caught in this method.
                            if ((connectionFlags.muxer = connectionFlags.createMuxer(target)) == null) {
                                throw new NullPointerException();
                            }
                        }
                    } catch (IOException e3) {
                        connectionFlags.executor.execute(connectionFlags.releaseTask);
                        recordingCallback.onError(2, "MediaMuxer creation failed!", e3);
                        return;
                    }
                    // The flags are set only after the encoders and muxer are ready, and onStart
                    // fires before the surface is attached and the work is posted.
                    connectionFlags.stopRequested.set(false);
                    connectionFlags.audioStopRequested.set(false);
                    connectionFlags.stopped.set(false);
                    connectionFlags.recording = true;
                    recordingCallback.onStart();
                    ((VideoRenderer) (CameraSource) connectionFlags.cameraSourceRef.get()).addSurface(connectionFlags.inputSurface.hashCode(), connectionFlags.inputSurface);
                    if (connectionFlags.audioEnabled.get()) {
                        // Audio and video work is posted to their own handlers, each carrying the
                        // wrapped callback.
                        connectionFlags.audioHandler.post(new SurfaceTask(22, connectionFlags, recordingCallback));
                    }
                    connectionFlags.videoHandler.post(new MediaTaskRunnable(connectionFlags, recordingCallback, 16, target));
                }
                return;
            }
            // Reached when a Recorder exists but has no open camera or no video capture.
            callback.onError(5, "Not bound to a Camera", new IllegalStateException("Not bound to a Camera"));
        }
    }

    public final void k(UsbDevice usb, UsbRequest req, TelescopeRecordCallback callback) {
        // Same blocking lookup as j; a null Recorder ends the call with no feedback.
        Recorder recorder = b(usb, true);
        if (recorder != null) {
            if (recorder.camera != null && recorder.stillCapture != null) {
                StillCapture session = recorder.stillCapture;
                // The callback is wrapped with the session into a DeviceRequest, which the capture
                // task receives.
                DeviceRequest task = new DeviceRequest(session, callback, 26);
                Reference ref = session.cameraSourceRef;
                // A missing camera source is reported only by a toast on the callback's activity.
                if (ref.get() == null) {
                    callback.getClass();
                    Toast.makeText(callback.activity, "Not bound to a Camera", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An explicit quality wins; otherwise capture mode 0 uses 100 and mode 1 uses 95.
                int jpegQuality = 95;
                if (session.config.options.containsKey("imageCapture.jpegCompressionQuality")) {
                    jpegQuality = session.config.options.getInt("imageCapture.jpegCompressionQuality", 95);
                } else {
                    int captureMode = session.config.options.getInt("imageCapture.captureMode", 1);
                    if (captureMode == 0) {
                        jpegQuality = 100;
                    } else if (captureMode != 1) {
                        // Any capture mode other than 0 or 1 throws; e.g. mode 2 gives
                        // "CaptureMode 2 is invalid".
                        throw new IllegalStateException("CaptureMode "
                                + session.config.options.getInt("imageCapture.captureMode", 1) + " is invalid");
                    }
                }
                CameraSource sink = (CameraSource) ref.get();
                CaptureTask photoTask = new CaptureTask(session, jpegQuality, req, task);
                VideoRenderer render = (PlayerController) sink;
                render.getClass();
                SurfaceTask dispatchTask = new SurfaceTask(20, render, photoTask);
                // The capture runs on the renderer's handler thread, not the caller's.
                render.handler.post(dispatchTask);
                return;
            }
            new IllegalStateException("Not bound to a Camera");
            callback.getClass();
            // A missing camera or still capture likewise only shows a toast.
            Toast.makeText(callback.activity, "Not bound to a Camera", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Manages UVC cameras attached over USB. CameraConnector keeps one CameraSession per device, keyed
 * by the string that a_2.b returns for the UsbDevice, and runs the device monitor on its own
 * HandlerThread. Callers must call startMonitoring first: it loads the device filters from XML,
 * registers the broadcast receiver and installs the weakly held ConnectionListener that
 * DeviceListener forwards monitor events to. openCamera, takePicture, startRecording and the
 * setters find the session through the shared lock, and several of them block on that lock until
 * another thread notifies it. destroy tears down the monitor and the thread and is meant to be the
 * last call.
 */
package app.devices;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.Toast;

import app.usb.DeviceFilter;
import app.usb.PreviewSize;
import common.AppContext;

import com.serenegiant.usb.Size;
import com.serenegiant.usb.UVCCamera;
import com.serenegiant.uvccamera.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;

import org.xmlpull.v1.XmlPullParser;

public class UsbCameraManager {

    public static volatile UsbCameraManager instance;

    /**
     * Every read or write of sessions in this class happens while holding lock, including the
     * session lookups inside openCamera and the capture methods through getSession.
     */
    public final class CameraConnector implements DeviceConnection {
        /**
         * Held weakly so the connector does not keep the listener alive; every use calls get() and
         * skips the callback once it returns null.
         */
        public WeakReference<CameraPreviewController.ConnectionListener> cameraListener;
        /**
         * Guards sessions and also serves as the wait/notify channel: getSession and
         * requestPermission wait on it for a session to appear, and removeDevice notifies it.
         */
        public final Object lock = new Object();
        /**
         * One entry per key from a_2.b, so two UsbDevice objects that give the same key share one
         * session.
         */
        public final HashMap<String, CameraSession> sessions = new HashMap<>();

        /**
         * Started in the constructor and quit in destroy; its looper backs cameraHandler, which is
         * passed to the monitor when it is built.
         */
        public HandlerThread cameraThread;
        public Handler cameraHandler;
        /**
         * Set to null by destroy, after which startMonitoring skips all setup.
         */
        public com.serenegiant.usb.a_2 usbMonitor;

        public CameraConnector() {
            cameraThread = new HandlerThread("CameraConnection#" + this.hashCode());
            cameraThread.start();

            // getLooper returns null for a thread that was never started, so start() must run
            // before this line.
            cameraHandler = new Handler(cameraThread.getLooper());
            usbMonitor = new  com.serenegiant.usb.a_2(AppContext.get(), new DeviceListener(),cameraHandler);
        }

        // device events
        public class DeviceListener implements  com.serenegiant.usb.a_2.c_2 {
            public final CameraConnector connector = CameraConnector.this;

            @Override
            public void a(final UsbDevice device) {
                if (cameraListener.get() != null) {
                    try {
                        cameraListener.get().requestPermission(device);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public final boolean isEmpty() {
            synchronized (lock) {
                return sessions.size() == 0;
            }
        }

        /**
         * Closes the device's session if there is one, always removes the key, and wakes every
         * thread waiting on lock; a waiter in getSession then returns null, and one in
         * requestPermission throws.
         */
        public static void removeDevice(CameraConnector connector, final UsbDevice device) {
            final String deviceKey = com.serenegiant.usb.a_2.b(device);
            synchronized (connector.lock) {
                final CameraSession session = connector.sessions.get(deviceKey);
                if (session != null) {
                    session.close();
                }
                connector.sessions.remove(deviceKey);
                connector.lock.notifyAll();
            }
            connector.isEmpty();
        }

        public final CameraSession getSession(final UsbDevice device, boolean toCreate) {
            synchronized (lock) {
                if (device == null) {
                    // With a null device, returns whichever session HashMap iteration yields
                    // first, or null when the map is empty; this path never blocks.
                    return sessions.size() > 0 ? (CameraSession) sessions.values().toArray()[0] : null;
                }
                final String deviceKey = com.serenegiant.usb.a_2.b(device);
                // With toCreate set and no session stored, waits once on lock, releasing it until
                // some thread notifies, then re-reads the map, so the result can still be null; an
                // interrupt is printed and just ends the wait. With toCreate false the lookup
                // never blocks.
                if (sessions.get(deviceKey) == null && toCreate) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return sessions.get(deviceKey);
            }
        }


        /**
         * Order: the monitor's i() first, then its control blocks and handler looper only if l is
         * not yet set, then the monitor reference is dropped, the camera thread quits and the
         * listener reference is cleared.
         */
        public void destroy() {
            if (usbMonitor != null) {
                usbMonitor.i();
                // mark the monitor destroyed and close all control blocks
                if (!usbMonitor.l) {
                    usbMonitor.l = true;
                    synchronized (usbMonitor.b) {
                        final Set<UsbDevice> devices = usbMonitor.b.keySet();
                        if (devices != null) {
                            try {
                                for (UsbDevice device : devices) {
                                    final com.serenegiant.usb.a_2.d_2 ctrlBlock = usbMonitor.b.remove(device);
                                    if (ctrlBlock != null) {
                                        synchronized (ctrlBlock) {
                                            // c(false) runs under the block's own monitor, so it
                                            // does not interleave with other code synchronized on
                                            // the same block.
                                            ctrlBlock.c(false);
                                        }
                                    }
                                }
                            } catch (Exception e) {}
                        }
                        // Any exception from the loop above is swallowed, and this clear() empties
                        // b however far the loop got.
                        usbMonitor.b.clear();
                    }
                    try {
                        usbMonitor.k.getLooper().quit();
                    } catch (Exception e) {}
                }
                // With the field null, a second destroy goes straight to the thread and listener
                // steps.
                usbMonitor = null;
            }
            // quitSafely lets messages that are already due finish but drops delayed ones that
            // have not come due.
            cameraThread.quitSafely();
            cameraListener.clear();
        }


        @Override
        public void startMonitoring(CameraPreviewController.ConnectionListener listener) {
            // The listener is replaced on every call; the monitor setup below runs only while
            // usbMonitor is still set.
            cameraListener = new WeakReference<>(listener);
            if (usbMonitor != null) {
                final Context context = AppContext.get();
                // Walks the XML event stream and hands every START_TAG to DeviceFilter.fromXml,
                // keeping the non-null results; a parse error is swallowed and leaves the filters
                // read so far, possibly none.
                final XmlPullParser parser = context.getResources().getXml(R.xml.device_filter);
                final List<DeviceFilter> deviceFilters = new ArrayList<DeviceFilter>();

                try {
                    int eventType = parser.getEventType();
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            final DeviceFilter filter = DeviceFilter.fromXml(context,parser);
                            if (filter != null) {
                                deviceFilters.add(filter);
                            }
                        }
                        eventType = parser.next();
                    }
                } catch (final Exception e) {}
                final List<DeviceFilter> filters = Collections.<DeviceFilter>unmodifiableList(deviceFilters);
                // Throws once destroy has set l; the same check repeats under the monitor's lock
                // before registering.
                if (usbMonitor.l) {
                    throw new IllegalStateException("already destroyed");
                }
                // The filters are replaced rather than appended, so calling startMonitoring again
                // does not duplicate them.
                usbMonitor.i.clear();
                usbMonitor.i.addAll(filters);
                // start USB device monitoring
                synchronized (usbMonitor) {
                    if (usbMonitor.l) {
                        throw new IllegalStateException("already destroyed");
                    }
                    // The PendingIntent and receiver are created only while h is null, so a repeat
                    // call leaves an existing registration alone. If the context from e is gone,
                    // nothing is registered, but d is still cleared and n is still posted after
                    // 150 ms.
                    if (usbMonitor.h == null) {
                        final Context monitorContext = usbMonitor.e.get();
                        if (monitorContext != null) {
                            final int flags = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
                            usbMonitor.h = PendingIntent.getBroadcast(monitorContext, 0, new Intent(usbMonitor.a), flags);
                            final IntentFilter intentFilter = new IntentFilter(usbMonitor.a);
                            // One receiver handles both the action named by a and USB detachment.
                            intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
                            monitorContext.registerReceiver(usbMonitor.m, intentFilter);
                        }
                        usbMonitor.d.clear();
                        usbMonitor.k.postDelayed(usbMonitor.n, 150L);
                    }
                }
            }
        }

        @Override
        public void requestPermission(UsbDevice device) {
            final String deviceKey = com.serenegiant.usb.a_2.b(device);
            synchronized (lock) {
                usbMonitor.h(device);
                if (sessions.get(deviceKey) == null) {
                    try {
                        lock.wait();
                    } catch (Exception ignored) {
                        // ignored
                    }
                    if (sessions.get(deviceKey) == null) {
                        throw new RuntimeException("failed to open USB device(has no permission)");
                    }
                }
            }
        }


        @Override
        public void openCamera(final UsbDevice device, final PreviewSize previewSize, final CameraSettings cameraSettings, final PlaybackListener playbackListener, VideoConfig videoConfig) {
            // May block in getSession until a session for the device is stored.
            final CameraSession session = getSession(device, true);
            if (session == null) {
                throw new IllegalArgumentException("invalid device");
            }

            // open the camera if the session is not open yet
            if (!session.isOpen()) {
                // Before a reopen, streaming stops, any previous camera is closed through k() and
                // c(true) and dropped, the preview callback is released and waiters on
                // session.lock are woken, all before a new UVCCamera is built.
                session.stopStreaming();
                synchronized (session.lock) {
                    if (session.camera != null) {
                        session.camera.k();
                        session.camera.c(true);
                        session.camera = null;
                    }
                    session.previewCallback.release();
                    session.lock.notifyAll();
                }
                try {
                    synchronized (session.lock) {
                        session.camera = new UVCCamera(previewSize);
                        // A non-zero result from e counts as a failed open: -6 selects the
                        // busy-replug message and any other value the unknown-error one. The toast
                        // is shown, and the catch below closes the half-opened camera and throws
                        // to the caller without starting the stream.
                        final int result = session.camera.e(session.ctrlBlock);
                        if (result != 0) {
                            final Context context = session.context.get();
                            final String msg = result == -6 ? context.getString(R.string.error_busy_need_replug) : context.getString(R.string.error_unknown_need_replug);
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            throw new IllegalStateException("open failed:result=" + result);
                        }
                    }

                    // Rotation and mirror come from the settings prefs, 0 when a key is unset, and
                    // are applied to the preview callback before the capture and recorder objects
                    // are built on it.
                    int _rotation = cameraSettings.prefs.getInt("cameraPreview.rotation", 0);
                    if (session.previewCallback != null) {
                        session.previewCallback.setRotation(_rotation);
                    }

                    int _mirror = cameraSettings.prefs.getInt("cameraPreview.mirror", 0);
                    if (session.previewCallback != null) {
                        session.previewCallback.setMirror(_mirror);
                    }

                    session.imageCapture = new ImageCapture(session.previewCallback, playbackListener);
                    // session.getSize() is read only after the camera has been opened with
                    // previewSize.
                    session.videoRecorder = new VideoRecorder(session.previewCallback, videoConfig, session.getSize());
                    session.startStreaming();
                } catch (Exception e) {
                    synchronized (session.lock) {
                        if (session.camera != null) {
                            session.camera.k();
                            session.camera.c(true);
                            session.camera = null;
                        }
                    }
                    throw new IllegalStateException("failed to open camera", e);
                }
            } else {
                // An already open session only resumes streaming; the size, settings, listener and
                // video config arguments are not used in this branch.
                session.startStreaming();
            }
        }

        @Override
        public void setCaptureCallback(UsbDevice device, PlaybackListener listener) {
            final String deviceKey = com.serenegiant.usb.a_2.b(device);
            synchronized (lock) {
                final CameraSession session = sessions.get(deviceKey);
                if (session != null && session.imageCapture != null) {
                    session.imageCapture.playbackListener = (PlaybackListener) listener.clone();
                }
            }
        }

        @Override
        public void setPreviewSize(UsbDevice device, Size previewSize) {
            final CameraSession session = getSession(device, true);
            if (session == null) {
                throw new IllegalArgumentException("invalid device");
            }

            try {
                session.camera.i(previewSize);
                final VideoRecorder recorder = session.videoRecorder;
                recorder.videoSize = session.getSize();
                recorder.reconfigure();
            } catch (Exception e) {
                UVCCamera camera  = session.camera;
                if (camera != null) {
                    synchronized (camera) {
                        camera.c(false);
                    }
                }
                session.camera = null;
                throw new IllegalStateException("failed to set preview size", e);
            }
        }

        @Override
        public void setVideoConfig(UsbDevice device, VideoConfig config) {
            final String deviceKey = com.serenegiant.usb.a_2.b(device);
            synchronized (lock) {
                final CameraSession session = sessions.get(deviceKey);
                if (session != null && session.videoRecorder != null) {
                    session.videoRecorder.videoConfig = (VideoConfig) config.clone();
                    session.videoRecorder.reconfigure();
                }
            }
        }

        @Override
        public void takePicture(UsbDevice device, ImageCapture.CaptureOutput output, ImageCapture.CaptureListener listener) {
            final CameraSession session = getSession(device, true);
            if (session == null) {
                return;
            }

            if (session.isOpen() && session.imageCapture != null) {
                final ImageCapture imageCapture = session.imageCapture;
                CaptureCallbackWrapper wrapper = new CaptureCallbackWrapper(imageCapture, listener);
                if (imageCapture.cameraRef.get() == null) {
                    listener.onError(4, "Not bound to a Camera", null);
                    return;
                }
                // JPEG quality: explicit setting, else derived from the capture mode
                int quality = 95;
                // Worked cases: with the quality key set, its value wins; otherwise captureMode 1
                // (the default) keeps 95 and captureMode 0 gives 100, and any other mode throws
                // IllegalStateException out of takePicture before anything is captured.
                if (imageCapture.playbackListener.prefs.containsKey("imageCapture.jpegCompressionQuality")) {
                    quality = imageCapture.playbackListener.prefs.getInt("imageCapture.jpegCompressionQuality", 95);
                } else {
                    int captureMode = imageCapture.playbackListener.prefs.getInt("imageCapture.captureMode", 1);
                    if (captureMode != 0) {
                        if (captureMode != 1) {
                            throw new IllegalStateException("CaptureMode "
                                    + imageCapture.playbackListener.prefs.getInt("imageCapture.captureMode", 1) + " is invalid");
                        }
                    } else {
                        quality = 100;
                    }
                }
                // The request carries the CaptureCallbackWrapper rather than the raw listener, so
                // capture results are reported through the wrapper.
                imageCapture.cameraRef.get().capture(new ImageCaptureRequest(imageCapture, quality, output, wrapper));
                return;
            }
            listener.onError(4, "Not bound to a Camera", new IllegalStateException("Not bound to a Camera"));
        }

        @Override
        public void startRecording(UsbDevice device, VideoRecorder.EncoderState state, VideoRecorder.EncoderCallback callback) {
            final CameraSession session = getSession(device, true);
            if (session == null) {
                return;
            }

            if (session.isOpen() && session.videoRecorder != null) {
                final VideoRecorder recorder = session.videoRecorder;
                recorder.videoEncoderStopped.set(false);
                recorder.audioEncoderStopped.set(false);
                final VideoRecorder.CallbackWrapper callbackWrapper = recorder.new CallbackWrapper(callback);
                if (recorder.cameraRef.get() == null) {
                    callbackWrapper.onError(5, "Not bound to a Camera", null);
                    return;
                }
                int videoState = recorder.videoEncoderState;
                if (videoState == 3 || videoState == 2 || videoState == 4) {
                    callbackWrapper.onError(1, "Video encoder initialization failed before start recording ", recorder.videoEncoderError);
                    return;
                }
                int audioState = recorder.audioEncoderState;
                if (audioState == 3 || audioState == 2 || audioState == 4) {
                    callbackWrapper.onError(1, "Audio encoder initialization failed before start recording ", recorder.audioEncoderError);
                    return;
                }
                if (!recorder.recordingIdle.get()) {
                    callbackWrapper.onError(3, "It is still in video recording!", null);
                    return;
                }
                // audioEnabled, as left by this block, also decides whether the audio encoder
                // starts and whether the audio encode task is posted below.
                if (recorder.audioEnabled.get()) {
                    // fall back to video only when the audio source cannot record
                    try {
                        if (recorder.audioRecord.getState() == 1) {
                            recorder.audioRecord.startRecording();
                        }
                    } catch (IllegalStateException e) {
                        recorder.audioEnabled.set(false);
                        recorder.releaseAudio();
                    }
                    if (recorder.audioRecord.getRecordingState() != 3) {
                        recorder.audioEnabled.set(false);
                        recorder.releaseAudio();
                    }
                }
                // Created before the encoders start because the failure paths below still hand it
                // to the executor before reporting their error.
                recorder.recordingFuture = new FutureTask<>(new RecordingTask(recorder));
                try {
                    recorder.videoEncoder.start();
                    if (recorder.audioEnabled.get()) {
                        recorder.audioEncoder.start();
                    }
                } catch (IllegalStateException e) {
                    recorder.executor.execute(recorder.recordingFuture);
                    callbackWrapper.onError(1, "Audio/Video encoder start fail", e);
                    return;
                }
                try {
                    synchronized (recorder.muxerLock) {
                        // A missing output file throws IllegalArgumentException, which the
                        // IOException handler below does not catch, so it reaches the caller
                        // instead of the callback.
                        final File file = state.file;
                        if (file == null) {
                            throw new IllegalArgumentException("The OutputFileOptions should assign before recording");
                        }
                        recorder.outputUri = Uri.fromFile(file);
                        // outputUri and the MPEG-4 muxer are set together under muxerLock.
                        recorder.muxer = new MediaMuxer(file.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    }
                } catch (IOException e) {
                    recorder.executor.execute(recorder.recordingFuture);
                    callbackWrapper.onError(2, "MediaMuxer creation failed!", e);
                    return;
                } catch (IllegalArgumentException e) {
                    recorder.executor.execute(recorder.recordingFuture);
                    throw e;
                }
                // State changes only after the muxer exists: both track-ready flags are reset, and
                // clearing recordingIdle makes another startRecording fail with code 3 until it is
                // set again.
                recorder.videoTrackReady.set(false);
                recorder.audioTrackReady.set(false);
                recorder.recordingIdle.set(false);
                recorder.isRecording = true;
                // onStart is posted to callbackHandler rather than called here; the encoder's
                // input surface is then passed to the camera's onFrame with its hash code as the
                // id.
                recorder.callbackHandler.post(() -> callbackWrapper.onStart());
                recorder.cameraRef.get().onFrame(recorder.inputSurface.hashCode(), recorder.inputSurface, true);
                if (recorder.audioEnabled.get()) {
                    recorder.audioHandler.post(() -> recorder.encodeAudio(callbackWrapper));
                }
                // Video encoding always runs on videoHandler with the output state; audio encoding
                // is posted only if audio survived the checks above.
                recorder.videoHandler.post(() -> recorder.encodeVideo(callbackWrapper, state));
                return;
            }
            // Without an open session and recorder, the raw callback, not a wrapper, receives
            // error 5.
            callback.onError(5, "Not bound to a Camera", new IllegalStateException("Not bound to a Camera"));
        }
    }
}

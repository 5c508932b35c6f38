// Stand-in for the i4season Wi-Fi camera SDK: talks to an i4season camera peer (CameraPeer) over a line protocol.
package com.example.i4seasoncameralib.cameramanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.example.i4seasoncameralib.cameramanager.bean.CameraFirmInfo;
import com.example.i4seasoncameralib.cameramanager.handler.CameraConstant;
import com.example.i4seasoncameralib.cameramanager.handler.CameraEventObserver;
import com.jni.WifiCameraInfo.WifiCameraExposure;
import com.jni.WifiCameraInfo.WifiCameraLedStatus;
import com.jni.WifiCameraInfo.WifiCameraParameter;
import com.jni.WifiCameraInfo.WifiCameraResolution;
import com.jni.WifiCameraInfo.WifiCameraStatusInfo;
import com.lorvalin.mic.util.DeviceHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The camera is at DeviceHost.map("192.168.1.1"), port PORT. A worker thread keeps the link: it
 * connects, reads the firmware info, then polls frames, device keys and status while listeners
 * want them; a lost link reports offline and is retried every two seconds. Every request is one
 * line, answered by one line "OK [tab-separated fields]" or "ERR" (FRAME adds that many JPEG
 * bytes after "OK length").
 */
public class CameraManager {
    public static final int PORT = 8030;
    private static CameraManager instance;

    private final CameraEventObserver observer = new CameraEventObserver();
    /** The link's online/offline news reaches the app on its main thread (the screens touch views and LiveData there). */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService callbacks = Executors.newSingleThreadExecutor(r -> daemon(r, "CameraManager-callback"));
    private Socket socket;
    private InputStream in;
    private OutputStream out;
    private volatile boolean online;
    private volatile CameraFirmInfo firmInfo;
    private Thread worker;

    private OutputStream videoOut;
    private String videoPath;
    private CameraEventObserver.OnTakePhotoOrRecoderListener videoListener;

    public static synchronized CameraManager getInstance() {
        if (instance == null) instance = new CameraManager();
        return instance;
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public synchronized void initProgrammeSdk(Context context) {
        if (worker != null) return;
        worker = daemon(this::keepLink, "CameraManager-link");
        worker.start();
    }

    private void keepLink() {
        int tick = 0;
        while (true) {
            try {
                if (!online) {
                    connect();
                    continue;
                }
                CameraEventObserver.OnAcceptBitmapListener bitmapListener = observer.bitmapListener;
                if (bitmapListener != null) {
                    byte[] jpeg = frame();
                    if (!CameraConstant.RECODER_FRAMERATE_SELF) writeVideo(jpeg);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                    if (bitmap != null) bitmapListener.onAcceptBitmap(bitmap);
                }
                CameraEventObserver.OnKeyPhotoOrRecoderListener keyListener = observer.keyListener;
                if (keyListener != null) {
                    String key = request("KEY")[1];
                    if (key.equals("PHOTO")) keyListener.onKeyTakePhoto();
                    else if (key.equals("RECODER_BEGIN")) keyListener.onKeyRecoderBegin();
                    else if (key.equals("RECODER_END")) keyListener.onKeyRecoderEnd();
                }
                CameraEventObserver.OnWifiCameraInfoListener infoListener = observer.infoListener;
                if (infoListener != null && tick++ % 50 == 0) infoListener.onWifiCameraInfoListener(getWifiCameraStatusInfo());
                Thread.sleep(1000L / Math.max(1, CameraConstant.RECODER_FRAMERATE));
            } catch (IOException e) {
                dropLink();
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void connect() throws InterruptedException {
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(DeviceHost.map("192.168.1.1"), PORT), 1000);
            s.setSoTimeout(3000);
            synchronized (this) {
                socket = s;
                in = s.getInputStream();
                out = s.getOutputStream();
            }
            String[] f = request("FWINFO");
            firmInfo = new CameraFirmInfo(f[1], f[2], f[3], f[4]);
            online = true;
            CameraEventObserver.OfflineListener l = observer.offlineListener;
            if (l != null) main.post(l::onOnlineListener);
        } catch (IOException e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            Thread.sleep(2000);
        }
    }

    private void dropLink() {
        boolean wasOnline = online;
        online = false;
        firmInfo = null;
        synchronized (this) {
            try {
                if (socket != null) socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
        CameraEventObserver.OfflineListener l = observer.offlineListener;
        if (wasOnline && l != null) main.post(l::onOfflineListener);
    }

    /** Sends one command line and returns the reply split at tabs; [0] is "OK". */
    private synchronized String[] request(String line) throws IOException {
        if (socket == null) throw new IOException("no camera");
        out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        String reply = readLine();
        if (!reply.startsWith("OK")) throw new IOException(line + ": " + reply);
        String[] f = reply.split("\t", -1);
        return f.length > 1 ? f : new String[]{"OK", ""};
    }

    private synchronized byte[] frame() throws IOException {
        int length = Integer.parseInt(request("FRAME")[1]);
        byte[] jpeg = new byte[length];
        for (int n = 0, r; n < length; n += r) {
            if ((r = in.read(jpeg, n, length - n)) < 0) throw new IOException("short frame");
        }
        return jpeg;
    }

    private String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\n'; line.write(b)) {
            if (b < 0) throw new IOException("closed");
        }
        return line.toString("UTF-8");
    }

    /** Runs a command whose answer the caller does not need; false when there is no camera. */
    private boolean send(String line) {
        try {
            request(line);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean getDeviceOnlineStatus() {
        return online;
    }

    public CameraFirmInfo getDeviceFirmInfo() {
        return firmInfo;
    }

    public void acceptFwInfo(CameraEventObserver.OnAcceptFwInfoListener listener) {
        callbacks.execute(() -> {
            CameraFirmInfo info = firmInfo;
            listener.onOnAcceptFwInfoListener(info != null, info);
        });
    }

    public void setOnOfflineListener(CameraEventObserver.OfflineListener listener) {
        observer.offlineListener = listener;
    }

    public void setOnAcceptBitmapListener(CameraEventObserver.OnAcceptBitmapListener listener) {
        observer.bitmapListener = listener;
    }

    public void setOnOnKeyPhotoOrRecoderListener(CameraEventObserver.OnKeyPhotoOrRecoderListener listener) {
        observer.keyListener = listener;
    }

    public void setDeviceInfoChange(CameraEventObserver.OnWifiCameraInfoListener listener) {
        observer.infoListener = listener;
    }

    public void acceptCurrentResolution(CameraEventObserver.OnResolutionListListener listener) {
        observer.currentResolutionListener = listener;
        callbacks.execute(() -> {
            try {
                listener.onAcceptCurrentResolution(resolution(request("RES")[1]));
            } catch (IOException e) {
                listener.onAcceptCurrentResolution(null);
            }
        });
    }

    public void acceptResolutionList(CameraEventObserver.OnResolutionListListener listener) {
        observer.resolutionListListener = listener;
        callbacks.execute(() -> {
            try {
                String[] f = request("RES_LIST");
                List<WifiCameraResolution> list = new ArrayList<>();
                for (int i = 1; i < f.length; i++) if (!f[i].isEmpty()) list.add(resolution(f[i]));
                listener.onAcceptResolutionList(list);
            } catch (IOException e) {
                listener.onAcceptResolutionList(null);
            }
        });
    }

    private static WifiCameraResolution resolution(String text) {
        String[] p = text.split("x");
        WifiCameraResolution r = new WifiCameraResolution();
        r.wWidth = Integer.parseInt(p[0]);
        r.wHeight = Integer.parseInt(p[1]);
        r.bFrameIndex = Integer.parseInt(p[2]);
        return r;
    }

    public void resolutionSet(CameraEventObserver.OnResolutionListListener listener, WifiCameraResolution r) {
        callbacks.execute(() -> listener.resolutionSet(send("RES_SET " + r.wWidth + " " + r.wHeight + " " + r.bFrameIndex)));
    }

    public void removeEventObserverListenser(int type, Object listener) {
        observer.remove(type, listener);
    }

    public WifiCameraExposure exposureGet() {
        try {
            String[] f = request("EXPOSURE");
            return new WifiCameraExposure(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
        } catch (IOException e) {
            return null;
        }
    }

    public void exposureSet(int auto, int absolute) {
        send("EXPOSURE_SET " + auto + " " + absolute);
    }

    public WifiCameraParameter getCameraParameter() {
        try {
            String[] f = request("PARAM");
            WifiCameraParameter p = new WifiCameraParameter();
            p.brightness = Integer.parseInt(f[1]);
            p.contrast = Integer.parseInt(f[2]);
            p.sharpness = Integer.parseInt(f[3]);
            p.saturation = Integer.parseInt(f[4]);
            p.gain = Integer.parseInt(f[5]);
            p.auto_white_balance = Integer.parseInt(f[6]);
            p.white_balance_temperature = Integer.parseInt(f[7]);
            return p;
        } catch (IOException e) {
            return null;
        }
    }

    public void setCameraParameter(WifiCameraParameter p) {
        if (p != null) send("PARAM_SET " + p.brightness + " " + p.contrast + " " + p.sharpness + " " + p.saturation + " "
                + p.gain + " " + p.auto_white_balance + " " + p.white_balance_temperature);
    }

    /** With no camera the LED reads as off (1). */
    public WifiCameraLedStatus ledOnOrOffGet(int channel) {
        WifiCameraLedStatus status = new WifiCameraLedStatus();
        try {
            status.ledStatus = Integer.parseInt(request("LED " + channel)[1]);
        } catch (IOException e) {
            status.ledStatus = 1;
        }
        return status;
    }

    public void ledOnOrOffSet(boolean on, int channel) {
        send("LED_SET " + channel + " " + (on ? 1 : 0));
    }

    /** The light level, -1 with no camera. */
    public int getLight() {
        try {
            return Integer.parseInt(request("LIGHT")[1]);
        } catch (IOException e) {
            return -1;
        }
    }

    public void setLight(int level) {
        send("LIGHT_SET " + level);
    }

    public WifiCameraStatusInfo getWifiCameraStatusInfo() {
        try {
            String[] f = request("STATUS");
            WifiCameraStatusInfo info = new WifiCameraStatusInfo();
            info.battery = Integer.parseInt(f[1]);
            info.isCharge = Integer.parseInt(f[2]);
            return info;
        } catch (IOException e) {
            return null;
        }
    }

    private static String albumDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + CameraConstant.app_album_name;
    }

    /** Saves the bitmap as PNG ("Pic_<time>.PNG") and reports the path with type 1. */
    public void takePhoto(Bitmap bitmap, CameraEventObserver.OnTakePhotoOrRecoderListener listener) {
        String path = CameraConstant.SAVE_SELF
                ? CameraConstant.CUSTOMIZE_PATH + "Pic_" + CameraConstant.CUSTOMIZE_FILE_NAME + ".PNG"
                : albumDir() + "/Pic_" + System.currentTimeMillis() + ".PNG";
        callbacks.execute(() -> {
            boolean ok = false;
            if (bitmap != null) {
                File file = new File(path);
                file.getParentFile().mkdirs();
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (IOException e) {
                    ok = false;
                }
            }
            listener.onTakePhotoOrRecoderListener(ok, path, 1);
        });
    }

    public void startVideoRecoder(CameraEventObserver.OnTakePhotoOrRecoderListener listener) {
        startVideoRecoder(listener, false);
    }

    /**
     * Records to DCIM + app_album_name + "/Mov_<time>.mp4". There is no video encoder here: the
     * file holds the recorded frames as JPEG images one after another.
     */
    public synchronized void startVideoRecoder(CameraEventObserver.OnTakePhotoOrRecoderListener listener, boolean self) {
        if (videoOut != null) return;
        videoPath = albumDir() + "/Mov_" + System.currentTimeMillis() + ".mp4";
        videoListener = listener;
        File file = new File(videoPath);
        file.getParentFile().mkdirs();
        try {
            videoOut = new FileOutputStream(file);
        } catch (IOException e) {
            callbacks.execute(() -> listener.onTakePhotoOrRecoderListener(false, videoPath, 2));
        }
    }

    public synchronized void stopVideoRecoder() {
        if (videoOut == null) return;
        boolean ok;
        try {
            videoOut.close();
            ok = new File(videoPath).length() > 0;
        } catch (IOException e) {
            ok = false;
        }
        videoOut = null;
        String path = videoPath;
        CameraEventObserver.OnTakePhotoOrRecoderListener listener = videoListener;
        boolean saved = ok;
        callbacks.execute(() -> listener.onTakePhotoOrRecoderListener(saved, path, 2));
    }

    /** A frame the app feeds to the recorder. */
    public void setVideoFram(Bitmap bitmap) {
        if (bitmap == null) return;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        writeVideo(jpeg.toByteArray());
    }

    private synchronized void writeVideo(byte[] jpeg) {
        if (videoOut == null) return;
        try {
            videoOut.write(jpeg);
        } catch (IOException e) {
            videoOut = null;
            callbacks.execute(() -> videoListener.onTakePhotoOrRecoderListener(false, videoPath, 2));
        }
    }
}

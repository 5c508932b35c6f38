// Stand-in for the JieLi DV SDK's device client: a command channel to a JieLi DV device (JieliDevicePeer) over TCP.
package com.jieli.lib.dv.control;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.jieli.lib.dv.control.command.ICommunication;
import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;
import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.receiver.listener.OnNotifyListener;
import com.jieli.lib.dv.control.utils.ClientContext;
import com.jieli.lib.dv.control.utils.Dlog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Connects to the address and port the app gives create. Both ways a message is one line,
 * "topic TAB operation TAB errno TAB k=v&k=v" (URL-encoded values); the device answers a command
 * with a notification of the same topic. States as the SDK's: 0 connected, 1 closed, 2 connecting,
 * 3 no connection after five tries, 4 link lost. Listeners and send results are called on the main
 * thread.
 */
public class DeviceClient implements ICommunication {
    private final String tag = "DeviceClient";
    private final CopyOnWriteArrayList<OnConnectStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<OnNotifyListener> notifyListeners = new CopyOnWriteArrayList<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "DeviceClient-send");
        t.setDaemon(true);
        return t;
    });
    private volatile Socket socket;
    private volatile int state = -1;
    private volatile String address;

    public DeviceClient(Context context, int type) {
    }

    @Override
    public boolean create(String ipAddr, int port) {
        address = ipAddr;
        if (state == 2 || state == 0) return false;
        updateState(2);
        Thread connect = new Thread(() -> {
            for (int attempt = 1; state == 2; attempt++) {
                Socket s = new Socket();
                try {
                    s.connect(new InetSocketAddress(ipAddr, port), 3000);
                    socket = s;
                    updateState(0);
                    read(s);
                    return;
                } catch (IOException e) {
                    if (attempt >= 5) {
                        Dlog.w(tag, "no device at " + ipAddr + ":" + port);
                        updateState(3);
                        return;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        return;
                    }
                }
            }
        }, "DeviceClient-connect");
        connect.setDaemon(true);
        connect.start();
        return true;
    }

    private void read(Socket s) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                NotifyInfo info = parse(line);
                for (OnNotifyListener l : notifyListeners) ClientContext.post(() -> l.onNotify(info));
            }
        } catch (IOException ignored) {
        }
        if (socket == s) {
            socket = null;
            updateState(4);
        }
    }

    private void updateState(int newState) {
        state = newState;
        for (OnConnectStateListener l : stateListeners) ClientContext.post(() -> l.onStateChanged(newState));
    }

    private static void post(SendResponse response, int result) {
        if (response != null) ClientContext.post(() -> response.onResponse(result));
    }

    @Override
    public void send(CmdInfo cmdInfo, SendResponse response) {
        Socket s = socket;
        if (cmdInfo == null || s == null || state != 0) {
            post(response, -1);
            return;
        }
        sender.execute(() -> {
            try {
                OutputStream out = s.getOutputStream();
                out.write((format(cmdInfo) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                post(response, 1);
            } catch (IOException e) {
                post(response, -1);
            }
        });
    }

    /** The message as one line: topic, operation, errno and the parameters, tab-separated. */
    public static String format(CmdInfo info) {
        StringBuilder params = new StringBuilder();
        ArrayMap<String, String> map = info.getParams();
        for (int i = 0; map != null && i < map.size(); i++) {
            if (i > 0) params.append('&');
            params.append(encode(map.keyAt(i))).append('=').append(encode(map.valueAt(i)));
        }
        return info.getTopic() + "\t" + (info.getOperation() == null ? "" : info.getOperation()) + "\t" + info.getErrorType() + "\t" + params;
    }

    /** The line back as a NotifyInfo; a line without parameters gives null params. */
    public static NotifyInfo parse(String line) {
        String[] f = line.split("\t", 4);
        NotifyInfo info = new NotifyInfo();
        info.setTopic(f[0]);
        info.setOperation(f.length > 1 ? f[1] : null);
        info.setErrorType(f.length > 2 && !f[2].isEmpty() ? Integer.parseInt(f[2]) : 0);
        if (f.length > 3 && !f[3].isEmpty()) {
            ArrayMap<String, String> params = new ArrayMap<>();
            for (String pair : f[3].split("&")) {
                int eq = pair.indexOf('=');
                params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
            info.setParams(params);
        }
        return info;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void command(String topic, String operation, SendResponse response, String... keyValues) {
        CmdInfo cmd = new CmdInfo();
        cmd.setTopic(topic);
        cmd.setOperation(operation);
        ArrayMap<String, String> params = new ArrayMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        cmd.setParams(params);
        send(cmd, response);
    }

    @Override
    public void close() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        updateState(1);
    }

    @Override
    public void release() {
        close();
        stateListeners.clear();
        notifyListeners.clear();
        state = -1;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isConnected() {
        return state == 0;
    }

    @Override
    public void registerConnectStateListener(OnConnectStateListener listener) {
        if (listener != null && !stateListeners.contains(listener)) stateListeners.add(listener);
    }

    @Override
    public void registerNotifyListener(OnNotifyListener listener) {
        if (listener != null && !notifyListeners.contains(listener)) notifyListeners.add(listener);
    }

    @Override
    public void unregisterConnectStateListener(OnConnectStateListener listener) {
        stateListeners.remove(listener);
    }

    @Override
    public void unregisterNotifyListener(OnNotifyListener listener) {
        notifyListeners.remove(listener);
    }

    /** Logs the app in; path is the app's storage folder. */
    public void tryToAccessDevice(String path, SendResponse response) {
        command("APP_ACCESS", "PUT", response, "path", path);
    }

    /** Asks for the file list of camera 0 (front) or 1 (rear); the device answers with the list's path. */
    public void tryToRequestMediaFiles(int cameraType, SendResponse response) {
        command(cameraType == 1 ? "BEHIND_MEDIA_FILES_LIST" : "FORWARD_MEDIA_FILES_LIST", "GET", response);
    }

    /** Asks the device to stream camera 0 (front, port 2224) or 1 (rear, port 2225) at that size and rate. */
    public void tryToOpenRTStream(int cameraIndex, int format, int width, int height, int frameRate, SendResponse response) {
        command(cameraIndex == 1 ? "OPEN_PULL_RT_STREAM" : "OPEN_RT_STREAM", "PUT", response, "format", String.valueOf(format),
                "w", String.valueOf(width), "h", String.valueOf(height), "fps", String.valueOf(frameRate));
    }

    public void tryToCloseRTStream(int cameraIndex, SendResponse response) {
        command(cameraIndex == 1 ? "CLOSE_PULL_RT_STREAM" : "CLOSE_RT_STREAM", "PUT", response, "status", "1");
    }

    /** Asks for the covers of those files; they come on port 2226 (VideoThumbnail). */
    public void tryToRequestVideoCover(List<String> paths, SendResponse response) {
        command("MULTI_COVER_FIGURE", "PUT", response, "path", String.join(",", paths));
    }

    /** Plays a device file back from offset (seconds); the data comes on port 2223 (PlaybackStream). */
    public void tryToStartPlayback(String path, int offset, SendResponse response) {
        command("TIME_AXIS_PLAY", "PUT", response, "path", path, "offset", String.valueOf(offset));
    }

    /** Changes the playback state; 2 stops it. */
    public void tryToChangePlaybackState(int playbackState, SendResponse response) {
        command("TIME_AXIS_PLAY_CTRL", "PUT", response, "status", String.valueOf(playbackState));
    }
}

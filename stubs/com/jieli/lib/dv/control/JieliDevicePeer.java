// Stand-in for a JieLi DV Wi-Fi camera: the device DeviceClient and the JieLi streams talk to, on 127.0.0.1.
package com.jieli.lib.dv.control;

import androidx.collection.ArrayMap;

import com.jieli.lib.dv.control.intercom.IntercomManager;
import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import peer.DevicePeer;

/**
 * A test starts it on the command port its client uses (new JieliDevicePeer(port)) and points the
 * app at 127.0.0.1. Besides the command port it serves, like the device: live frames by UDP to the
 * phone's ports 2224 (front) and 2225 (rear) while a stream is open, covers on TCP 2226, playback
 * on TCP 2223, files over HTTP on 8080 (files: path to content; fileLists: camera 0 or 1 to the
 * path of its list file) and counts intercom audio bytes on UDP 2229.
 */
public class JieliDevicePeer extends DevicePeer {
    public static final int PLAYBACK_PORT = 2223, FRONT_STREAM_PORT = 2224, REAR_STREAM_PORT = 2225, COVER_PORT = 2226, HTTP_PORT = 8080;
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Map<Integer, String> fileLists = new ConcurrentHashMap<>();
    public final AtomicLong talkBytes = new AtomicLong();
    public volatile int streamFps = 10;
    private final ServerSocket coverServer, playbackServer, httpServer;
    private final DatagramSocket talkSocket;
    private volatile OutputStream control;
    private volatile List<String> pendingCovers = new ArrayList<>();
    private volatile String playbackPath;
    private volatile Thread streamThread;

    public JieliDevicePeer(int port) throws IOException {
        super(port);
        InetAddress local = InetAddress.getLoopbackAddress();
        coverServer = new ServerSocket(COVER_PORT, 5, local);
        playbackServer = new ServerSocket(PLAYBACK_PORT, 5, local);
        httpServer = new ServerSocket(HTTP_PORT, 5, local);
        talkSocket = new DatagramSocket(IntercomManager.TALK_PORT, local);
        daemon(() -> serveEach(coverServer, this::sendCovers));
        daemon(() -> serveEach(playbackServer, this::sendPlayback));
        daemon(() -> serveEach(httpServer, this::serveHttp));
        daemon(() -> {
            byte[] buffer = new byte[65536];
            while (!talkSocket.isClosed()) {
                DatagramPacket p = new DatagramPacket(buffer, buffer.length);
                try {
                    talkSocket.receive(p);
                } catch (IOException e) {
                    return;
                }
                talkBytes.addAndGet(p.getLength());
            }
        });
    }

    private interface Job {
        void run(Socket s) throws IOException;
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "JieliDevicePeer");
        t.setDaemon(true);
        t.start();
    }

    private static void serveEach(ServerSocket server, Job job) {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                daemon(() -> {
                    try (Socket c = s) {
                        job.run(c);
                    } catch (IOException ignored) {
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Sends a notification to the connected app. */
    public void notifyApp(String topic, int errno, String... keyValues) throws IOException {
        NotifyInfo info = new NotifyInfo();
        info.setTopic(topic);
        info.setOperation("NOTIFY");
        info.setErrorType(errno);
        ArrayMap<String, String> params = new ArrayMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        info.setParams(params);
        OutputStream out = control;
        if (out == null) throw new IOException("no app connected");
        synchronized (out) {
            writeLine(out, DeviceClient.format(info));
            out.flush();
        }
    }

    @Override
    protected void connected(Socket socket, OutputStream out) {
        control = out;
    }

    @Override
    protected void handle(String line, Socket socket, OutputStream out) throws IOException {
        CmdInfo cmd = DeviceClient.parse(line);
        String topic = cmd.getTopic();
        ArrayMap<String, String> p = cmd.getParams() == null ? new ArrayMap<>() : cmd.getParams();
        switch (topic) {
            case "APP_ACCESS":
                notifyApp(topic, 0, "status", "1");
                break;
            case "FORWARD_MEDIA_FILES_LIST":
            case "BEHIND_MEDIA_FILES_LIST": {
                String list = fileLists.get(topic.startsWith("BEHIND") ? 1 : 0);
                if (list == null) notifyApp(topic, 0, "type", "0");
                else notifyApp(topic, 0, "type", "1", "path", list);
                break;
            }
            case "OPEN_RT_STREAM":
            case "OPEN_PULL_RT_STREAM":
                startStream(socket.getInetAddress(), topic.equals("OPEN_RT_STREAM") ? FRONT_STREAM_PORT : REAR_STREAM_PORT);
                notifyApp(topic, 0, "status", "1", "format", "0", "w", p.get("w"), "h", p.get("h"), "fps", p.get("fps"));
                break;
            case "CLOSE_RT_STREAM":
            case "CLOSE_PULL_RT_STREAM":
                streamThread = null;
                notifyApp(topic, 0, "status", "1");
                break;
            case "MULTI_COVER_FIGURE":
                pendingCovers = new ArrayList<>(Arrays.asList(p.get("path").split(",")));
                notifyApp(topic, 0, "status", "0");
                break;
            case "TIME_AXIS_PLAY":
                playbackPath = p.get("path");
                notifyApp(topic, 0, "status", "1", "path", playbackPath);
                break;
            case "TIME_AXIS_PLAY_CTRL":
                playbackPath = null;
                notifyApp(topic, 0, "status", p.get("status"));
                break;
            default:
                notifyApp(topic, 1);
        }
    }

    private void startStream(InetAddress phone, int port) {
        Thread t = new Thread(() -> {
            byte[] jpeg = sampleJpeg(160, 120, port);
            byte[] datagram = new byte[jpeg.length + 1];
            datagram[0] = 2;
            System.arraycopy(jpeg, 0, datagram, 1, jpeg.length);
            try (DatagramSocket socket = new DatagramSocket()) {
                while (streamThread == Thread.currentThread()) {
                    socket.send(new DatagramPacket(datagram, datagram.length, phone, port));
                    Thread.sleep(1000L / Math.max(1, streamFps));
                }
            } catch (IOException | InterruptedException ignored) {
            }
        }, "JieliDevicePeer-stream");
        t.setDaemon(true);
        streamThread = t;
        t.start();
    }

    private void sendCovers(Socket s) throws IOException {
        DataOutputStream out = new DataOutputStream(s.getOutputStream());
        List<String> paths = pendingCovers;
        pendingCovers = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            byte[] jpeg = sampleJpeg(64, 48, i);
            out.writeUTF(paths.get(i));
            out.writeInt(64);
            out.writeInt(48);
            out.writeInt(jpeg.length);
            out.write(jpeg);
        }
        out.flush();
        s.shutdownOutput();
        notifyApp("MULTI_COVER_FIGURE", 0, "status", "1");
    }

    private void sendPlayback(Socket s) throws IOException {
        DataOutputStream out = new DataOutputStream(s.getOutputStream());
        int frames = 20;
        out.writeInt(streamFps);
        out.writeInt(frames);
        for (int i = 0; i < frames && playbackPath != null; i++) {
            byte[] jpeg = sampleJpeg(64, 48, i);
            out.writeInt(2);
            out.writeInt(jpeg.length);
            out.write(jpeg);
        }
        out.flush();
    }

    /** GET path: the file's bytes, or 404. */
    private void serveHttp(Socket s) throws IOException {
        InputStream in = s.getInputStream();
        String request = readLine(in);
        for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
        }
        String path = request == null ? "" : request.split(" ")[1];
        received.add("HTTP " + request);
        byte[] body = files.get(path.replaceAll("^/+", "/"));
        OutputStream out = s.getOutputStream();
        String head = body == null ? "HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n"
                : "HTTP/1.0 200 OK\r\nContent-Length: " + body.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        if (body != null) out.write(body);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        streamThread = null;
        coverServer.close();
        playbackServer.close();
        httpServer.close();
        talkSocket.close();
        super.close();
    }
}

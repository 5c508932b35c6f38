// Stand-in for the DDL-M1 MJPEG-over-UDP camera (discovery, start/stop, heartbeat, JPEG frames), on 127.0.0.1.
package peer;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A test starts it with new M1StreamPeer(58090) and closes it at the end. It answers the discovery
 * 66 39 01 01 with its name and starts sending JPEG frames to the app's port 58080: each frame in
 * packets of a 4-byte header (frame id, 1 on the frame's last packet, packet number from 1, 0)
 * and up to 1468 bytes of the JPEG. 20 36 on the command port starts the frames, 20 37 stops them,
 * 32 02 01 on the heartbeat port is a heartbeat. Every datagram is kept in received as hex bytes.
 * The app sends its commands to ports 58080/58168 of the camera but holds those ports itself, so
 * on one machine they never reach a peer: there the peer listens on free ports (the one-argument
 * constructor) and the frames start with the discovery answer, which the app follows with its
 * start. sendState sends the 8-byte state packet (100, 0, 0, 0, state, ...) to the app's 58168.
 */
public class M1StreamPeer implements Closeable {
    public static final int DISCOVERY_PORT = 58090, APP_VIDEO_PORT = 58080, APP_COMMAND_PORT = 58168, CHUNK = 1468;
    public final List<String> received = new CopyOnWriteArrayList<>();
    public final AtomicInteger framesSent = new AtomicInteger();
    public volatile String name = "DDL-M1";
    public volatile int fps = 10;
    private final DatagramSocket discovery, command, heartbeat;
    private final byte[][] frames = new byte[4][];
    private volatile InetAddress app;
    private volatile Thread streamThread;

    public M1StreamPeer(int discoveryPort) throws IOException {
        this(discoveryPort, 0, 0);
    }

    public M1StreamPeer(int discoveryPort, int commandPort, int heartbeatPort) throws IOException {
        InetAddress local = InetAddress.getLoopbackAddress();
        discovery = new DatagramSocket(discoveryPort, local);
        command = new DatagramSocket(commandPort, local);
        heartbeat = new DatagramSocket(heartbeatPort, local);
        for (int i = 0; i < frames.length; i++) frames[i] = DevicePeer.sampleJpeg(320, 240, i);
        for (DatagramSocket s : new DatagramSocket[]{discovery, command, heartbeat}) listen(s);
    }

    public static String hex(byte[] data, int length) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) s.append(i == 0 ? "" : " ").append(String.format("%02x", data[i] & 0xff));
        return s.toString();
    }

    private void listen(DatagramSocket socket) {
        Thread t = new Thread(() -> {
            byte[] buffer = new byte[2048];
            while (!socket.isClosed()) {
                DatagramPacket p = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(p);
                    String hex = hex(p.getData(), p.getLength());
                    received.add(hex);
                    if (socket == discovery && hex.equals("66 39 01 01")) {
                        byte[] answer = name.getBytes(StandardCharsets.UTF_8);
                        socket.send(new DatagramPacket(answer, answer.length, p.getSocketAddress()));
                        startStream(p.getAddress());
                    } else if (hex.equals("20 36")) {
                        startStream(p.getAddress());
                    } else if (hex.equals("20 37")) {
                        stopStream();
                    }
                } catch (IOException e) {
                    return;
                }
            }
        }, "M1StreamPeer");
        t.setDaemon(true);
        t.start();
    }

    private synchronized void startStream(InetAddress to) {
        app = to;
        if (streamThread != null) return;
        Thread t = new Thread(() -> {
            try (DatagramSocket out = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
                for (int id = 0; streamThread == Thread.currentThread(); id = (id + 1) & 0xff) {
                    byte[] jpeg = frames[id % frames.length];
                    int packets = (jpeg.length + CHUNK - 1) / CHUNK;
                    for (int seq = 1; seq <= packets; seq++) {
                        int offset = (seq - 1) * CHUNK, length = Math.min(CHUNK, jpeg.length - offset);
                        byte[] datagram = new byte[length + 4];
                        datagram[0] = (byte) id;
                        datagram[1] = (byte) (seq == packets ? 1 : 0);
                        datagram[2] = (byte) seq;
                        System.arraycopy(jpeg, offset, datagram, 4, length);
                        out.send(new DatagramPacket(datagram, datagram.length, app, APP_VIDEO_PORT));
                    }
                    framesSent.incrementAndGet();
                    Thread.sleep(1000L / Math.max(1, fps));
                }
            } catch (IOException | InterruptedException ignored) {
            }
        }, "M1StreamPeer-stream");
        t.setDaemon(true);
        streamThread = t;
        t.start();
    }

    public synchronized void stopStream() {
        streamThread = null;
    }

    public void sendState(int state) throws IOException {
        InetAddress to = app;
        if (to == null) throw new IOException("no app connected");
        heartbeat.send(new DatagramPacket(new byte[]{100, 0, 0, 0, (byte) state, 0, 0, 0}, 8, to, APP_COMMAND_PORT));
    }

    public int commandPort() {
        return command.getLocalPort();
    }

    public int heartbeatPort() {
        return heartbeat.getLocalPort();
    }

    @Override
    public void close() {
        stopStream();
        discovery.close();
        command.close();
        heartbeat.close();
    }
}

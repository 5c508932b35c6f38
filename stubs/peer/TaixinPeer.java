// Stand-in for the Taixin DDL-M1S camera's UDP control port 30309, on 127.0.0.1.
package peer;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A test starts it on the port the app sends to (new TaixinPeer(30309)). Every datagram is kept in
 * received as hex bytes ("20 36" is the start, one byte 00/01 a zoom step); started turns true on
 * the start. sendZoom sends the camera's one-byte zoom packet (0 = out, 1 = in) back to the app.
 */
public class TaixinPeer implements Closeable {
    public static final int PORT = 30309;
    public final List<String> received = new CopyOnWriteArrayList<>();
    public volatile boolean started;
    private final DatagramSocket socket;
    private volatile SocketAddress app;

    public TaixinPeer(int port) throws IOException {
        socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            byte[] buffer = new byte[2048];
            while (!socket.isClosed()) {
                DatagramPacket p = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(p);
                } catch (IOException e) {
                    return;
                }
                app = p.getSocketAddress();
                String hex = M1StreamPeer.hex(p.getData(), p.getLength());
                if (hex.equals("20 36")) started = true;
                received.add(hex);
            }
        }, "TaixinPeer");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void sendZoom(int in) throws IOException {
        SocketAddress to = app;
        if (to == null) throw new IOException("no app connected");
        socket.send(new DatagramPacket(new byte[]{(byte) in}, 1, to));
    }

    @Override
    public void close() {
        socket.close();
    }
}

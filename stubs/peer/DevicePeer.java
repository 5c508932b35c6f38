// Shared part of the device stand-ins in stubs/: a TCP server on 127.0.0.1 that reads one command per line.
package peer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * A test starts a peer with its port (0 picks a free one) and closes it at the end. Each
 * connection runs on its own thread; every command line is kept in received, so a test can check
 * what the app sent, and handed to handle, which writes the answer.
 */
public abstract class DevicePeer implements Closeable {
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final ServerSocket server;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    protected DevicePeer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, getClass().getSimpleName());
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Answers one command line from the client on socket. */
    protected abstract void handle(String line, Socket socket, OutputStream out) throws IOException;

    /** Called once a client has connected, before its first command. */
    protected void connected(Socket socket, OutputStream out) throws IOException {
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                clients.add(socket);
                if (server.isClosed()) socket.close(); // accepted while close() ran: not in its list
                Thread t = new Thread(() -> serve(socket), getClass().getSimpleName() + "-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            connected(s, out);
            for (String line; (line = readLine(in)) != null; ) {
                received.add(line);
                synchronized (out) {
                    handle(line, s, out);
                    out.flush();
                }
            }
        } catch (IOException ignored) {
        } finally {
            clients.remove(socket);
        }
    }

    /** One line without its end, or null at the end of the stream. */
    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\n'; line.write(b)) {
            if (b < 0) return line.size() == 0 ? null : line.toString("UTF-8");
        }
        String s = line.toString("UTF-8");
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    protected static void writeLine(OutputStream out, String line) throws IOException {
        out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** A small JPEG picture (a colour gradient, its shade set by seed) for frames and thumbnails. */
    public static byte[] sampleJpeg(int width, int height, int seed) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, ((x * 255 / width) << 16) | ((y * 255 / height) << 8) | (seed * 40 & 0xff));
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", jpeg);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return jpeg.toByteArray();
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Socket s : clients) s.close();
    }
}

// Shared part of the HTTP and RTSP device stand-ins in stubs/: a small request/answer server on 127.0.0.1.
package peer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A test starts a peer with its port (0 picks a free one) and closes it at the end. Every request
 * is kept in received as "METHOD target" (with the body after a space when there is one) and
 * handed to handle, whose Reply is written back. HTTP answers close the connection; RTSP keeps it.
 */
public abstract class HttpPeer implements Closeable {
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final ServerSocket server;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final Thread accept;

    /** One request as the client sent it; header names are lower case. */
    public static final class Request {
        public String method, target, path, query = "";
        public final Map<String, String> headers = new HashMap<>();
        public byte[] body = new byte[0];

        /** The decoded values of a query (or form body) parameter, in order. */
        public List<String> params(String name) {
            List<String> values = new ArrayList<>();
            String form = "application/x-www-form-urlencoded".equals(headers.get("content-type"))
                    ? new String(body, StandardCharsets.UTF_8) : "";
            for (String pair : (query + "&" + form).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && decode(pair.substring(0, eq)).equals(name)) values.add(decode(pair.substring(eq + 1)));
            }
            return values;
        }

        public String param(String name) {
            List<String> values = params(name);
            return values.isEmpty() ? null : values.get(0);
        }
    }

    /** One answer: status, content type and body, plus any extra headers. */
    public static final class Reply {
        public final int status;
        public final String type;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply text(String type, String text) {
            return new Reply(200, type, text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply notFound() {
            return new Reply(404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        }
    }

    protected HttpPeer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        accept = new Thread(this::acceptLoop, getClass().getSimpleName());
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    protected abstract Reply handle(Request request) throws IOException;

    /** The protocol of the status line; RTSP peers answer "RTSP/1.0" and keep the connection. */
    protected String protocol() {
        return "HTTP/1.1";
    }

    public static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                clients.add(socket);
                Thread t = new Thread(() -> serve(socket), getClass().getSimpleName() + "-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        boolean http = protocol().startsWith("HTTP");
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            do {
                Request request = read(in);
                if (request == null) return;
                Reply reply = handle(request);
                StringBuilder head = new StringBuilder(protocol()).append(' ').append(reply.status)
                        .append(reply.status == 200 ? " OK" : reply.status == 404 ? " Not Found" : " Error").append("\r\n");
                if (request.headers.containsKey("cseq")) head.append("CSeq: ").append(request.headers.get("cseq")).append("\r\n");
                for (Map.Entry<String, String> h : reply.headers.entrySet()) head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
                if (reply.type != null) head.append("Content-Type: ").append(reply.type).append("\r\n");
                head.append("Content-Length: ").append(reply.body.length).append("\r\n");
                if (http) head.append("Connection: close\r\n");
                out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
                if (!request.method.equals("HEAD")) out.write(reply.body);
                out.flush();
            } while (!http);
        } catch (IOException ignored) {
        } finally {
            clients.remove(socket);
        }
    }

    private Request read(InputStream in) throws IOException {
        String line = DevicePeer.readLine(in);
        if (line == null || line.isEmpty()) return null;
        String[] parts = line.split(" ");
        Request r = new Request();
        r.method = parts[0];
        r.target = parts.length > 1 ? parts[1] : "/";
        int q = r.target.indexOf('?');
        r.path = q < 0 ? r.target : r.target.substring(0, q);
        if (q >= 0) r.query = r.target.substring(q + 1);
        for (String h; (h = DevicePeer.readLine(in)) != null && !h.isEmpty(); ) {
            int colon = h.indexOf(':');
            if (colon > 0) r.headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
        }
        int length = Integer.parseInt(r.headers.getOrDefault("content-length", "0"));
        r.body = in.readNBytes(length);
        received.add(r.method + " " + r.target + (length > 0 ? " " + new String(r.body, StandardCharsets.UTF_8) : ""));
        return r;
    }

    /** Bytes laid out as an MP4: an ftyp box, then an mdat box holding one JPEG picture. */
    public static byte[] sampleMp4(int seed) {
        byte[] jpeg = DevicePeer.sampleJpeg(160, 120, seed);
        ByteArrayOutputStream mp4 = new ByteArrayOutputStream();
        mp4.writeBytes(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        int size = jpeg.length + 8;
        mp4.writeBytes(new byte[]{(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size, 'm', 'd', 'a', 't'});
        mp4.writeBytes(jpeg);
        return mp4.toByteArray();
    }

    @Override
    public void close() throws IOException {
        server.close();
        try {
            accept.join(); // the port is free only once the blocked accept has returned
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        for (Socket s : clients) s.close();
    }
}

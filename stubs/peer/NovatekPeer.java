// Stand-in for the Novatek-style Wi-Fi camera of DDL-M2 (CARDV), DDL-DT1, DDL-DS1 and DDL-TW2: HTTP commands, files, events and RTSP, on 127.0.0.1.
package peer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A test starts it on the HTTP port the app uses (new NovatekPeer(80); events on 3333, RTSP on
 * 554) and closes it at the end. GET /?custom=1&cmd=N[&par=..|&str=..] answers the XML the app
 * reads; other GETs serve the card's files, or a thumbnail with ?custom=1&cmd=4001. files holds
 * the card (Novatek/Photo, Novatek/Movie, CARDV/PHOTO, CARDV/MOVIE); root picks the folders the
 * file list, photos and movies use: "Novatek" (DT1, DS1, TW2) or "CARDV" (M2). 1001, 1006 and
 * 2017 take a photo, 2001 par=1 then par=0 records a movie, 4003 deletes a file. Commands with a
 * par or str leave it in settings; the fields below hold the rest of the camera's state.
 */
public class NovatekPeer extends HttpPeer {
    public static final int EVENT_PORT = 3333, RTSP_PORT = 554;
    private static final DateTimeFormatter NAME = DateTimeFormatter.ofPattern("yyyy_MMdd_HHmmss"),
            TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

    public static class CardFile {
        public final String path, time;
        public final byte[] content;

        public CardFile(String path, byte[] content, String time) {
            this.path = path;
            this.content = content;
            this.time = time;
        }

        public String name() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        /** The path as the camera writes it, e.g. A:\CARDV\PHOTO\x.JPG. */
        public String fpath() {
            return "A:" + path.replace('/', '\\');
        }
    }

    public final List<CardFile> files = new ArrayList<>();
    public final Map<Integer, String> settings = new ConcurrentHashMap<>();
    public volatile String root = "Novatek";
    public volatile String mode = "0", battery = "0", cardStatus = "1", space = "6000:7600", scene = "0:0:0:0:0:0:0:0:0:1";
    public volatile int selfTimer;
    public volatile boolean recording, preview = true;
    public final RtspPeer rtsp;
    private final ServerSocket eventServer;
    private final DatagramSocket eventUdp;
    private final List<Socket> eventClients = new CopyOnWriteArrayList<>();
    private volatile SocketAddress udpApp;
    private LocalDateTime clock = LocalDateTime.of(2025, 1, 1, 12, 0);
    private int counter;

    public NovatekPeer(int httpPort) throws IOException {
        this(httpPort, EVENT_PORT, RTSP_PORT);
    }

    public NovatekPeer(int httpPort, int eventPort, int rtspPort) throws IOException {
        super(httpPort);
        InetAddress local = InetAddress.getLoopbackAddress();
        eventServer = new ServerSocket(eventPort, 5, local);
        eventUdp = new DatagramSocket(eventPort, local);
        rtsp = new RtspPeer(rtspPort);
        for (String r : new String[]{"Novatek", "CARDV"}) {
            addFile(photoDir(r), "JPG");
            addFile(photoDir(r), "JPG");
            addFile(movieDir(r), "MP4");
        }
        daemon(this::acceptEvents);
        daemon(() -> {
            byte[] buffer = new byte[2048];
            while (!eventUdp.isClosed()) {
                DatagramPacket p = new DatagramPacket(buffer, buffer.length);
                try {
                    eventUdp.receive(p);
                } catch (IOException e) {
                    return;
                }
                udpApp = p.getSocketAddress();
                received.add("UDP " + new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8));
            }
        });
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "NovatekPeer");
        t.setDaemon(true);
        t.start();
    }

    private static String photoDir(String root) {
        return root.equals("CARDV") ? "/CARDV/PHOTO/" : "/Novatek/Photo/";
    }

    private static String movieDir(String root) {
        return root.equals("CARDV") ? "/CARDV/MOVIE/" : "/Novatek/Movie/";
    }

    private CardFile addFile(String dir, String extension) {
        synchronized (files) {
            counter++;
            clock = clock.plusMinutes(1);
            String name = clock.format(NAME) + String.format("_%03d.", counter) + extension;
            CardFile f = new CardFile(dir + name, extension.equals("MP4") ? sampleMp4(counter) : DevicePeer.sampleJpeg(320, 240, counter), clock.format(TIME));
            files.add(f);
            return f;
        }
    }

    /** Takes a photo into the photo folder of root, as 1001 does or the camera's own shutter key. */
    public CardFile takePhoto() {
        return addFile(photoDir(root), "JPG");
    }

    public CardFile find(String path) {
        synchronized (files) {
            for (CardFile f : files) if (f.path.equalsIgnoreCase(path)) return f;
            return null;
        }
    }

    @Override
    protected Reply handle(Request request) {
        String cmd = request.param("cmd");
        String path = decode(request.path);
        if ("4001".equals(cmd)) {
            CardFile f = find(path);
            return f == null ? Reply.notFound() : new Reply(200, "image/jpeg", DevicePeer.sampleJpeg(160, 120, files.indexOf(f)));
        }
        if (cmd != null) return Reply.text("text/xml", command(Integer.parseInt(cmd), request.param("par"), request.param("str")));
        CardFile f = find(path);
        return f == null ? Reply.notFound() : new Reply(200, f.path.endsWith(".MP4") ? "video/mp4" : "image/jpeg", f.content);
    }

    private String command(int cmd, String par, String str) {
        if (par != null || str != null) settings.put(cmd, par != null ? par : str);
        String status = "0", value = null, string = null;
        CardFile file = null;
        switch (cmd) {
            case 3015:
                return fileList();
            case 1001:
            case 1006:
            case 2017:
                file = takePhoto();
                break;
            case 2001:
                if ("1".equals(par)) {
                    recording = true;
                } else if (recording) {
                    recording = false;
                    addFile(movieDir(root), "MP4");
                }
                break;
            case 2015:
                preview = "1".equals(par);
                break;
            case 3001:
                mode = par;
                break;
            case 4003:
                CardFile gone = find("/" + str.substring(str.indexOf(':') + 1).replace('\\', '/').replaceAll("^/+", ""));
                synchronized (files) {
                    status = files.remove(gone) ? "0" : "-1";
                }
                break;
            case 3019:
                value = battery;
                break;
            case 3024:
                value = cardStatus;
                break;
            case 9101:
                string = space;
                break;
            case 9102:
                value = String.valueOf(selfTimer);
                break;
            case 9005:
                String[] fields = str.split(":");
                scene = String.join(":", Arrays.copyOf(fields, Math.min(10, fields.length)));
                break;
            case 9006:
                string = scene;
                break;
            case 9002: // 3D denoise and EIS are fields 7 and 8 of the scene string
            case 9010:
                String[] state = scene.split(":", -1);
                state[cmd == 9002 ? 7 : 8] = par;
                scene = String.join(":", state);
                break;
            default:
        }
        return xml(cmd, status, value, string, file);
    }

    private static String xml(int cmd, String status, String value, String string, CardFile file) {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<Function>\n<Cmd>")
                .append(cmd).append("</Cmd>\n<Status>").append(status).append("</Status>\n");
        if (value != null) x.append("<Value>").append(value).append("</Value>\n");
        if (string != null) x.append("<String>").append(string).append("</String>\n");
        if (file != null) x.append("<File>\n<NAME>").append(file.name()).append("</NAME>\n<FPATH>").append(file.fpath()).append("</FPATH></File>\n");
        return x.append("</Function>\n").toString();
    }

    private String fileList() {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<LIST>\n");
        synchronized (files) {
            for (CardFile f : files) {
                if (!f.path.startsWith(photoDir(root)) && !f.path.startsWith(movieDir(root))) continue;
                x.append("<ALLFile><File>\n<NAME>").append(f.name()).append("</NAME>\n<FPATH>").append(f.fpath())
                        .append("</FPATH>\n<SIZE>").append(f.content.length).append("</SIZE>\n<TIMECODE>")
                        .append(files.indexOf(f) + 1).append("</TIMECODE>\n<TIME>").append(f.time)
                        .append("</TIME>\n<ATTR>32</ATTR></File>\n</ALLFile>\n");
            }
        }
        return x.append("</LIST>\n").toString();
    }

    private void acceptEvents() {
        while (!eventServer.isClosed()) {
            try {
                Socket s = eventServer.accept();
                eventClients.add(s);
                daemon(() -> {
                    try (Socket c = s) {
                        InputStream in = c.getInputStream();
                        for (String line; (line = DevicePeer.readLine(in)) != null; ) received.add("TCP " + line);
                    } catch (IOException ignored) {
                    } finally {
                        eventClients.remove(s);
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * Sends a device event (e.g. cmd 3020 with a status, and the file it concerns or null) as XML
     * to the app on 3333, over every TCP connection and to the last UDP sender.
     */
    public void sendEvent(int cmd, int status, CardFile file) throws IOException {
        byte[] event = xml(cmd, String.valueOf(status), null, null, file).getBytes(StandardCharsets.UTF_8);
        SocketAddress udp = udpApp;
        if (eventClients.isEmpty() && udp == null) throw new IOException("no app connected");
        for (Socket s : eventClients) {
            OutputStream out = s.getOutputStream();
            synchronized (s) {
                out.write(event);
                out.flush();
            }
        }
        if (udp != null) eventUdp.send(new DatagramPacket(event, event.length, udp));
    }

    @Override
    public void close() throws IOException {
        eventServer.close();
        eventUdp.close();
        for (Socket s : eventClients) s.close();
        rtsp.close();
        super.close();
    }
}

/*
 * UDP link to a camera's event port (Novatek 3333). connect opens a datagram socket on a free local
 * port, sends one empty datagram so the device learns where to send its events, and then reads on
 * a background thread: every datagram goes to resultCallback as text and, when it is a <Function>
 * with numeric <Cmd> and <Status>, also to eventCallback as (cmd, status). A failed read on an open
 * socket goes to messageCallback. disconnect and close end the link. The host passes through
 * DeviceHost.map.
 */
package socket;

import com.lorvalin.mic.util.DeviceHost;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UdpSocketManager {
    public interface PredicateListener {
        void onSocketError(IOException error);
    }

    public interface SocketMessageListener {
        void onSocketMessage(String message);
    }

    public interface EventCallback {
        void onEvent(int event, int orientation);
    }

    private static final UdpSocketManager INSTANCE = new UdpSocketManager();
    private static final Pattern CMD = Pattern.compile("<Cmd>\\s*(-?\\d+)\\s*</Cmd>");
    private static final Pattern STATUS = Pattern.compile("<Status>\\s*(-?\\d+)\\s*</Status>");

    public volatile PredicateListener messageCallback;
    public volatile SocketMessageListener resultCallback;
    public volatile EventCallback eventCallback;
    private DatagramSocket socket;

    public static UdpSocketManager getInstance() {
        return INSTANCE;
    }

    public synchronized void connect(String host, int port) {
        disconnect();
        try {
            socket = new DatagramSocket();
        } catch (IOException e) {
            PredicateListener listener = messageCallback;
            if (listener != null) listener.onSocketError(e);
            return;
        }
        DatagramSocket current = socket;
        Thread reader = new Thread(() -> read(current, host, port), "UdpSocketManager");
        reader.setDaemon(true);
        reader.start();
    }

    private void read(DatagramSocket current, String host, int port) {
        try {
            current.connect(InetAddress.getByName(DeviceHost.map(host)), port);
            current.send(new DatagramPacket(new byte[0], 0));
            byte[] buffer = new byte[8192];
            while (!current.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                current.receive(packet);
                String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                SocketMessageListener listener = resultCallback;
                if (listener != null) listener.onSocketMessage(message);
                Matcher cmd = CMD.matcher(message), status = STATUS.matcher(message);
                EventCallback events = eventCallback;
                if (events != null && cmd.find() && status.find()) {
                    events.onEvent(Integer.parseInt(cmd.group(1)), Integer.parseInt(status.group(1)));
                }
            }
        } catch (IOException e) {
            PredicateListener listener = messageCallback;
            if (!current.isClosed() && listener != null) listener.onSocketError(e);
            current.close();
        }
    }

    public synchronized void disconnect() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    public void close() {
        disconnect();
    }
}

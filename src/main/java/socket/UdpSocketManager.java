/*
 * The one UDP link to a device's event port (Novatek 192.168.1.254:3333, GPCam 192.168.10.1:8081).
 * connect opens a socket on a background thread, sends one byte (0) so the device learns where
 * to send, reports the link as up and then hands every datagram, as UTF-8 text, to the
 * message listeners. A receive failure other than a disconnect reports the error and the link as
 * down. disconnect and close end the link; listeners stay set. The host goes through DeviceHost.map.
 */
package socket;

import com.lorvalin.mic.util.DeviceHost;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

public final class UdpSocketManager {

    /** A datagram as text (GPCam screen). */
    public interface OnMessageListener {
        void onStringReceived(String message);
    }

    /** A datagram as text (DT1 screen). */
    public interface SocketMessageListener {
        void onSocketMessage(String message);
    }

    /** The link failed. */
    public interface PredicateListener {
        void onFailure(IOException e);
    }

    public interface OnConnectedListener {
        void onConnected();
    }

    public interface OnDisconnectedListener {
        void onDisconnected(Exception e);
    }

    /** A device event with its orientation. */
    public interface EventCallback {
        void onEvent(int event, int orientation);
    }

    private static final UdpSocketManager INSTANCE = new UdpSocketManager();

    public volatile OnMessageListener messageListener;
    public volatile SocketMessageListener resultCallback;
    public volatile Consumer<Object> statusListener;
    public volatile Consumer<Object> errorCallback;
    public volatile PredicateListener messageCallback;
    public volatile PredicateListener permissionCallback;
    public volatile PredicateListener dataListener;
    public volatile OnConnectedListener connectedListener;
    public volatile OnConnectedListener errorListener;
    public volatile OnConnectedListener variant;
    public volatile OnDisconnectedListener disconnectedListener;
    public volatile EventCallback eventCallback;

    private DatagramSocket socket;

    public static UdpSocketManager getInstance() {
        return INSTANCE;
    }

    /** Opens the link to host:port; an open link is closed first. */
    public synchronized void connect(final String host, final int port) {
        disconnect();
        final DatagramSocket[] opened = new DatagramSocket[1];
        try {
            opened[0] = new DatagramSocket();
        } catch (IOException e) {
            failed(e);
            return;
        }
        socket = opened[0];
        new Thread(() -> receive(opened[0], host, port), "UdpSocketManager").start();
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

    private void receive(DatagramSocket s, String host, int port) {
        try {
            s.connect(InetAddress.getByName(DeviceHost.map(host)), port);
            s.send(new DatagramPacket(new byte[1], 1));
            for (OnConnectedListener l : new OnConnectedListener[]{connectedListener, errorListener, variant}) {
                if (l != null) {
                    l.onConnected();
                }
            }
            byte[] buffer = new byte[8192];
            while (!s.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                s.receive(packet);
                String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (messageListener != null) {
                    messageListener.onStringReceived(message);
                }
                if (resultCallback != null) {
                    resultCallback.onSocketMessage(message);
                }
                for (Consumer<Object> c : new Consumer[]{statusListener, errorCallback}) {
                    if (c != null) {
                        c.accept(message);
                    }
                }
            }
        } catch (Throwable e) {
            // closing the socket ends the receive with an exception: that is a disconnect, not a failure
            if (!s.isClosed()) {
                s.close();
                failed(e instanceof IOException ? (IOException) e : new IOException(e));
            }
        }
    }

    private void failed(IOException e) {
        for (PredicateListener l : new PredicateListener[]{messageCallback, permissionCallback, dataListener}) {
            if (l != null) {
                l.onFailure(e);
            }
        }
        if (disconnectedListener != null) {
            disconnectedListener.onDisconnected(e);
        }
    }
}

// Stand-in for the JieLi DV SDK's live stream: receives the device's frames and hands them to the listeners.
package com.jieli.lib.dv.control.player;

import com.jieli.lib.dv.control.utils.ClientContext;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Type 1 (create(port)) binds that UDP port and takes each datagram as one frame: a type byte (2
 * JPEG video, 1 audio) and the data. Type 0 (create(port, address)) connects to the device by TCP
 * and reads frames as int type, int length, data. Frames go to the listeners on the reader
 * thread; the end of the stream (state 5) and errors on the main thread. While it receives, the
 * video frames are also relayed (int length, data) to players connected on 127.0.0.1:6789, the
 * address the app's player reads; configure is kept as given.
 */
public class RealtimeStream extends Stream {
    /** The local port the app's player reads the live stream from. */
    public static final int RELAY_PORT = 6789;
    private final CopyOnWriteArrayList<DataOutputStream> players = new CopyOnWriteArrayList<>();
    private volatile ServerSocket relay;
    private final int type;
    private final CopyOnWriteArrayList<OnRealTimeListener> listeners = new CopyOnWriteArrayList<>();
    private int soTimeout;
    private boolean deviceTimestamp;
    private int width, height, frameRate, sampleRate;
    private int relayPort, relayExtra;

    public RealtimeStream(int type) {
        this.type = type;
    }

    public void registerStreamListener(OnRealTimeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterStreamListener(OnRealTimeListener listener) {
        listeners.remove(listener);
    }

    public boolean isReceiving() {
        return receiving;
    }

    public void setSoTimeout(int millis) {
        soTimeout = millis;
    }

    public void useDeviceTimestamp(boolean use) {
        deviceTimestamp = use;
    }

    public void configure(int port, int extra) {
        relayPort = port;
        relayExtra = extra;
    }

    public void setResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public boolean create(int port) {
        DatagramSocket socket;
        try {
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(port));
            socket.setSoTimeout(soTimeout);
        } catch (IOException e) {
            error(e.getMessage());
            return false;
        }
        connection = socket;
        openRelay();
        startReader(() -> {
            byte[] buffer = new byte[65536];
            long frame = 0;
            try {
                while (connection == socket) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    byte[] data = new byte[packet.getLength() - 1];
                    System.arraycopy(buffer, 1, data, 0, data.length);
                    deliver(buffer[0], data, frame++);
                }
            } catch (IOException e) {
                if (connection == socket) error(e.getMessage());
            }
            ended();
        });
        return true;
    }

    public boolean create(int port, String address) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(address, port), 3000);
            socket.setSoTimeout(soTimeout);
        } catch (IOException e) {
            error(e.getMessage());
            return false;
        }
        connection = socket;
        openRelay();
        startReader(() -> {
            long frame = 0;
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (connection == socket) {
                    int frameType = in.readInt();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    deliver(frameType, data, frame++);
                }
            } catch (IOException e) {
                if (connection == socket) error(e.getMessage());
            }
            ended();
        });
        return true;
    }

    /** Accepts the local players while the stream is open. */
    private void openRelay() {
        try {
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), RELAY_PORT));
            relay = server;
            Thread t = new Thread(() -> {
                try {
                    while (relay == server) players.add(new DataOutputStream(server.accept().getOutputStream()));
                } catch (IOException ignored) {
                }
            }, tag);
            t.setDaemon(true);
            t.start();
        } catch (IOException e) {
            error(e.getMessage());
        }
    }

    @Override
    public void close() {
        super.close();
        ServerSocket server = relay;
        relay = null;
        try {
            if (server != null) server.close();
            for (DataOutputStream player : players) player.close();
        } catch (IOException ignored) {
        }
        players.clear();
    }

    private void deliver(int frameType, byte[] data, long frame) {
        long timestamp = System.currentTimeMillis();
        for (DataOutputStream player : players) {
            if (frameType == 1) break;
            try {
                player.writeInt(data.length);
                player.write(data);
                player.flush();
            } catch (IOException e) {
                players.remove(player);
            }
        }
        for (OnRealTimeListener l : listeners) {
            if (frameType == 1) l.onAudio(frameType, 0, data, timestamp, frame);
            else l.onVideo(frameType, 0, data, timestamp, frame);
        }
    }

    private void error(String message) {
        for (OnRealTimeListener l : listeners) ClientContext.post(() -> l.onError(1, message));
    }

    private void ended() {
        receiving = false;
        for (OnRealTimeListener l : listeners) ClientContext.post(() -> l.onStateChanged(5));
    }
}

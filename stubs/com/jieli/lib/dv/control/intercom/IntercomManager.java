// Stand-in for the JieLi DV SDK's intercom: sends the phone's microphone audio to the device by UDP (port TALK_PORT).
package com.jieli.lib.dv.control.intercom;

import com.jieli.lib.dv.control.projection.OnSendStateListener;
import com.jieli.lib.dv.control.utils.ClientContext;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class IntercomManager {
    public static final int TALK_PORT = 2229;
    private static final Map<String, IntercomManager> INSTANCES = new HashMap<>();
    private final String address;
    private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    private volatile OnSendStateListener listener;
    private volatile Thread sendThread;

    private IntercomManager(String address) {
        this.address = address;
    }

    public static synchronized IntercomManager getInstance(String address) {
        return INSTANCES.computeIfAbsent(address, IntercomManager::new);
    }

    public void setOnSendStateListener(OnSendStateListener listener) {
        this.listener = listener;
    }

    public synchronized void initSendThread() {
        if (sendThread != null) return;
        Thread t = new Thread(() -> {
            try (DatagramSocket socket = new DatagramSocket()) {
                InetAddress device = InetAddress.getByName(address);
                while (sendThread == Thread.currentThread()) {
                    byte[] audio = queue.take();
                    socket.send(new DatagramPacket(audio, audio.length, device, TALK_PORT));
                }
            } catch (IOException e) {
                OnSendStateListener l = listener;
                if (l != null) ClientContext.post(() -> l.onState(-1, "Send failed: " + e.getMessage()));
            } catch (InterruptedException ignored) {
            }
        }, "IntercomManager");
        t.setDaemon(true);
        sendThread = t;
        t.start();
    }

    public void send(byte[] audio) {
        if (sendThread != null && audio != null) queue.add(audio.clone());
    }

    public synchronized void stopSendDataThread() {
        Thread t = sendThread;
        sendThread = null;
        queue.clear();
        if (t != null) t.interrupt();
    }
}

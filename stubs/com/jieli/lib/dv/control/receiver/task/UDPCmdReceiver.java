// Stand-in for the JieLi DV SDK's UDP notification receiver: each datagram is one message line, as DeviceClient reads them.
package com.jieli.lib.dv.control.receiver.task;

import android.os.Message;

import com.jieli.lib.dv.control.DeviceClient;
import com.jieli.lib.dv.control.command.MessageQueue;
import com.jieli.lib.dv.control.receiver.CmdReceiverTask;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;

/** Posts each parsed message with what 101 to the queue, until stopRunning or the socket closes. */
public class UDPCmdReceiver extends CmdReceiverTask {
    private final DatagramSocket socket;
    private volatile boolean running;

    public UDPCmdReceiver(DatagramSocket socket, MessageQueue queue) {
        this.socket = socket;
        this.queueRef = new WeakReference(queue);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        running = true;
        byte[] buffer = new byte[65536];
        while (running) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                running = false;
                return;
            }
            MessageQueue queue = (MessageQueue) queueRef.get();
            if (queue == null) continue;
            Message msg = Message.obtain();
            msg.what = 101;
            msg.obj = DeviceClient.parse(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).trim());
            queue.putQueue(msg);
        }
    }

    @Override
    public void stopRunning() {
        running = false;
    }
}

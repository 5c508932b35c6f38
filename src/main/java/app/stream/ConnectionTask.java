/*
 * Runs one of two blocking loops on a worker thread, chosen by kind. Kind 0 sends the start
 * command to the device's video port, pulls whole frames from UdpFrameClient.receiveFrame and
 * hands each to the listener on the Android main thread, then sends the stop command when the loop
 * ends. Any other kind sends one heartbeat to the command port and reads 8-byte status messages
 * until listening is cleared. Both loops read the StreamManager fields streaming, listening,
 * client and listener on every pass, and StreamManager.stop clears these from another thread to
 * end them.
 */
package app.stream;

import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;


import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import observe.ObserveCallback;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


/**
 * Holds only the manager and the loop selector; all the mutable state the loops touch lives on the
 * manager or its UdpFrameClient.
 */
public final class ConnectionTask implements Runnable {
    public final int kind;
    public final StreamManager manager;

    public ConnectionTask(StreamManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int i = this.kind;
        StreamManager streamManager = this.manager;
        switch (i) {
            case 0:
                {
                    UdpFrameClient udpFrameClient = streamManager.client;
                    if (udpFrameClient != null) {
                        streamManager.streaming = true;
                        // Resetting lastFrameTime to 0 turns off the 2-second silence check below
                        // until the first frame arrives, so before that the loop waits for the
                        // device until something clears streaming.
                        streamManager.lastFrameTime = 0L;
                        AtomicBoolean clientStreaming = udpFrameClient.streaming;
                        // The client's atomic flag keeps the start command from being sent twice.
                        // It is set only after the send succeeds, so a failed send leaves it
                        // false, and receiveFrame then returns null at once.
                        if (!clientStreaming.get()) {
                            DatagramSocket videoSocket = udpFrameClient.videoSocket;
                            if (videoSocket != null) {
                                try {
                                    // The two-byte start command goes to the device's port 58080,
                                    // the same number the client's video socket is bound to
                                    // locally.
                                    videoSocket.send(new DatagramPacket(UdpFrameClient.startCommand, 2, udpFrameClient.host, 58080));
                                    clientStreaming.set(true);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }
                        // Runs until streaming is cleared, either by the silence timeout below or
                        // by StreamManager.stop from another thread.
                        while (streamManager.streaming) {
                            UdpFrameClient current = streamManager.client;
                            if (current != null) {
                                // Blocks for at most one frame and returns null on a timeout, a
                                // sequence gap or a bad frame; that null is also stored as
                                // lastFrame.
                                byte[] frame = current.receiveFrame();
                                streamManager.lastFrame = frame;
                                StreamListener listener = streamManager.listener;
                                if (listener != null && frame != null) {
                                    // The listener is cast to the activity. While capturing is
                                    // set, the activity keeps the latest frame, and every frame is
                                    // also posted to the main thread, where ObserveCallback kind 6
                                    // handles it.
                                    DangdangliObserveActivity activity = (DangdangliObserveActivity) listener;
                                    if (activity.capturing) {
                                        activity.capturedFrame = frame;
                                    }
                                    Observable frameSource = Observable.just(frame).observeOn(AndroidSchedulers.mainThread());
                                    ObserveCallback onFrame = new ObserveCallback(activity, 6);
                                    androidx.constraintlayout.core.state.NoOpCallback onError = new androidx.constraintlayout.core.state.NoOpCallback(0);
                                    frameSource.subscribe(onFrame, onError);
                                }
                                long currentTimeMillis = System.currentTimeMillis();
                                if (streamManager.lastFrame != null) {
                                    streamManager.lastFrameTime = currentTimeMillis;
                                    continue;
                                }
                                // Example: last frame at t=10000 and now t=12100 gives 2100 >
                                // 2000, so streaming is cleared and the loop exits after this
                                // pass. A lastTime of 0 means no frame has arrived yet, and that
                                // case never times out.
                                long lastTime = streamManager.lastFrameTime;
                                // Give up when no frame arrived for more than 2 seconds
                                if (lastTime != 0L && currentTimeMillis - lastTime > 2000L) {
                                    streamManager.streaming = false;
                                }
                                // The short sleep stops the loop from spinning when receiveFrame
                                // returns null immediately, as it does once the client's streaming
                                // flag is false.
                                if (streamManager.lastFrame == null) {
                                    try {
                                        Thread.sleep(5);
                                    } catch (InterruptedException e) {}
                                }
                                continue;
                            }
                            // A null client means stop has already torn the connection down, so
                            // the loop ends without waiting.
                            streamManager.streaming = false;
                            try {
                                Thread.sleep(5);
                            } catch (InterruptedException e) {}
                            break;
                        }
                        // The client is read again here because stop may have set it to null while
                        // the loop ran.
                        UdpFrameClient stoppingClient = streamManager.client;
                        if (stoppingClient == null) {
                            return;
                        }
                        AtomicBoolean stoppingStreaming = stoppingClient.streaming;
                        // The stop command is sent only while the client's flag is still set. The
                        // flag is cleared only after a successful send, so on failure it stays
                        // set.
                        if (stoppingStreaming.get()) {
                            DatagramSocket videoSocket = stoppingClient.videoSocket;
                            if (videoSocket != null) {
                                try {
                                    videoSocket.send(new DatagramPacket(UdpFrameClient.stopCommand, 2, stoppingClient.host, 58080));
                                    stoppingStreaming.set(false);
                                    return;
                                } catch (Exception e) {
                                    e.getMessage();
                                    return;
                                }
                            }
                        }
                        // Reached when the flag is already false or there is no video socket;
                        // either way the flag ends up false.
                        stoppingStreaming.set(false);
                        return;
                    }
                    return;
                }
            default:
                {
                    UdpFrameClient udpFrameClient = streamManager.client;
                    if (udpFrameClient != null) {
                        // Only StreamManager.stop clears listening, and it also closes the command
                        // socket.
                        streamManager.listening = true;
                        DatagramSocket commandSocket = udpFrameClient.commandSocket;
                        if (commandSocket != null) {
                            try {
                                // One three-byte heartbeat is sent to port 58168 before listening
                                // starts; it is not repeated inside the loop.
                                commandSocket.send(new DatagramPacket(UdpFrameClient.heartbeatCommand, 3, udpFrameClient.host, 58168));
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                        while (streamManager.listening) {
                            UdpFrameClient current = streamManager.client;
                            // The client's single 64-byte commandPacket is reused for every read,
                            // so a message longer than 64 bytes is cut short.
                            DatagramPacket commandPacket = current.commandPacket;
                            byte[] data;
                            try {
                                // The 500 ms socket timeout makes receive throw
                                // SocketTimeoutException regularly, which lets the loop recheck
                                // listening. Other exceptions are swallowed too, and the loop
                                // carries on with data null.
                                current.commandSocket.receive(commandPacket);
                                if (commandPacket.getLength() > 0) {
                                    int length = commandPacket.getLength();
                                    data = new byte[length];
                                    // Copying exactly getLength bytes into a new array matters
                                    // because the next receive overwrites the packet's backing
                                    // buffer.
                                    System.arraycopy(commandPacket.getData(), 0, data, 0, length);
                                } else {
                                    data = null;
                                }
                            } catch (Exception e) {
                                if (!(e instanceof SocketTimeoutException)) {
                                    e.getMessage();
                                }
                                data = null;
                            }
                            StreamListener listener = streamManager.listener;
                            // Only messages of exactly 8 bytes whose first byte is 100 are acted
                            // on; everything else is dropped.
                            if (listener != null && data != null && data.length == 8) {
                                DangdangliObserveActivity activity = (DangdangliObserveActivity) listener;
                                if (data[0] == 100 && data.length == 8) {
                                    // Byte 4 is masked to an unsigned value, so (byte)0xC8 becomes
                                    // 200. The value is filtered by ObserveCallback kind 3 and
                                    // then delivered to kind 7 on the main thread.
                                    Observable stateValue = Observable.just(data[4] & 0xff);
                                    ObserveCallback onState = new ObserveCallback(activity, 3);
                                    Observable stateSource = stateValue.filter(onState).observeOn(AndroidSchedulers.mainThread());
                                    ObserveCallback onStateResult = new ObserveCallback(activity, 7);
                                    androidx.constraintlayout.core.state.NoOpCallback onError = new androidx.constraintlayout.core.state.NoOpCallback(1);
                                    stateSource.subscribe(onStateResult, onError);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}

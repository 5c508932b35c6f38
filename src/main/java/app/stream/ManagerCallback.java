/*
 * Adapts a CameraStreamManager to RxJava callbacks, with kind choosing the behaviour. As a
 * Predicate, kind 0 passes while the manager is not started, and any other kind passes while no
 * receiver exists. As a Consumer, kind 0 cancels the connect timer and starts the manager again.
 * Any other kind runs one broadcast discovery round: it collects replies until they stop arriving,
 * then builds a FrameReceiver for the first responding address and starts it.
 */
package app.stream;

import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;


import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;

import app.ui.ActivityCallbackAdapter;
import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ManagerCallback implements Predicate, Consumer {
    public final int kind;
    public final CameraStreamManager manager;

    public ManagerCallback(CameraStreamManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    /**
     * Used as an Rx filter: the emitted item is ignored, and only the manager's state decides the
     * result.
     */
    @Override
    public final boolean test(Object p) {
        CameraStreamManager streamManager = this.manager;
        switch (this.kind) {
            case 0:
                return !streamManager.started;
            default:
                return streamManager.receiver == null;
        }
    }

    @Override
    public final void accept(Object p) {
        CameraStreamManager streamManager = this.manager;
        switch (this.kind) {
            case 0:
                streamManager.cancelConnectTimer();
                streamManager.started = false;
                streamManager.start();
                return;
            default:
                byte[] request = UdpFrameClient.discoverRequest;
                // One 4096-byte buffer is shared by every reply; each reply is decoded to a String
                // before the next receive overwrites it.
                byte[] receiveBuffer = new byte[4096];
                HashMap hashMap = null;
                DatagramSocket datagramSocket = null;
                try {
                    DatagramPacket datagramPacket = new DatagramPacket(receiveBuffer, receiveBuffer.length);
                    datagramSocket = new DatagramSocket();
                    // The 500 ms timeout ends collection. Once no reply has arrived for that long,
                    // receive throws and control jumps to the catch block, which is the normal way
                    // out of the loop.
                    datagramSocket.setSoTimeout(500);
                    datagramSocket.setBroadcast(true);
                    // Broadcasts to port 58090 on the first non-loopback interface's broadcast
                    // address, or on the all-ones address if none is found.
                    DatagramPacket requestPacket = new DatagramPacket(request, request.length, InetAddress.getByName(UdpFrameClient.getBroadcastAddress()), 58090);
                    datagramSocket.send(requestPacket);
                    // Collect answers until the socket times out
                    while (true) {
                        datagramSocket.receive(datagramPacket);
                        if (hashMap == null) {
                            hashMap = new HashMap();
                        }
                        // Keyed by sender address, so when one device replies several times only
                        // its last text is kept.
                        hashMap.put(datagramPacket.getAddress(), new String(datagramPacket.getData(), 0, datagramPacket.getLength(), StandardCharsets.UTF_8));
                    }
                } catch (Exception unused) {
                    if (datagramSocket != null) {
                        datagramSocket.close();
                    }
                    streamManager.addressNames = hashMap;
                    if (hashMap != null) {
                        // Only the first key is used. HashMap iteration order is unspecified, so
                        // with several responders the chosen one is not defined.
                        Iterator it = hashMap.keySet().iterator();
                        if (it.hasNext()) {
                            InetAddress inetAddress = (InetAddress) it.next();
                            String str = (String) streamManager.addressNames.get(inetAddress);
                            CameraStreamManager.ObserverHost listener = streamManager.observer;
                            if (listener != null) {
                                DangdangliObserveActivity dangdangliObserveActivity = (DangdangliObserveActivity) listener;
                                // The activity is notified on the main thread only while it has
                                // not yet recorded a connection, and the notice passes through
                                // ActivityCallbackAdapter kind 3 first.
                                boolean ready = dangdangliObserveActivity.deviceConnected;
                                if (!ready) {
                                    Observable readySource = Observable.just(ready).observeOn(AndroidSchedulers.mainThread());
                                    ActivityCallbackAdapter onReady = new ActivityCallbackAdapter(dangdangliObserveActivity, 3);
                                    readySource.filter(onReady).subscribe(new GpCamResultDispatcher(dangdangliObserveActivity, 2));
                                }
                            }
                            // The receiver is built from the chosen address's textual IP. Once it
                            // is non-null, the kind 1 test fails, so later discovery ticks are
                            // filtered out.
                            streamManager.receiver = new FrameReceiver(inetAddress.getHostAddress());
                            streamManager.start();
                            // ActionDispatchRunnable kind 9 is queued on the shared executor only
                            // when the manager is not already active.
                            if (!streamManager.active && streamManager.receiver != null) {
                                CameraStreamManager.executor.execute(new ActionDispatchRunnable(streamManager, 9));
                            }
                            streamManager.cancelHeartbeatTimer();
                        }
                    }
                    return;
                }
        }
    }
}

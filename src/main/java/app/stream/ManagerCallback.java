package app.stream;

import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;


import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;

import observe.ObserveCallback;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ManagerCallback implements Predicate, Consumer {
    public final int kind;
    public final StreamManager manager;

    public ManagerCallback(StreamManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final boolean test(Object p) {
        StreamManager streamManager = this.manager;
        switch (this.kind) {
            case 0:
                return !streamManager.streaming;
            default:
                return streamManager.client == null;
        }
    }

    @Override
    public final void accept(Object p) {
        StreamManager streamManager = this.manager;
        switch (this.kind) {
            case 0:
                streamManager.cancelPolling();
                streamManager.streaming = false;
                streamManager.startStreaming();
                return;
            default:
                byte[] request = UdpFrameClient.discoverRequest;
                byte[] receiveBuffer = new byte[4096];
                HashMap hashMap = null;
                DatagramSocket datagramSocket = null;
                try {
                    DatagramPacket datagramPacket = new DatagramPacket(receiveBuffer, receiveBuffer.length);
                    datagramSocket = new DatagramSocket();
                    datagramSocket.setSoTimeout(500);
                    datagramSocket.setBroadcast(true);
                    DatagramPacket requestPacket = new DatagramPacket(request, request.length, InetAddress.getByName(UdpFrameClient.getBroadcastAddress()), 58090);
                    datagramSocket.send(requestPacket);
                    // Collect answers until the socket times out
                    while (true) {
                        datagramSocket.receive(datagramPacket);
                        if (hashMap == null) {
                            hashMap = new HashMap();
                        }
                        hashMap.put(datagramPacket.getAddress(), new String(datagramPacket.getData(), 0, datagramPacket.getLength(), StandardCharsets.UTF_8));
                    }
                } catch (Exception unused) {
                    if (datagramSocket != null) {
                        datagramSocket.close();
                    }
                    streamManager.discoveredHosts = hashMap;
                    if (hashMap != null) {
                        Iterator it = hashMap.keySet().iterator();
                        if (it.hasNext()) {
                            InetAddress inetAddress = (InetAddress) it.next();
                            String str = (String) streamManager.discoveredHosts.get(inetAddress);
                            StreamListener listener = streamManager.listener;
                            if (listener != null) {
                                DangdangliObserveActivity dangdangliObserveActivity = (DangdangliObserveActivity) listener;
                                boolean ready = dangdangliObserveActivity.previewReady;
                                if (!ready) {
                                    Observable readySource = Observable.just(ready).observeOn(AndroidSchedulers.mainThread());
                                    ObserveCallback onReady = new ObserveCallback(dangdangliObserveActivity, 1);
                                    readySource.filter(onReady).subscribe(new ObserveCallback(dangdangliObserveActivity, 2));
                                }
                            }
                            streamManager.client = new UdpFrameClient(inetAddress.getHostAddress());
                            streamManager.startStreaming();
                            if (!streamManager.listening && streamManager.client != null) {
                                StreamManager.executor.execute(new ConnectionTask(streamManager, 1));
                            }
                            streamManager.cancelDiscovery();
                        }
                    }
                    return;
                }
        }
    }
}

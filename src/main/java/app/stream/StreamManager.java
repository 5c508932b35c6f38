package app.stream;

import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;

import i7.y_2;

import j7.g;
import j7.l_2;
import j7.o_2;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import k9.t_2;

import observe.ObserveCallback;

import z6.f_2;

public final class StreamManager {
    public static StreamManager instance;
    public m7.a_2 discoverySubscription;
    public static final ThreadPoolExecutor executor;
    public boolean listening;
    public StreamListener listener;
    public byte[] lastFrame;
    public long lastFrameTime;
    public h7.c pollSubscription;
    public boolean streaming;
    public UdpFrameClient client = null;
    public HashMap discoveredHosts = null;

    static  {
        executor = new ThreadPoolExecutor(4, 5, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public StreamManager() {
        super();
        this.streaming = false;
        this.listening = false;
        this.lastFrame = null;
        this.lastFrameTime = 0;
    }

    public static StreamManager getInstance() {
        if (instance == null) {
            instance = new StreamManager();
        }
        return instance;
    }

    public final void stop() {
        this.cancelDiscovery();
        this.listening = false;
        this.cancelPolling();
        this.streaming = false;
        UdpFrameClient udpFrameClient = this.client;
        if (udpFrameClient != null) {
            udpFrameClient.streaming.set(false);
            DatagramSocket videoSocket = udpFrameClient.videoSocket;
            if (videoSocket != null) {
                try {
                    DatagramPacket datagramPacket = new DatagramPacket(UdpFrameClient.stopCommand, 2, udpFrameClient.host, 58080);
                    videoSocket.send(datagramPacket);
                } catch (Exception e) {
                    e.getMessage();
                } finally {
                    videoSocket.close();
                }
            }
            DatagramSocket datagramSocket = udpFrameClient.commandSocket;
            if (datagramSocket != null) {
                datagramSocket.close();
            }
            this.client = null;
        }
        StreamListener currentListener = this.listener;
        if (currentListener != null) {
            DangdangliObserveActivity dangdangliObserveActivity = (DangdangliObserveActivity) currentListener;
            boolean ready = dangdangliObserveActivity.previewReady;
            if (ready) {
                o_2 readySource = f_2.b(ready).c(a7.c.a());
                ObserveCallback onReady = new ObserveCallback(dangdangliObserveActivity, 0);
                new g(readySource, onReady, 0).d(new ObserveCallback(dangdangliObserveActivity, 1));
            }
        }
    }

    public final void startDiscovery() {
        this.cancelPolling();
        this.cancelDiscovery();
        y_2 ticks = z6.b.c(60L, 1L, TimeUnit.SECONDS).d(h8.e.b);
        ManagerCallback untilConnected = new ManagerCallback(this, 1);
        z6.b discovery = new i7.o_2(ticks, untilConnected, 0);
        ManagerCallback onTick = new ManagerCallback(this, 1);
        f7.a_2 onError = t_2.g;
        s2.b onComplete = t_2.e_2;
        m7.a_2 subscriber = new m7.a_2(onTick, onError, onComplete);
        discovery.e(subscriber);
        this.discoverySubscription = subscriber;
    }

    public final void startStreaming() {
        if (this.streaming) {
        } else {
            executor.execute(new ConnectionTask(this, 0));
            this.cancelPolling();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            z6.o_2 scheduler = h8.e.a;

            Objects.requireNonNull(timeUnit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // Every 2 seconds, restart streaming if it has stopped
            l_2 timer = new l_2(Math.max(0L, 2L), Math.max(0L, 2L), timeUnit, scheduler);
            ManagerCallback pollCallback = new ManagerCallback(this, 0);
            this.pollSubscription = (h7.c) new g(timer, pollCallback, 0).d(new ManagerCallback(this, 0));
        }
    }

    public final void cancelPolling() {
        h7.c subscription = this.pollSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            h7.c subscription2 = this.pollSubscription;
            e7.b.a(subscription2);
            this.pollSubscription = null;
        }
    }

    public final void cancelDiscovery() {
        m7.a_2 subscription = this.discoverySubscription;
        if (subscription != null && !subscription.isDisposed()) {
            m7.a_2 subscription2 = this.discoverySubscription;
            n7.d_2.a(subscription2);
        }
        this.discoverySubscription = null;
    }
}

/*
 * Coordinates one UDP camera connection for the whole process: it owns the UdpFrameClient, the
 * flags that keep ConnectionTask loops running, and the RxJava subscriptions for discovery and
 * polling. startStreaming submits the frame loop to a shared thread pool and schedules a 2-second
 * poll. startDiscovery runs up to 60 one-second discovery ticks. stop cancels both subscriptions,
 * clears the flags, sends the stop command and closes the client's sockets, which is how the
 * pool-thread loops are brought to an end.
 */
package app.stream;

import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;



import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;


import observe.ObserveCallback;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;


public final class StreamManager {
    /**
     * A lazily created single instance, returned by getInstance.
     */
    public static StreamManager instance;
    public Disposable discoverySubscription;
    public static final ThreadPoolExecutor executor;
    public boolean listening;
    public StreamListener listener;
    /**
     * The last result of receiveFrame; it is null after any failed read.
     */
    public byte[] lastFrame;
    /**
     * Millisecond time of the last non-null frame. A value of 0 means no frame yet, which turns
     * off the silence timeout.
     */
    public long lastFrameTime;
    public Disposable pollSubscription;
    public boolean streaming;
    public UdpFrameClient client = null;
    public HashMap discoveredHosts = null;

    static  {
        // Four core threads and an unbounded queue. ThreadPoolExecutor adds threads past the core
        // size only when the queue is full, so at most four tasks run at once and the rest wait.
        // Each ConnectionTask loop holds a thread until its flag is cleared.
        executor = new ThreadPoolExecutor(4, 5, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public StreamManager() {
        super();
        this.streaming = false;
        this.listening = false;
        this.lastFrame = null;
        this.lastFrameTime = 0;
    }

    /**
     * Creates the instance on the first call without locking; later calls return the same object.
     */
    public static StreamManager getInstance() {
        if (instance == null) {
            instance = new StreamManager();
        }
        return instance;
    }

    /**
     * Discovery and polling are cancelled first, so their timers stop before the flags and the
     * client are cleared.
     */
    public final void stop() {
        this.cancelDiscovery();
        this.listening = false;
        this.cancelPolling();
        this.streaming = false;
        UdpFrameClient udpFrameClient = this.client;
        if (udpFrameClient != null) {
            // Clearing the client's atomic flag makes receiveFrame's loop stop at its next check.
            // The ConnectionTask then skips its own stop send, because the flag is already false.
            udpFrameClient.streaming.set(false);
            DatagramSocket videoSocket = udpFrameClient.videoSocket;
            if (videoSocket != null) {
                try {
                    // The stop command is sent before the socket is closed, and the finally block
                    // closes the video socket whether or not the send succeeds.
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
            // Setting client to null is what ends a frame loop that is still running, since
            // ConnectionTask treats a null client as the end of streaming.
            this.client = null;
        }
        StreamListener currentListener = this.listener;
        if (currentListener != null) {
            DangdangliObserveActivity dangdangliObserveActivity = (DangdangliObserveActivity) currentListener;
            // The activity is notified on the main thread only if its preview was marked ready;
            // the notice is filtered through ObserveCallback kind 0 and handled by kind 1.
            boolean ready = dangdangliObserveActivity.previewReady;
            if (ready) {
                Observable readySource = Observable.just(ready).observeOn(AndroidSchedulers.mainThread());
                ObserveCallback onReady = new ObserveCallback(dangdangliObserveActivity, 0);
                readySource.filter(onReady).subscribe(new ObserveCallback(dangdangliObserveActivity, 1));
            }
        }
    }

    public final void startDiscovery() {
        this.cancelPolling();
        this.cancelDiscovery();
        // intervalRange(0, 60, 0, 1, SECONDS) emits 60 ticks, the first at once and then one per
        // second, so discovery runs for about a minute at most. observeOn io moves each round's
        // blocking socket work off the timer thread.
        Flowable ticks = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS).observeOn(Schedulers.io());
        // The same callback kind serves as both filter and action: ticks pass only while no
        // receiver exists, and each tick that passes runs one discovery round.
        ManagerCallback untilConnected = new ManagerCallback(this, 1);
        Flowable discovery = ticks.filter(untilConnected);
        ManagerCallback onTick = new ManagerCallback(this, 1);
        Consumer onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        // Errors go to RxJava's missing-handler hook and completion does nothing. The Disposable
        // is kept so that cancelDiscovery can end the ticks early.
        Disposable subscriber = discovery.subscribe(onTick, onError, onComplete);
        this.discoverySubscription = subscriber;
    }

    public final void startStreaming() {
        // Returns without acting when streaming is already set; the task itself sets the flag once
        // it starts running.
        if (this.streaming) {
        } else {
            executor.execute(new ConnectionTask(this, 0));
            this.cancelPolling();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Scheduler scheduler = Schedulers.computation();

            Objects.requireNonNull(timeUnit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // Every 2 seconds, restart streaming if it has stopped
            Observable timer = Observable.interval(Math.max(0L, 2L), Math.max(0L, 2L), timeUnit, scheduler);
            // Filter and consumer are both kind 0: a tick passes only while the manager is not
            // started, and a tick that passes cancels the connect timer and calls start() again.
            ManagerCallback pollCallback = new ManagerCallback(this, 0);
            this.pollSubscription = timer.filter(pollCallback).subscribe(new ManagerCallback(this, 0));
        }
    }

    /**
     * Disposes an active poll subscription and then clears the field; a subscription that is
     * already disposed stays in the field.
     */
    public final void cancelPolling() {
        Disposable subscription = this.pollSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            Disposable subscription2 = this.pollSubscription;
            subscription2.dispose();
            this.pollSubscription = null;
        }
    }

    /**
     * Unlike cancelPolling, this clears the field even when the subscription was already disposed.
     */
    public final void cancelDiscovery() {
        Disposable subscription = this.discoverySubscription;
        if (subscription != null && !subscription.isDisposed()) {
            Disposable subscription2 = this.discoverySubscription;
            subscription2.dispose();
        }
        this.discoverySubscription = null;
    }
}

/*
 * Drives the camera stream through a lazily created shared instance. start() submits a task to the
 * pool and begins a 2-second polling timer. startHeartbeat() replaces that timer with a
 * once-per-second heartbeat limited to 60 ticks. stop() cancels both timers, sends tagEnd to the
 * camera, closes the receiver's sockets and, if the device is connected, posts a callback to the
 * observing activity on the main thread. The flags started and active record progress between
 * these calls.
 */
package app.stream;

import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;

import app.click.CallbackDispatcher;




import handlers.HeartbeatConsumer;




import app.note.util.TaskResultConsumer;


import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

public class CameraStreamManager implements FrameListener {
   public static CameraStreamManager instance;
   /**
    * 4 core threads, up to 5 threads, and a 10-second idle keep-alive. Because the
    * LinkedBlockingQueue is unbounded, extra tasks queue instead of starting a fifth thread.
    */
   public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 5, 10L, TimeUnit.SECONDS,  new LinkedBlockingQueue());
   public Disposable connectDisposable;//摄像机连接定时器
   public Disposable heartbeatDisposable;//摄像机心跳定时器
   public FrameReceiver receiver = null;//帧接收工具
   public Map<InetAddress, String> addressNames = null;
   public boolean started = false;//摄像机是否已经启动
   public boolean active = false;//摄像机是否在使用
   public byte[] buffer = null;
   public CameraStreamManager.ObserverHost observer;
   public long lastUpdateTime = 0;

   /**
    * Created on the first call and reused after that.
    */
   public static CameraStreamManager getInstance() {
      if (instance == null) {
         instance = new CameraStreamManager();
      }

      return instance;
   }

   public void stop() {
      // Cancels the heartbeat, clears active, and lets reset() cancel the connect timer and clear
      // started, so a later start() is not skipped.
      this.cancelHeartbeatTimer();
      this.active = false;
      this.reset();
      if (this.receiver != null) {
         // Clearing running makes FrameReceiver.receiveFrame leave its loop at its next check.
         this.receiver.running.set(false);
         if (this.receiver.commandSocket != null) {
            try {
               // Tells the camera at port 58080 to end the stream. A send failure is swallowed,
               // and the finally block closes the socket either way.
               DatagramPacket packet = new DatagramPacket(FrameReceiver.tagEnd, FrameReceiver.tagEnd.length, this.receiver.serverAddress, 58080);
               this.receiver.commandSocket.send(packet);
            } catch (Exception e) {
               String message = e.getMessage();
            } finally {
               this.receiver.commandSocket.close();
            }
         }

         if (this.receiver.dataSocket != null) {
            this.receiver.dataSocket.close();
         }

         this.receiver.listener = null;
         this.receiver = null;
      }
      // The observer is cast to DangdangliObserveActivity. Only when deviceConnected is true is
      // the value emitted on the main thread, filtered by CallbackDispatcher and handed to the a_2
      // subscriber.
      ObserverHost host = this.observer;
      if (host != null) {
         DangdangliObserveActivity activity = (DangdangliObserveActivity) host;
         boolean connected = activity.deviceConnected;
         if (connected != false) {
            Observable observable = Observable.just(connected).observeOn(AndroidSchedulers.mainThread());
            CallbackDispatcher callback = new CallbackDispatcher(activity, 1);
            observable.filter(callback).subscribe(new androidx.core.view.a_2(activity, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
         }
      }

   }

   public void startHeartbeat() {
      // Cancelling both timers first ensures that only one timer is active once this returns.
      this.cancelConnectTimer();
      this.cancelHeartbeatTimer();
      // Emits 0 through 59, the first at once and the rest one second apart, then completes after
      // about 59 seconds. Ticks run on the io scheduler and pass HeartbeatConsumer before reaching
      // TaskResultConsumer.
      Flowable interval = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS);
      Scheduler ioScheduler = Schedulers.io();
      interval = interval.subscribeOn(ioScheduler);
      HeartbeatConsumer callback = new HeartbeatConsumer(this, 5);
      Flowable callbackFlowable = interval.filter(callback);
      TaskResultConsumer consumer = new TaskResultConsumer(this, 2);
      this.heartbeatDisposable = callbackFlowable.subscribe(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
   }

   public void start() {
      // A second start() while started is true does nothing.
      if ( this.started != false) {
         return;
      }
      executor.execute(new androidx.core.widget.b_2(this, 12));
      this.cancelConnectTimer();
      TimeUnit unit = TimeUnit.SECONDS;
      Scheduler scheduler = Schedulers.computation();
      Objects.requireNonNull(unit, "unit is null");
      Objects.requireNonNull(scheduler, "scheduler is null");
      // First tick after 2 seconds, then every 2 seconds on the computation scheduler; Math.max
      // only clamps negative values, so both stay 2.
      Observable interval = Observable.interval(Math.max(0L, 2L), Math.max(0L, 2L), unit, scheduler);
      CallbackDispatcher callback = new CallbackDispatcher(this, 2);
      Disposable disposable = interval.filter(callback).subscribe(new androidx.core.view.a_2(this, 3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
      this.connectDisposable = disposable;
   }

   public final void cancelConnectTimer() {
      // The connect reference is cleared only when it was still live, while the heartbeat
      // reference below is cleared in every case.
      if (this.connectDisposable != null && !this.connectDisposable.isDisposed()) {
         this.connectDisposable.dispose();
         this.connectDisposable = null;
      }

   }

   public final void cancelHeartbeatTimer() {
      if (this.heartbeatDisposable != null && !this.heartbeatDisposable.isDisposed()) {
         this.heartbeatDisposable.dispose();
      }

      this.heartbeatDisposable = null;
   }

   public void reset() {
      this.cancelConnectTimer();
      this.started = false;
   }

   public interface ObserverHost {

   }
}

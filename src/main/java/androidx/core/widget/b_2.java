/*
 * Tasks posted by the players, playing screens, picture and album screens, picked by id: 2 tells
 * the player a seek finished, 4 reports a failed delete, 12 runs the observe camera's frame loop, 14
 * shows the recording look, 15 shrinks the edit canvases, 16 reopens the live stream over the last
 * frame and 17 reloads the local video grid.
 */
package androidx.core.widget;

import android.view.View;

import app.media.PlayerMediaInterface;
import app.stream.CameraStreamManager;
import app.stream.FrameReceiver;

import java.net.DatagramPacket;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

import playback.MjpegFrameConsumer;

import cn.jzvd.JZDataSource;

import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding;
import com.lorvalin.mic.m2.util.TaskEngine;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;

public final class b_2 implements Runnable {
    public final Object a;
    public final int b;

    public b_2(Object target, int id) {
        this.a = target;
        this.b = id;
    }

    @Override
    public void run() {
        switch (this.b) {
            case 2:
                ((PlayerMediaInterface) this.a).jzvd.onSeekComplete();
                return;
            case 4: {
                AppActivity<?> activity = (AppActivity<?>) this.a;
                activity.loadingDissmiss();
                activity.showToast(activity.getString(R.string.galvolix_tip_del_err));
                return;
            }
            case 12: {
                // The camera's frame loop, run on the stream manager's executor by start(): asks
                // the camera for frames (20 36 to its port 58080), then takes one JPEG after
                // another from the receiver; the observe screen keeps each as latestFrame and
                // draws it on the main thread. Two seconds without a frame end the loop, which the
                // manager's 2 s timer then starts again.
                CameraStreamManager manager = (CameraStreamManager) this.a;
                FrameReceiver receiver = manager.receiver;
                if (receiver == null) {
                    return;
                }
                manager.started = true;
                manager.lastUpdateTime = 0L;
                if (!receiver.running.get() && receiver.commandSocket != null) {
                    try {
                        receiver.commandSocket.send(new DatagramPacket(FrameReceiver.tagStart, FrameReceiver.tagStart.length, receiver.serverAddress, 58080));
                        receiver.running.set(true);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                while (manager.started) {
                    FrameReceiver current = manager.receiver;
                    if (current == null) {
                        manager.started = false;
                        break;
                    }
                    byte[] frame = current.receiveFrame();
                    manager.buffer = frame;
                    long now = System.currentTimeMillis();
                    if (frame != null) {
                        manager.lastUpdateTime = now;
                        CameraStreamManager.ObserverHost host = manager.observer;
                        if (host != null) {
                            DangdangliObserveActivity activity = (DangdangliObserveActivity) host;
                            activity.latestFrame = frame;
                            Observable.just(frame).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new MjpegFrameConsumer(activity, 1), Functions.ON_ERROR_MISSING);
                        }
                        continue;
                    }
                    if (manager.lastUpdateTime != 0L && now - manager.lastUpdateTime > 2000L) {
                        manager.started = false;
                    }
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                return;
            }
            case 14: {
                ActivityTelescopePlayingUsbBinding binding = ((TelescopePlayingUSBActivity) this.a).getBinding();
                binding.tvDate.setVisibility(View.VISIBLE);
                binding.titleBarBackIv.setEnabled(false);
                return;
            }
            case 15:
                new ActionDispatchRunnable((TW2LocalPictureAcitivity) this.a, 13).run();
                return;
            case 16: {
                TW2PlayingActivity activity = (TW2PlayingActivity) this.a;
                ActivitySelsaRexBinding binding = (ActivitySelsaRexBinding) activity.getBinding();
                if (binding.jzVideo.textureView != null && binding.jzVideo.textureView.getBitmap() != null) {
                    binding.jzVideo.posterImageView.setImageBitmap(binding.jzVideo.textureView.getBitmap());
                }
                activity.counter = 0;
                binding.jzVideo.changeUrl(new JZDataSource("rtsp://192.168.1.254/xxx.mov", ""), 0L);
                return;
            }
            default:
                TaskEngine.INSTANCE.submit(((TW2AlbumVideoLocalFragment) this.a).getLoadTask());
                return;
        }
    }
}

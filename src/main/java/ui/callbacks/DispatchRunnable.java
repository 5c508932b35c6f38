/*
 * A single Runnable type that runs one of many unrelated UI, media, network and USB jobs, chosen
 * by kind. target is cast to whatever object that job needs. Kind 24 and the default kind repost
 * themselves, on holder.h and monitor.workerHandler, so one instance keeps running at intervals,
 * and kind 20 returns only when its thread is interrupted. Kinds with no case of their own, such as 0 to 2, 15 and 22, reach the
 * default branch and so need a UsbMonitor target.
 */
package ui.callbacks;

import android.hardware.usb.UsbDevice;
import android.os.Message;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.BackgroundTask;

import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureListActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliVideoListActivity;
import com.lorvalin.mic.xht.activity.PlayingActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureListXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoListXtActivity;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.magical.ViewParams;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.SlideSelectTouchListener;

import dispatch.DispatchTask;

import events.Event;
import events.EventDispatcher;

import log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import magical.ViewParamsCache;

import medialist.MediaListCallback;


import app.playback.RealTimeStreamListener;
import app.recorder.PlayerListener;
import app.render.AviWrapperListener;
import app.render.RecordListener;

import app.ui2.PlayingBackgroundListener;

import preview.MagicalViewListener;

import scheduling.DeferredTask;


import tasks.PendingTask;

import timeformat.DurationFormatter;

import usb.DeviceFilter;
import usb.UsbMonitor;

/**
 * Runs one of several tasks, selected by kind.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(); it must match the type of target, because each branch casts
     * without checking.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        LocalMedia media = null;
        switch (kind) {
            // RealTimeStreamListener's first video frames: the playback screen's loading bar goes.
            case 3:
                ((RealTimeStreamListener) this.target).activity.loadingBar.setVisibility(View.GONE);
                return;
            // Logs the String held in target, but only when com.bumptech.glide.d_2.a_3 is
            // non-null.
            case 7:
                if (com.bumptech.glide.d_2.a_3 != null) {
                    Logger.print("MediaMeta onError:" + (String) this.target);
                }
                return;
            // Kinds 8 and 9 both call onStop on the owner's PlayerListener, if one is set.
            case 8:
                {
                    PlayerListener listener = ((RecordListener) this.target).controller.listener;
                    if (listener != null) {
                        listener.onStop();
                    }
                    return;
                }
            case 9:
                {
                    PlayerListener listener = ((AviWrapperListener) this.target).controller.listener;
                    if (listener != null) {
                        listener.onStop();
                    }
                    return;
                }
            // Kinds 10, 11, 13 and 14 ask the owning list activity to reload its media; each kind
            // casts to a different activity class, so each one works with one screen only.
            case 10:
                ((DangdangliPictureListActivity) ((MediaListCallback) this.target).owner).refreshMediaData();
                return;
            case 11:
                ((DangdangliVideoListActivity) ((MediaListCallback) this.target).owner).refreshMediaData();
                return;
            case 12:
                {
                    new Message().what = 2;
                    PlayingActivity activity = ((PlayingBackgroundListener) this.target).activity;
                    activity.getClass();
                    throw null;
                }
            case 13:
                ((DangdangliPictureListXhtActivity) ((MediaListCallback) this.target).owner).refreshMediaData();
                return;
            case 14:
                ((DangdangliVideoListXtActivity) ((MediaListCallback) this.target).owner).refreshMediaData();
                return;
            // Takes events from dispatcher.queue one at a time and dispatches them in order; this
            // branch exits only when the thread is interrupted.
            case 20:
                {
                    EventDispatcher dispatcher = (EventDispatcher) this.target;
                    while (true) {
                        try {
                            while (true) {
                                dispatcher.dispatch((Event) dispatcher.queue.remove());
                            }
                        } catch (InterruptedException e) {
                            // Re-sets the thread's interrupt status and stops taking
                            // events.
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                }
            case 21:
                ((PendingTask) this.target).getClass();
                return;
            // Sets the scale type of the photo in the holder from adapter.b(fragment.v):
            // FIT_CENTER when the media's x and y are both 0, and CENTER_CROP for any other pair.
            case 23:
                {
                    PictureSelectorPreviewFragment fragment = (PictureSelectorPreviewFragment) this.target;
                    PicturePreviewAdapter adapter = fragment.r;
                    int position = fragment.v;
                    BasePreviewHolder holder = adapter.b(position);
                    if (holder != null) {
                        if (position <= adapter.d.size()) {
                            media = (LocalMedia) adapter.d.get(position);
                        }
                        PhotoView photoView = holder.f;
                        if (media.x == 0 && media.y == 0) {
                            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        } else {
                            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                    return;
                }
            // Updates the text of holder.l from the player position, and the progress of holder.m,
            // only when the formatted text changed. It then reposts itself on holder.h, so it
            // keeps running until removed from that handler.
            case 24:
                {
                    PreviewAudioHolder holder = (PreviewAudioHolder) this.target;
                    long position = holder.p.getCurrentPosition();
                    String text = DurationFormatter.format(position);
                    if (!TextUtils.equals(text, holder.l.getText())) {
                        holder.l.setText(text);
                        // In the last second the progress is set to the full duration; for
                        // example, position 9500 of 10000 gives 500, which is not above 1000, so
                        // progress becomes 10000.
                        if (holder.p.getDuration() - position > 1000L) {
                            holder.m.setProgress((int) position);
                        } else {
                            holder.m.setProgress(holder.p.getDuration());
                        }
                    }
                    // Next update at the following whole second.
                    long delay = 1000L - position % 1000L;
                    // For example, position 2300 gives 1000 - 300 = 700 ms, so the next run lands
                    // at 3000.
                    holder.h.postDelayed(this, delay);
                    return;
                }
            // scheduled is cleared only after execute returns, so the flag stays set while the
            // task runs.
            case 25:
                {
                    DeferredTask task = (DeferredTask) this.target;
                    DeferredTask.execute(task);
                    task.scheduled = false;
                    return;
                }
            // Returns the preview to its stored layout. It restores the photo's width and height
            // from the cached ViewParams, resets the translation of view.u, passes view's j, i, h
            // and g to view.w, and then calls view.b(true).
            case 26:
                {
                    MagicalView view = (MagicalView) this.target;
                    // beginDelayedTransition must run before the size, scale and translation
                    // changes below, so that those changes animate over 250 ms.
                    TransitionManager.beginDelayedTransition((ViewGroup) view.u.getParent(),
                            new TransitionSet().setDuration(250L).addTransition(new ChangeBounds())
                            .addTransition(new ChangeTransform()).addTransition(new ChangeImageTransform()));
                    PictureSelectorPreviewFragment fragment = ((MagicalViewListener) view.B).fragment;
                    // The cache index is fragment.v + 1 when fragment.z is true, otherwise
                    // fragment.v; for example, v = 3 reads entry 4 or 3.
                    ViewParams params = ViewParamsCache.get(fragment.z ? fragment.v + 1 : fragment.v);
                    if (params != null) {
                        BasePreviewHolder holder = fragment.r.b(fragment.q.getCurrentItem());
                        if (holder != null) {
                            PhotoView photoView = holder.f;
                            photoView.getLayoutParams().width = params.h;
                            photoView.getLayoutParams().height = params.i;
                            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                    view.u.setTranslationX(0.0F);
                    view.u.setTranslationY(0.0F);
                    view.w.m(view.j);
                    view.w.j(view.i);
                    view.w.l(view.h);
                    view.w.k(view.g);
                    view.b(true);
                    return;
                }
            case 27:
                {
                    BackgroundTask task = (BackgroundTask) this.target;
                    Objects.toString(Thread.currentThread());
                    task.run();
                    return;
                }
            // While the scroller reports it is still running, scrolls listener.h, updates
            // listener.b from the child under the stored point, and posts listener.j for the next
            // animation frame.
            case 28:
                {
                    SlideSelectTouchListener listener = (SlideSelectTouchListener) this.target;
                    OverScroller scroller = listener.i;
                    if (scroller != null && scroller.computeScrollOffset()) {
                        int step = listener.e;
                        int limit = listener.n;
                        // Clamps the step to plus or minus the limit; for example, step 40 with
                        // limit 25 scrolls 25, and step -40 scrolls -25.
                        int scrollBy = step > 0 ? Math.min(step, limit) : Math.max(step, -limit);
                        listener.h.scrollBy(0, scrollBy);
                        float x = listener.f;
                        // Either coordinate equal to Float.MIN_VALUE skips the position update;
                        // the scroll and the repost still happen.
                        if (x != Float.MIN_VALUE) {
                            float y = listener.g;
                            if (y != Float.MIN_VALUE) {
                                RecyclerView recyclerView = listener.h;
                                View child = recyclerView.findChildViewUnder(x, y);
                                if (child != null) {
                                    int position = recyclerView.getChildAdapterPosition(child) + 0;
                                    // -1 is RecyclerView.NO_POSITION, returned for a child with no
                                    // adapter position.
                                    if (position != -1 && listener.b != position) {
                                        listener.b = position;
                                    }
                                }
                            }
                        }
                        // The next step is posted only while computeScrollOffset returns true, so
                        // the loop ends when the scroller finishes.
                        ViewCompat.postOnAnimation(listener.h, listener.j);
                    }
                    return;
                }
            // Polls a UsbMonitor. It lists the connected devices, filters them, and records which
            // are attached and which are permitted. It posts the new or newly permitted devices
            // when a listener exists, then reposts itself every 150 ms until destroyed is set.
            default:
                if (!((UsbMonitor) this.target).destroyed) {
                    UsbMonitor monitor = (UsbMonitor) this.target;
                    if (monitor.destroyed) {
                        throw new IllegalStateException("already destroyed");
                    }
                    ArrayList filters = monitor.deviceFilters;
                    if (monitor.destroyed) {
                        throw new IllegalStateException("already destroyed");
                    }
                    HashMap<String, UsbDevice> deviceList = monitor.usbManager.getDeviceList();
                    ArrayList list = new ArrayList<>();
                    if (deviceList != null) {
                        // Filters are tried in order and the first match decides: an exclude
                        // filter drops the device, any other filter keeps it, and a device
                        // matching no filter is dropped. With no filters, every device is kept.
                        if (filters != null && !filters.isEmpty()) {
                            for (UsbDevice device : deviceList.values()) {
                                for (DeviceFilter filter : (ArrayList<DeviceFilter>) filters) {
                                    if (filter != null && filter.matches(device)) {
                                        if (!filter.isExclude) {
                                            list.add(device);
                                        }
                                        break;
                                    }
                                }
                            }
                        } else {
                            list.addAll(deviceList.values());
                        }
                    }
                    // Devices that are new or have just been granted permission.
                    HashSet changed = new HashSet<>();
                    synchronized (this) {
                        HashSet permitted = monitor.permittedKeys;
                        HashSet attached = monitor.attachedKeys;
                        // Fresh key sets replace the old ones, so devices no longer listed are
                        // forgotten; the old sets are used only for the comparison below.
                        monitor.permittedKeys = new HashSet<>();
                        monitor.attachedKeys = new HashSet<>();
                        for (UsbDevice device : (ArrayList<UsbDevice>) list) {
                            if (monitor.destroyed) {
                                throw new IllegalStateException("already destroyed");
                            }
                            boolean hasPermission = device != null && monitor.usbManager.hasPermission(device);
                            String key = UsbMonitor.getDeviceKey(device);
                            // A device counts as changed when its key was not attached on the
                            // previous poll, or when it now has a permission it lacked before; for
                            // example, a device listed last time without permission and now
                            // permitted is reported once.
                            if (!attached.contains(key) || hasPermission && !permitted.contains(key)) {
                                changed.add(device);
                            }
                            synchronized (monitor) {
                                monitor.attachedKeys.add(key);
                                if (hasPermission) {
                                    monitor.permittedKeys.add(key);
                                } else {
                                    monitor.permittedKeys.remove(key);
                                }
                            }
                        }
                    }
                    if (monitor.listener != null) {
                        // changed is handed over with this runnable in a DispatchTask of kind 25,
                        // and it is posted even when empty.
                        monitor.callbackHandler.post(new DispatchTask(25, this, changed));
                    }
                    // The next poll runs 150 ms later and checks destroyed first.
                    monitor.workerHandler.postDelayed(this, 150L);
                }
                return;
        }
    }
}

/*
 * Another multi-purpose Runnable: an integer selector plus two object slots, with run() casting
 * the slots to whatever the chosen case expects. The branches cover queueing a request, adapting
 * screen size, persisting media metadata, parsing a device's JSON file listing into FileInfo
 * records, recording callbacks, list-diff commits, listener removal, toasts, observer dispatch,
 * executor scheduling, and camera preview and filter setup. The two constructors fill the same
 * fields in different parameter orders, so the selector value alone decides how h and g are read.
 * Cases 27 and 28 issue GLES20 calls, so they must run on a thread with a current GL context.
 */
package android.support.v4.media;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;

import camera.CameraPreviewRenderer;

import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.common.activity.PictureModelConsumer;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.jieli.util.BitmapDecoder;
import app.media2.CompletionCallback;
import com.lorvalin.mic.jieli.util.FileInfo;
import com.lorvalin.mic.jieli.util.FileListProvider;
import com.lorvalin.mic.jieli.util.MediaFileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jieli.lib.dv.control.utils.Dlog;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.magical.MagicalView;

import app.helper.CommonUtils;

import device.DeviceRequest;

import app.callback.ActivityCompanion;

import diff.DiffTask;
import diff.ListDiffer;

import disposal.DisposableHelper;
import disposal.EmptyDisposable;
import disposal.SequentialDisposable;

import model.MediaItem2;

import event.LoginConnSuccessEvent;

import filter.Callback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import log.Logger;


import io.realm.exceptions.RealmException;
import io.realm.y_2;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

import listeners.ListenerRegistry;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.utils.ScreenUtils;

import meta.MediaMetaTask;

import observable.Observable;
import observable.ObservableSource;

import observers.DispatchingObserver;

import operators.SubscribeOnObserver;
import operators.SubscribeTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.TakePhotoResultListener;

import reactive.Disposable;

import app.render.AviWrapperListener;
import app.render.RecordCallback;
import app.render.RecordController;
import app.render.RecordListener;

import request.BaseRequest;
import request.RequestDispatcher;

import schedulers.DelayedTask;
import schedulers.ExecutorRunnable;
import schedulers.ExecutorScheduler;
import schedulers.FutureRunnable;
import schedulers.PendingTask;
import schedulers.TaskQueue;

import screen.ScreenAdapter;

import tasks.ListenerEntry;
import tasks.Task;
import tasks.TaskListener;

import toast.ToastManager;

import app.util.IntentHelper;

import workers.WorkerTask;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #d}.
 */
public final class i_2 implements Runnable {
    /**
     * Branch selector for run(). Value 25 and any value above 28 reach the default branch.
     */
    public final int d;
    public final Object h;
    public final Object g;

    /**
     * Takes parameters in the order kind, target, arg. The constructor at the end takes arg,
     * target, kind, and both end up in the same fields.
     */
    public i_2(int kind, Object target, Object arg) {
        this.d = kind;
        this.h = target;
        this.g = arg;
    }

    /**
     * Used by case 13: delivers a finished task's result to a PictureModelConsumer while holding
     * the entry's lock. Nothing is delivered once the listener has been set to null.
     */
    private final void a() {
        final ListenerEntry _this = (ListenerEntry) this.h;
        synchronized (_this.lock) {
            final Object listener = ((ListenerEntry) this.h).listener;
            if ((PictureModelConsumer) listener != null) {
                final PictureModelConsumer consumer = (PictureModelConsumer) listener;
                final Object result = ((Task) this.g).getResult();
                consumer.getClass();
                final ActivityCompanion companion = DeviceMainAvtivity.companion;
                final Function1 callback = consumer.callback;
                // Fails before invoking if the consumer's callback is null; otherwise the raw task
                // result is passed through unchanged.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
            }
        }
    }

    @Override
    public final void run() {
        // Cases that break instead of returning simply reach the end of the method, with the same
        // effect as returning.
        switch (this.d) {
            case 0: {
                if (!m_2.b) {
                    final j_2 _this = (j_2) this.h;
                    _this.a();
                    throw null;
                }
                Objects.toString((ComponentName) this.g);
                final j_2 _this = (j_2) this.h;
                CommonUtils.requireNull(_this.g);
                throw null;
            }
            case 1: {
                // put blocks until the queue accepts the request. If the thread is interrupted,
                // the interrupt flag is restored and the request is not queued.
                try {
                    ((RequestDispatcher) this.h).queue.put((BaseRequest) this.g);
                }
                catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    return;
                }
                break;
            }
            case 2: {
                final ScreenAdapter screenAdapter = (ScreenAdapter) this.h;
                // Nothing is adapted when no activity is current. screenSize holds the width at
                // index 0 and the height at index 1.
                final Activity activity = screenAdapter.host.currentActivity;
                if (activity != null) {
                    final int[] screenSize = ScreenUtils.getScreenSize(activity);
                    AutoSizeConfig.getInstance().setScreenWidth(screenSize[0]);
                    AutoSizeConfig.getInstance().setScreenHeight(screenSize[1]);
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. The design size is the
                    // portrait pair swapped: 375 by 812 in portrait becomes 812 by 375 in
                    // landscape.
                    if (((Configuration)this.g).orientation == 2) {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(812).setDesignHeightInDp(375);
                    }
                    else {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(812);
                    }
                    // Reads the current activity again and skips the global density conversion if
                    // it has become null.
                    final Activity m = ((ScreenAdapter) this.h).host.currentActivity;
                    if (m != null) {
                        AutoSize.autoConvertDensityOfGlobal(m);
                    }
                }
                return;
            }
            case 3: {
                StringBuilder append = new StringBuilder("PlaybackActivity -- tryToOpenRTStream - ");
                System.out.println(append.append((Integer) this.g).toString());
                return;
            }
            case 4: {
                // The whole branch is a no-op while this static field is null.
                if (com.bumptech.glide.d_2.a_3 == null) {
                    return;
                }
                final byte[] thumbnailBitmap = (byte[]) this.g;
                final MediaMetaTask metaTask = (MediaMetaTask) this.h;
                StringBuilder append = new StringBuilder("MediaMeta onCompleted:");
                Logger.print(append.append(metaTask.filePath).toString());
                if (thumbnailBitmap != null) {
                    Logger.print("MediaMeta:" + metaTask.filePath);
                    final String filePath = metaTask.filePath;
                    // For a path such as dir/VID_12.avi, the text after the last underscore,
                    // 12.avi, becomes the entity's name. The name must contain a dot, or
                    // substring(0, -1) throws.
                    final String substring = filePath.substring(filePath.lastIndexOf("_") + 1);
                    final long currentTimeMillis = System.currentTimeMillis();
                    final String substring2 = substring.substring(0, substring.lastIndexOf("."));
                    // The entity is inserted into the database, stamped with the current time,
                    // before any thumbnail is written.
                    final MediaEntity mediaEntity = new MediaEntity(1, metaTask.filePath, substring, 2, currentTimeMillis);
                    DBManager.getInstance().insertNewMedia(mediaEntity);
                    // Uses contains, not endsWith. The PNG goes beside the source, for example
                    // dir/VID_12.avi gives dir/VID_12.png, and an empty byte array passes a null
                    // bitmap to saveBitmap.
                    if (metaTask.filePath.contains(".avi") || metaTask.filePath.contains(".mp4")) {
                        final String d3 = metaTask.filePath;
                        BitmapDecoder.saveBitmap(
                                (thumbnailBitmap.length == 0) ? null : BitmapFactory.decodeByteArray(thumbnailBitmap, 0, thumbnailBitmap.length),
                                d3.substring(0, d3.lastIndexOf(".")) + ".png", Bitmap.CompressFormat.PNG);
                    }
                    return;
                }
                break;
            }
            case 5: {
                final FileListProvider fileListProvider = (FileListProvider) this.h;
                final CompletionCallback completionListener = (CompletionCallback) this.g;
                final FileListProvider instance = FileListProvider.instance;
                // The whole parse holds the provider's monitor, so concurrent parses of the shared
                // jsonData run one at a time.
                synchronized (fileListProvider) {
                    // Null or empty jsonData throws NullPointerException in the else branch below
                    // instead of notifying the listener.
                    if (!TextUtils.isEmpty((CharSequence) FileListProvider.jsonData)) {
                        final JSONObject jsonObject = null;
                        JSONObject jsonObject2 = null;
                        try {
                            jsonObject2 = new JSONObject((String) FileListProvider.jsonData);
                        }
                        catch (JSONException ex) {
                            // On a parse failure jsonObject2 stays null, so after notifying false
                            // the flow also reaches the IllegalArgumentException in the else
                            // branch below.
                            fileListProvider.notifyResult(completionListener, false);
                            ex.printStackTrace();
                        }
                        if (jsonObject2 != null) {
                            JSONArray jsonArray = null;
                            // Scans the keys for file_list. A missing key, or a value that is not
                            // an array, leaves jsonArray null and reports false.
                            final Iterator keys = jsonObject2.keys();
                            while (keys.hasNext()) {
                                if (keys.next().equals("file_list")) {
                                    try {
                                        jsonArray = jsonObject2.getJSONArray("file_list");
                                    }
                                    catch (JSONException ex2) {
                                        ex2.printStackTrace();
                                    }
                                    break;
                                }
                            }
                            if (jsonArray == null) {
                                fileListProvider.notifyResult(completionListener, false);
                                return;
                            }
                            final boolean update = true;
                            final ArrayList dataList = new ArrayList();
                            JSONObject jsonObject3 = jsonObject;
                            // If getJSONObject fails for index i, jsonObject3 still holds the
                            // previous entry (null for the first one), and only a null value skips
                            // the entry.
                            for (int i = 0; i < jsonArray.length(); i = i + 1) {
                                int ret = -1;
                                try {
                                    jsonObject3 = jsonArray.getJSONObject(i);
                                } catch (JSONException ex3) {
                                    ex3.printStackTrace();
                                }
                                if (jsonObject3 != null) {
                                    final String optString = jsonObject3.optString("f");
                                    // An entry without an f path aborts the whole listing with
                                    // false, and the entries parsed so far are discarded.
                                    if (TextUtils.isEmpty(optString)) {
                                        Dlog.e("JSonManager", "Invalid path received from device");
                                        fileListProvider.notifyResult(completionListener, false);
                                        return;
                                    }
                                    // The extension is the text after the last dot, in lower case:
                                    // /DCIM/A.JPG gives jpg and therefore ret 1. Any other
                                    // extension leaves ret at -1.
                                    final String type = optString.substring(optString.lastIndexOf(".") + 1).toLowerCase();
                                    switch (type) {
                                        case "jpeg": {
                                            ret = 0;
                                            break;
                                        }
                                        case "jpg": {
                                            ret = 1;
                                            break;
                                        }
                                        case "mov": {
                                            ret = 2;
                                            break;
                                        }
                                        case "avi": {
                                            ret = 3;
                                            break;
                                        }
                                    }
                                    final FileInfo fileInfo = new FileInfo();
                                    // Codes 0 and 1 mark photos and codes 2 and 3 mark videos. An
                                    // unknown extension logs, reports false, and falls through to
                                    // the return, ending the whole parse.
                                    switch (ret) {
                                        case 0:
                                        case 1: {
                                            fileInfo.isVideo = false;
                                            break;
                                        }
                                        case 2:
                                        case 3: {
                                            fileInfo.isVideo = update;
                                            break;
                                        }
                                        default: {
                                            Dlog.e("JSonManager", "error:" + type);
                                            fileListProvider.notifyResult(completionListener, false);
                                        }
                                        return;
                                    }
                                    fileInfo.yValue = jsonObject3.optInt("y");
                                    fileInfo.duration = jsonObject3.optInt("d");
                                    fileInfo.height = jsonObject3.optInt("h");
                                    fileInfo.width = jsonObject3.optInt("w");
                                    // p is read from the top-level object, not from the entry, so
                                    // every FileInfo gets the same value.
                                    fileInfo.pValue = jsonObject2.optInt("p");
                                    fileInfo.fileName = optString.substring(optString.lastIndexOf("/") + 1);
                                    fileInfo.path = jsonObject3.optString("f");
                                    fileInfo.startTimeText = jsonObject3.optString("t");
                                    fileInfo.endTimeText = jsonObject3.optString("e");
                                    fileInfo.size = jsonObject3.optLong("s");
                                    if (jsonObject3.has("c")) {
                                        fileInfo.cValue = jsonObject3.optString("c");
                                    }
                                    Date parse = null;
                                    try {
                                        // The start time t is parsed with the provider's shared
                                        // dateFormat. On failure startTime and endTime stay unset,
                                        // but the entry is still added to the list.
                                        parse = FileListProvider.dateFormat.parse(jsonObject3.optString("t"));
                                    }
                                    catch (ParseException ex4) {
                                        ex4.printStackTrace();
                                    }
                                    final Calendar calendar = Calendar.getInstance();
                                    if (parse != null) {
                                        calendar.setTime(parse);
                                        fileInfo.startTime = calendar;
                                    }
                                    else {
                                        Dlog.e("JSonManager", "Parse start time string fail!");
                                    }
                                    // Calendar is lenient by default, so seconds beyond 59 roll
                                    // over into minutes: a start of 10:15:50 with d=30 gives an
                                    // end of 10:16:20.
                                    final Calendar calendar2 = Calendar.getInstance();
                                    if (parse != null) {
                                        calendar2.setTime(parse);
                                        // field 13 is Calendar.SECOND; the end time is start time plus duration
                                        calendar2.set(13, calendar2.get(13) + fileInfo.duration);
                                        fileInfo.endTime = calendar2;
                                    }
                                    else {
                                        Dlog.e("JSonManager", "Parse end time string fail!");
                                    }
                                    dataList.add(fileInfo);
                                }
                            }
                            // The new list is assigned under the old list's lock. sortFiles then
                            // reorders that same, already assigned list object before success is
                            // reported.
                            synchronized (fileListProvider.fileList) {
                                fileListProvider.fileList = dataList;
                            }
                            MediaFileUtils.sortFiles(dataList);
                            fileListProvider.notifyResult(completionListener, true);
                        }
                        else {
                            throw new IllegalArgumentException("The data object maybe not JSON:" + (String) FileListProvider.jsonData);
                        }
                    }
                    else {
                        throw new NullPointerException("JSon data is null");
                    }
                }
                return;
            }
            // In cases 6 to 8, a null callback silently drops the error or completion message.
            case 6: {
                final RecordController recordController = (RecordController) this.h;
                final RecordCallback callback = recordController.callback;
                if (callback != null) {
                    callback.onError((String)this.g);
                    return;
                }
                break;
            }
            case 7: {
                final RecordListener recordListener = (RecordListener) this.h;
                final RecordCallback callback = recordListener.controller.callback;
                if (callback != null) {
                    callback.onCompletion((String)this.g);
                    return;
                }
                break;
            }
            case 8: {
                final AviWrapperListener aviWrapperListener = (AviWrapperListener) this.h;
                final RecordCallback callback = aviWrapperListener.controller.callback;
                if (callback != null) {
                    callback.onCompletion((String)this.g);
                    return;
                }
                break;
            }
            case 9: {
                final String s = (String) this.g;
                // The name must have the form Pic_<digits>.PNG. For /x/Pic_12345.PNG the value is
                // 12345, and any other shape throws NumberFormatException.
                final String name = s.substring(s.lastIndexOf("/") + 1);
                final Long value = Long.valueOf(name.replace(".PNG", "").replace("Pic_", ""));
                final TakePhotoResultListener takePhotoResultListener = (TakePhotoResultListener) this.h;
                final MediaItem2 eventData = new MediaItem2(1, s, name, 1, value.longValue(), takePhotoResultListener.activity.albumPrefix);
                // The new entity is posted first, followed by the album prefix with Photo
                // appended.
                com.bumptech.glide.d_2.y(eventData);
                com.bumptech.glide.d_2.M(takePhotoResultListener.activity.albumPrefix + "Photo");
                return;
            }
            case 10: {
                // Priority 10 is THREAD_PRIORITY_BACKGROUND. It is applied to the calling thread
                // before the wrapped runnable runs, and it is not restored afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.g).run();
                return;
            }
            case 11: {
                final DiffTask job = (DiffTask) this.g;
                final ListDiffer differ = job.differ;
                // Stale diffs are dropped: a job of generation 3 is ignored once
                // maxScheduledGeneration has advanced to 4 through a newer submission.
                if (differ.maxScheduledGeneration != job.generation) {
                    return;
                }
                final List newList = job.newList;
                final DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) this.h;
                final Runnable commitCallback = job.commitCallback;
                final BaseQuickAdapter adapter = differ.adapter;
                adapter.getData();
                // The adapter's data is replaced before the updates are dispatched, so
                // notifications see the new list. The commit callback is handled last through
                // onCurrentListChanged.
                adapter.setData$com_github_CymChad_brvah(newList);
                diffResult.dispatchUpdatesTo(differ.updateCallback);
                differ.onCurrentListChanged(commitCallback);
                return;
            }
            case 12: {
                final ListenerEntry _this5 = (ListenerEntry) this.h;
                synchronized (_this5.lock) {
                    final Object listener = ((ListenerEntry) this.h).listener;
                    // Takes the entry lock first and then the registry lock to remove the task
                    // listener. Nothing is removed once the entry's listener has been set to null.
                    if ((DeviceRequest) listener != null) {
                        final DeviceRequest deviceRequest = (DeviceRequest) listener;
                        final ListenerRegistry registry = (ListenerRegistry) deviceRequest.registry;
                        final TaskListener taskListener = (TaskListener) deviceRequest.listener;
                        synchronized (registry.lock) {
                            registry.listeners.remove(taskListener);
                        }
                    }
                }
                return;
            }
            case 13: {
                a();
                break;
            }
            case 14: {
                CommonUtils.requireNull(this.g);
                break;
            }
            case 15: {
                final PictureSelectorFragment fragment = (PictureSelectorFragment) this.h;
                final ArrayList list = (ArrayList) this.g;
                final Object lock = PictureSelectorFragment.C;
                fragment.N(list);
                break;
            }
            case 16: {
                final MagicalView magicalView = ((PictureSelectorPreviewFragment) this.h).p;
                final int[] array = (int[]) this.g;
                magicalView.k(array[0], array[1]);
                break;
            }
            case 17: {
                ((LoginConnSuccessEvent) this.h).dispatch();
                break;
            }
            case 18: {
                // Toast length 0 is LENGTH_SHORT. The text is recorded as the last toast after
                // show() is called.
                ToastManager.getInstance().getClass();
                final Context applicationContext = ((Context) this.g).getApplicationContext();
                final String text = (String) this.h;
                Toast.makeText(applicationContext, text, 0).show();
                IntentHelper.lastToastText = text;
                break;
            }
            case 19: {
                final DispatchingObserver observer = (DispatchingObserver) this.h;
                try {
                    // The finally block disposes the worker even if onError throws, because an
                    // error ends the stream.
                    observer.downstream.onError((Throwable) this.g);
                } finally {
                    observer.worker.dispose();
                }
                return;
            }
            case 20: {
                final DispatchingObserver observer = (DispatchingObserver) this.h;
                // Unlike the error case, onNext leaves the worker running so that later items can
                // still be delivered.
                observer.downstream.onNext(this.g);
                return;
            }
            case 21: {
                final ObservableSource source = ((SubscribeTask) this.h).source;
                final SubscribeOnObserver parent = (SubscribeOnObserver) this.g;
                ((Observable) source).subscribe(parent);
                return;
            }
            case 22: {
                ((PendingTask) this.g).getClass();
                ((WorkerTask) this.h).getClass();
                throw null;
            }
            case 23: {
                final DelayedTask task = (DelayedTask) this.g;
                final SequentialDisposable sequentialDisposable = task.disposable;
                final Executor executor = ((ExecutorScheduler) this.h).executor;
                Disposable disposable;
                try {
                    // An ExecutorService submission keeps its Future on the wrapper, while a plain
                    // Executor just runs the wrapper. A rejected task is passed to c.k and
                    // replaced by EmptyDisposable, so the sequential disposable always receives a
                    // value.
                    if (executor instanceof ExecutorService) {
                        final FutureRunnable futureRunnable = new FutureRunnable(task);
                        disposable = futureRunnable;
                        futureRunnable.setFuture(((ExecutorService) executor).submit(futureRunnable));
                    }
                    else {
                        final ExecutorRunnable executorRunnable = new ExecutorRunnable(task);
                        disposable = executorRunnable;
                        executor.execute(executorRunnable);
                    }
                }
                catch (RejectedExecutionException ex5) {
                    com.bumptech.glide.c.k(ex5);
                    disposable = EmptyDisposable.INSTANCE;
                }
                sequentialDisposable.getClass();
                DisposableHelper.replace(sequentialDisposable, disposable);
                return;
            }
            case 24: {
                ((PendingTask) this.g).getClass();
                ((TaskQueue) this.h).getClass();
                throw null;
            }
            case 26: {
                final y_2 transaction = (y_2) this.h;
                transaction.getClass();
                // An asynchronous transaction failure is rethrown on this thread as a
                // RealmException whose cause is the Throwable held in g.
                throw new RealmException("Async transaction failed", (Throwable) this.g);
            }
            case 27: {
                // One GL texture name backs the SurfaceTexture used as the preview target, and the
                // renderer also receives the preview frames. An IOException from setPreviewTexture
                // skips the remaining calls, so the preview does not start.
                final int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                final CameraPreviewRenderer renderer = (CameraPreviewRenderer) this.h;
                renderer.surfaceTexture = new SurfaceTexture(textures[0]);
                try {
                    ((Camera) this.g).setPreviewTexture(renderer.surfaceTexture);
                    ((Camera) this.g).setPreviewCallback(renderer);
                    ((Camera) this.g).startPreview();
                }
                catch (IOException ex6) {
                    ex6.printStackTrace();
                }
                return;
            }
            case 28: {
                final CameraPreviewRenderer renderer = (CameraPreviewRenderer) this.h;
                // The new filter is installed before the old one is destroyed. init then runs
                // before its program is bound, and finally the filter receives the renderer's
                // current output size.
                final Callback previousFilter = renderer.filter;
                renderer.filter = (Callback) this.g;
                if (previousFilter != null) {
                    previousFilter.destroy();
                }
                renderer.filter.init();
                GLES20.glUseProgram(renderer.filter.program);
                renderer.filter.onOutputSizeChanged(renderer.outputWidth, renderer.outputHeight);
                return;
            }
            // Releases the semaphore so a waiting thread can continue. Value 25 and any selector
            // above 28 land here.
            default: {
                ((Semaphore) this.g).release();
            }
        }
    }

    public i_2(Object arg, Object target, int kind) {
        this.d = kind;
        this.g = arg;
        this.h = target;
    }
}

/*
 * A single Runnable class carries many unrelated deferred actions. The constructor stores an
 * integer selector and up to three object slots, and run() switches on the selector, casting each
 * slot to the type that branch expects. Because slots are only cast when run() executes, a caller
 * must pass objects whose types match the chosen case, or run() fails with a ClassCastException at
 * that point. The request constructor fixes the selector to 1: that branch delivers a response to
 * the request's listeners, finishes or marks the request, and then runs an optional follow-up. The
 * other branches forward notifications, install a scheduled task's handle, tear down database
 * change subscriptions, or adjust a bitmap and release a waiting thread.
 */
package android.support.v4.media;

import android.app.Activity;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.util.Base64;
import android.view.Window;

import auth.AuthListener;

import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.receiver.listener.OnNotifyListener;
import com.galtevia.convert.GalteviaLib;

import disposal.DisposableHelper;
import disposal.SequentialDisposable;

import io.realm.a0;
import io.realm.l0_2;
import io.realm.q0_2;
import io.realm.s0_2;
import io.realm.t0_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Semaphore;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

import jsonrequest.JsonRequest;

import app.galvolix.callback.PlaybackCallback;

import org.json.JSONObject;

import reactive.Disposable;

import realmrx.ObjectSubscription;
import realmrx.ObservableFactory;
import realmrx.ReferenceCounter;

import request.BaseRequest;
import request.RequestError;
import request.RequestResponse;

import schedulers.ExecutorWorker;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #d}.
 */
public final class h implements Runnable {
    /**
     * Branch selector for run(), fixed at construction; values 0 to 10 have their own cases and
     * every other value reaches the default branch.
     */
    public final int d;
    /**
     * For case 1 this holds an optional follow-up Runnable. For cases 6 to 10 it holds the
     * scheduler worker or the subscription being torn down.
     */
    public final Object i;
    public final Object g;
    public final Object h;

    /**
     * Generic constructor with the parameter order target, arg, kind, extra. The request
     * constructor at the end takes a different order, so check which one a caller uses.
     */
    public h(Object target, Object arg, int kind, Object extra) {
        this.d = kind;
        this.i = target;
        this.g = arg;
        this.h = extra;
    }

    @Override
    public final void run() {
        // Every numbered case returns on its own, and only the default case runs to the end of the
        // method.
        switch (this.d) {
            case 0: {
                if (!m_2.b) {
                    final j_2 _this = (j_2) this.i;
                    _this.a();
                    throw null;
                }
                Objects.toString((ComponentName) this.g);
                Objects.toString((IBinder) this.h);
                final j_2 _this = (j_2) this.i;
                app.helper.CommonUtils.requireNull(_this.g);
                throw null;
            }
            case 1: {
                // The empty synchronized block waits until no other thread holds the request's
                // lock, then releases it at once before delivery begins.
                synchronized (((BaseRequest) this.g).lock) {
                }
                final RequestResponse response = (RequestResponse) this.h;
                // A response without an error takes the authorisation path below. Otherwise the
                // error-listener branch runs, and it ignores the error's contents.
                if ((RequestError) response.error == null) {
                    final BaseRequest request = (BaseRequest) this.g;
                    final Object result = response.result;
                    final JsonRequest jsonRequest = (JsonRequest) request;
                    PlaybackCallback callback;
                    // The listener is read under its own lock, so a value changed by another
                    // thread is seen. When it is null the result is dropped without any callback.
                    synchronized (jsonRequest.listenerLock) {
                        callback = jsonRequest.listener;
                    }
                    if (callback != null) {
                        // The callback's four fields provide the authorisation context: the
                        // library instance, the preferences store, the preference key and the
                        // AuthListener to notify.
                        final GalteviaLib galteviaLib = (GalteviaLib) callback.owner;
                        final SharedPreferences preferences = (SharedPreferences) callback.target;
                        final String key = (String) callback.key;
                        final AuthListener listener = (AuthListener) callback.extra;
                        final JSONObject jsonObject = (JSONObject) result;
                        final int galteviaLibStatusCode = GalteviaLib.c;
                        galteviaLib.getClass();
                        try {
                            // A status of 1 is treated as success. Any other status reports
                            // failure with the server's message text appended to the fixed prefix.
                            if (jsonObject.getInt("status") == 1) {
                                final String string = jsonObject.getString("data");
                                // The data field must be a timestamp in yyyy-MM-dd HH:mm:ss form.
                                // A malformed value throws ParseException, which the catch below
                                // turns into the generic failure callback.
                                final Date parse = new SimpleDateFormat("yyyy-MM-dd " + "HH:mm:ss", Locale.CHINA).parse(string);
                                // The raw timestamp is stored Base64-encoded (flag 0 is
                                // Base64.DEFAULT) under key before the expiry check, so it is
                                // saved even when the date has already passed.
                                final String encodeToString = Base64.encodeToString(string.getBytes(), 0);
                                preferences.edit().putString(key, encodeToString).apply();
                                // The key counts as valid only when its date is strictly after the
                                // current time. A date equal to now, or earlier, takes the
                                // expired-key failure.
                                if (parse != null && parse.after(new Date())) {
                                    // An unexpired date is not enough on its own: success also
                                    // needs the library's c() check to return true.
                                    if (galteviaLib.c()) {
                                        listener.onSuccess();
                                    }
                                    else {
                                        listener.onFailure("初始化失败!");
                                    }
                                }
                                else {
                                    listener.onFailure("授权失败 key已过期!");
                                }
                            }
                            else {
                                listener.onFailure("授权失败 " + jsonObject.getString("message"));
                            }
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            listener.onFailure("授权失败 服务器响应异常!");
                        }
                    }
                }
                else {
                    final BaseRequest request = (BaseRequest) this.g;
                    final Object error = response.error;
                    androidx.constraintlayout.core.state.a_2 errorListener;
                    // On the error path the listener is taken from errorListener.g_2, and any
                    // error produces the same fixed network failure message.
                    synchronized (request.lock) {
                        errorListener = request.errorListener;
                    }
                    if (errorListener != null) {
                        final AuthListener listener = (AuthListener) errorListener.g_2;
                        final int galteviaLibStatusCode = GalteviaLib.c;
                        listener.onFailure("授权失败 网络异常 请稍后重试!");
                    }
                }
                // An intermediate response only adds a marker and leaves the request open for a
                // later response. A final response finishes the request.
                if (((RequestResponse) this.h).intermediate) {
                    ((BaseRequest) this.g).addMarker("intermediate-response");
                }
                else {
                    ((BaseRequest) this.g).finish("done");
                }
                // The follow-up runnable runs last, after the marker or finish, and is skipped
                // when null.
                final Runnable runnable = (Runnable) this.i;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            case 2: {
                // Unboxing the Boolean throws NullPointerException if null was passed as the
                // argument.
                final Boolean success = (Boolean) this.g;
                // On failure the provider's cached list is emptied before the completion listener
                // is called, so a listener that reads it then finds no entries.
                if (!success) {
                    ((com.lorvalin.mic.jieli.util.FileListProvider) this.i).fileList.clear();
                }
                ((com.lorvalin.mic.jieli.util.CompletionListener) this.h).onCompleted(success);
                return;
            }
            case 3: {
                try {
                    // this.h must be a boxed Integer holding the soft-input mode. Any exception
                    // while reading the window or applying the mode is swallowed, so nothing
                    // propagates from here.
                    final Window window = ((Activity) this.g).getWindow();
                    if (window != null) {
                        window.setSoftInputMode((int)this.h);
                    }
                }
                catch (Exception ex2) {}
                return;
            }
            case 4: {
                // Unlike case 5, a null listener is tolerated here and the notification is simply
                // dropped.
                final OnNotifyListener onNotifyListener = (OnNotifyListener) this.g;
                if (onNotifyListener != null) {
                    onNotifyListener.onNotify((NotifyInfo) this.h);
                }
                return;
            }
            case 5: {
                final OnNotifyListener onNotifyListener2 = (OnNotifyListener) this.g;
                final NotifyInfo notifyInfo2 = (NotifyInfo) this.h;
                // There is no null check here, so a null listener throws NullPointerException.
                onNotifyListener2.onNotify(notifyInfo2);
                return;
            }
            case 6: {
                final SequentialDisposable c = (SequentialDisposable) this.g;
                // Schedules the runnable on the worker and installs the returned handle in c
                // through DisposableHelper.replace, so c now refers to this new task.
                final Disposable delayedRunnable = ((ExecutorWorker) this.i).schedule((Runnable) this.h);
                c.getClass();
                DisposableHelper.replace(c, delayedRunnable);
                return;
            }
            case 7: {
                final a0 realm = (a0) this.g;
                // D() supplies the closed flag. The change listener is removed and the instance
                // closed only while it is still open, but the counter release below happens in
                // both cases.
                final boolean closed = realm.D();
                final io.realm.internal.b subscription = (io.realm.internal.b) this.i;
                if (!closed) {
                    s0_2.removeChangeListener((q0_2) subscription.d, (l0_2)this.h);
                    realm.close();
                }
                ((ReferenceCounter) ((ObservableFactory) subscription.e).counters.get()).release((q0_2) subscription.d);
                return;
            }
            case 8: {
                // Same teardown as case 7, but for a single-object subscription whose listener is
                // a t0_2.
                final a0 realm = (a0) this.g;
                final boolean closed = realm.D();
                final ObjectSubscription objectSubscription = (ObjectSubscription) this.i;
                if (!closed) {
                    s0_2.removeChangeListener(objectSubscription.realmObject, (t0_2)this.h);
                    realm.close();
                }
                ((ReferenceCounter) objectSubscription.factory.counters.get()).release(objectSubscription.realmObject);
                return;
            }
            case 9: {
                // Cases 9 and 10 repeat cases 7 and 8 for the i_2 instance type and l_2 objects.
                final io.realm.i_2 realm = (io.realm.i_2) this.g;
                final boolean closed = realm.D();
                final io.realm.internal.b subscription = (io.realm.internal.b) this.i;
                if (!closed) {
                    s0_2.removeChangeListener((io.realm.l_2) subscription.d, (l0_2)this.h);
                    realm.close();
                }
                ((ReferenceCounter) ((ObservableFactory) subscription.e).counters.get()).release((io.realm.l_2) subscription.d);
                return;
            }
            case 10: {
                final io.realm.i_2 realm = (io.realm.i_2) this.g;
                final boolean closed = realm.D();
                final ObjectSubscription objectSubscription = (ObjectSubscription) this.i;
                if (!closed) {
                    s0_2.removeChangeListener((io.realm.l_2) objectSubscription.realmObject, (t0_2)this.h);
                    realm.close();
                }
                ((ReferenceCounter) objectSubscription.factory.counters.get()).release((io.realm.l_2) objectSubscription.realmObject);
                return;
            }
            default: {
                // Adjusts the bitmap natively, then releases the semaphore so a thread blocked in
                // acquire can continue with the adjusted bitmap.
                GPUImageNativeLibrary.adjustBitmap((Bitmap) this.g);
                ((Semaphore) this.h).release();
            }
        }
    }

    /**
     * Request-delivery constructor: fixes the selector to 1 and stores the request in g, the
     * response in h and the follow-up callback in i.
     */
    public h(BaseRequest request, RequestResponse response, i_2 callback) {
        this.d = 1;
        this.g = request;
        this.h = response;
        this.i = callback;
    }
}

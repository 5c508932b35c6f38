/*
 * Runs a test screen with light and resolution selectors, demister and resolution switches, and an
 * image preview. Each view's click or check change is sent to a listener object built from this
 * activity and a numeric code. A lazily created main-looper Handler holds the activity weakly, and
 * message 1000 makes it start ten init test tasks. onDestroy clears the handler's queue before the
 * activity goes away. onBackPressed hands "update" and the ACTIVITY_FINISH entry of
 * EventBusHolder.EventBus2 to a helper.
 */
package com.lorvalin.mic.telescope.activity.pro;


import com.lorvalin.mic.R;
import app.event.LiveEventBus;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.ActionClickListener;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityTelescopeTestImpBinding;
import com.blankj.utilcode.util.ImageUtils;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.LazyKt;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ClickDispatcher3;
import app.click.ClickRouter;
import app.click.MultiClickListener2;

import app.callback3.ParamSwitchListener;


import app.ds.listener.SwitchCheckChangeListener;

import task.TaskClickListener;
import app.telescope.task.TextImpInitTestCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TelescopeTextImpActivity extends AppActivity<ActivityTelescopeTestImpBinding> {

    public static final int defaultCode;

    public boolean demisterEnabled;

    public boolean resolutionEnabled;

    public Bitmap bitmap;

    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Starts at 2, even though onCreate marks ivLight1 as the selected view.
     */
    public int lightLevel=2;

    /**
     * Starts at 1, even though onCreate marks ivResolution0 as the selected view.
     */
    public int resolutionLevel=1;

    /**
     * Created only on the first getValue call, so onDestroy builds the handler if nothing has read
     * it before.
     */
    public final Lazy handler = LazyKt.lazy(new MainHandlerFactory());

    public boolean lightEnabled;

    public int loadCount;

    public int progress;

    public int startTime;

    static {
        defaultCode = 0;
    }

    /**
     * Supplies the lazy handler: the first read constructs a MainHandler bound to this activity.
     */
    private final class MainHandlerFactory extends Lambda implements Function0 {
        public MainHandlerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new MainHandler(TelescopeTextImpActivity.this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        androidx.appcompat.view.a_2.j("update", LiveEventBus.get("ACTIVITY_FINISH"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ActivityTelescopeTestImpBinding)getBinding()).titleBarBackIv.setOnClickListener(new TaskClickListener(this, 0));
        ((ActivityTelescopeTestImpBinding)getBinding()).ivLight1.setSelected(true);
        ((ActivityTelescopeTestImpBinding)getBinding()).ivResolution0.setSelected(true);
        bitmap = ImageUtils.getBitmap(R.drawable.bg_deal0);
        ((ActivityTelescopeTestImpBinding)getBinding()).img.setImageBitmap(bitmap);
        ((ActivityTelescopeTestImpBinding)getBinding()).tvTextImp.setOnClickListener(new ActionClickListener(this, 26));
        ((ActivityTelescopeTestImpBinding)getBinding()).sbDemister.setOnCheckedChangeListener(new SwitchCheckChangeListener(this,2));
        ((ActivityTelescopeTestImpBinding)getBinding()).sbResolution.setOnCheckedChangeListener(new ParamSwitchListener(this,4));

        ((ActivityTelescopeTestImpBinding)getBinding()).ivLight0.setOnClickListener(new MultiClickListener2(this, 27));
        ((ActivityTelescopeTestImpBinding)getBinding()).ivLight1.setOnClickListener(new ClickDispatcher(this, 22));
        ((ActivityTelescopeTestImpBinding)getBinding()).ivLight2.setOnClickListener(new ClickDispatcher2(this, 21));
        ((ActivityTelescopeTestImpBinding)getBinding()).ivResolution0.setOnClickListener(new ClickDispatcher3(this, 20));
        ((ActivityTelescopeTestImpBinding)getBinding()).ivResolution1.setOnClickListener(new ClickRouter(this, 28));
        ((ActivityTelescopeTestImpBinding)getBinding()).ivResolution2.setOnClickListener(new TaskClickListener(this, 1));
    }

    /**
     * Removing every pending message and callback stops a queued 1000 message from starting tasks
     * after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        ((MainHandler) handler.getValue()).removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean isLightMode() {
        return false;
    }

    @Override
    public boolean isNeedStatusBar() {
        return true;
    }

    public static final class MainHandler extends Handler {
        /**
         * The weak reference keeps a queued message from holding a destroyed activity in memory;
         * handleMessage checks it for null.
         */
        public final WeakReference<TelescopeTextImpActivity> activityRef;

        public MainHandler(TelescopeTextImpActivity mainActivity) {
            // Bound to the main looper, so handleMessage runs on the UI thread whichever thread
            // created the handler.
            super(Looper.getMainLooper());
            Intrinsics.checkNotNullParameter(mainActivity,"obj");
            activityRef = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg,"msg");

            // Messages with a cleared reference or any code other than 1000 are ignored.
            TelescopeTextImpActivity optional = (TelescopeTextImpActivity) activityRef.get();
            // Message 1000 starts ten init test tasks, or shows a hint when the SDK is not registered
            if (optional != null && msg.what==1000) {
                // The loading view, the progress reset to 0, the started flag and the start time
                // are all set before any task launches.
                if (MicroscopeApp.instance.galteviaRegistered){
                    optional.loadingShow();
                    optional.progress =0;
                    MicroscopeApp.instance.galteviaLib.enabled = true;
                    // The narrowing cast keeps only the low 32 bits of the millisecond clock.
                    optional.startTime =(int)System.currentTimeMillis();
                    for (int i2 = 0; i2 < 10; i2++) {
                        if (MicroscopeApp.instance.galteviaRegistered){
                            int round = i2;
                            // Each task receives the activity and its index from 0 to 9, and is
                            // launched with the activity's lifecycle scope.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(optional),EmptyCoroutineContext.INSTANCE,CoroutineStart.DEFAULT,(scope, continuation) -> TextImpInitTestCoroutineKt.initTextImpTest(optional, round, continuation));
                        }
                    }
                }else {
                    optional.showLongToast(optional.getString(R.string.telescope_deal_mode));
                }
            }
        }
    }
}

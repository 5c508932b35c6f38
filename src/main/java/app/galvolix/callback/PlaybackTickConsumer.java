/*
 * Drives the on-screen updates of several camera playback screens from a stream of tick values,
 * and handles one permission result for a device screen. The constructor fixes a mode and an
 * activity. For modes 0, 1, 2, 4 and 5, accept turns each value into a long and passes it to
 * onTick, which casts the activity to that mode's screen class. Depending on mode, a tick polls
 * the camera over HTTP, blinks a recording icon, shows elapsed time as HH:mm:ss with the tick
 * taken as seconds, or refreshes a stalled stream. The mode must match the activity's class, since
 * every branch casts without checking.
 */
package app.galvolix.callback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.camera.callback.ActivityCallback2;
import camera.BatteryStatusCallback;
import camera.CommandRequest;
import camera.StorageUsageCallback;
import dialog.CancelClickListener;
import app.camera.callback2.BatteryIconCallback;
import app.camera.callback2.ResponseTypeRequest;
import app.camera.callback2.ResultPostCallback;
import app.callback2.SelsaRexResultCallback;
import kotlin.jvm.internal.Intrinsics;
import net.rentarex.HttpRequest;
import app.camera.ResultForwardCallback;
import tw2camera.ResultRelayCallback;
import tw2camera.StorageInfoCallback;
import app.camera.TypedRequest;
import app.events.PlayingResultCallback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.databinding.ActivityPlaybackLexinBinding;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.gpcam.GPCamDialogClickListener;
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;
import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;
import com.lorvalin.mic.xht.activity.DeviceActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/* Handles timer ticks and permission results; mode selects the owning activity. */
public final class PlaybackTickConsumer implements s7.a_2 {
    /**
     * Selects both how accept reads its argument and which class every branch casts the activity
     * to: 0 DigitalCamerasPlayingActivity, 1 SelsaRexActivity, 2 LeXinPlcyBackActivity, 3
     * PlaybackActivity, 4 TelescopePlayingActivity, 5 TW2PlayingActivity, and any other value
     * DeviceActivity.
     */
    public final int mode;
    public final FragmentActivity activity;

    /**
     * Stores the pair without validation, so a mismatched mode and activity fails only later, with
     * a ClassCastException on the first accept.
     */
    public PlaybackTickConsumer(FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Modes 0, 1, 2, 4 and 5 expect a Number and delegate to onTick. Mode 3 is handled inline
        // and needs a Long. Every other mode expects a q6.b.
        switch (mode) {
            case 0:
                onTick(((Number) obj).longValue());
                break;
            case 1:
                onTick(((Number) obj).longValue());
                break;
            case 2:
                onTick(((Number) obj).longValue());
                break;
            case 3:
                // The argument is cast to Long rather than Number, so in mode 3 an Integer tick
                // would throw ClassCastException.
                Long l = (Long) obj;
                // Even ticks hide the icon and odd ticks show it, so it blinks with a two-tick
                // period: tick 4 hides it, tick 5 shows it.
                if (l.longValue() % 2 == 0) {
                    ((PlaybackActivity) activity).videoIcon.setVisibility(View.INVISIBLE);
                } else {
                    ((PlaybackActivity) activity).videoIcon.setVisibility(View.VISIBLE);
                }
                TextView videoTimeView = ((PlaybackActivity) activity).videoTimeView;
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                // Formatting the count as a GMT time of day makes it read as elapsed hours,
                // minutes and seconds with no local offset. Tick 3725 becomes 3725000 ms and
                // prints 01:02:05.
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                // HH is an hour of day, so the display wraps every 24 hours: tick 86400 prints
                // 00:00:00.
                String timeStr = dateFormat.format(Long.valueOf(l.longValue() * 1000));
                videoTimeView.setText(timeStr);
                break;
            case 4:
                onTick(((Number) obj).longValue());
                break;
            case 5:
                onTick(((Number) obj).longValue());
                break;
            default:
                // Any mode outside 0 to 5 lands here; the value must be a q6.b and the activity a
                // DeviceActivity.
                q6.b permission = (q6.b) obj;
                // Nothing happens when permission.b is true; otherwise permission.c chooses
                // between a toast and a dialog.
                if (!permission.b) {
                    if (permission.c) {
                        // With permission.c true, only the permission_cancel toast is shown.
                        DeviceActivity deviceActivity = (DeviceActivity) activity;
                        deviceActivity.showToast(deviceActivity.getString(R.string.permission_cancel));
                    } else {
                        // With both flags false, a dialog offers dialog_cancel, handled by
                        // CancelClickListener, and permission_set, handled by
                        // GPCamDialogClickListener with code 2. show() runs at once, so each such
                        // result opens a new dialog.
                        DeviceActivity deviceActivity2 = (DeviceActivity) activity;
                        new AlertDialog.Builder(deviceActivity2).setTitle(deviceActivity2.getString(R.string.app_name)).setMessage(deviceActivity2.getString(R.string.permission)).setPositiveButton(deviceActivity2.getString(R.string.dialog_cancel), new CancelClickListener()).setNegativeButton(deviceActivity2.getString(R.string.permission_set), new GPCamDialogClickListener(deviceActivity2, 2)).show();
                    }
                }
                break;
        }
    }

    /**
     * Called from accept with the tick as a long. Modes 0, 1 and 5 poll the camera and watch the
     * stream; modes 2 and 4 only update on-screen time. Each call casts the activity again, so it
     * must still be the type its mode expects.
     */
    public final void onTick(long tickCount) {
        int i = this.mode;
        FragmentActivity fragmentActivity = this.activity;
        switch (i) {
            case 0:
                // Every fourth tick (0, 4, 8, ...) builds and executes three XML requests in
                // sequence, each with its own callback.
                if (tickCount % 4 == 0) {
                    DigitalCamerasPlayingActivity digitalCamerasPlayingActivity = (DigitalCamerasPlayingActivity) fragmentActivity;
                    GalvoLixPlayingModel model = digitalCamerasPlayingActivity.getModel();
                    ImageView ivBattery = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivBattery;
                    model.getClass();
                    // The reply to the first request goes to BatteryStatusCallback, together with
                    // the model, the activity and the battery ImageView it updates.
                    HttpRequest beanTypeRequest = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=3019", 25);
                    beanTypeRequest.tag("M2VideoBean");
                    beanTypeRequest.isXml(true);
                    beanTypeRequest.execute(new BatteryStatusCallback(model, digitalCamerasPlayingActivity, ivBattery));
                    GalvoLixPlayingModel model2 = digitalCamerasPlayingActivity.getModel();
                    // This callback is built with 23 and wrapped in ActivityCallback2 for the
                    // second request; the storage request below uses 24.
                    GalvoLixCallback galvoLixCallback = new GalvoLixCallback(digitalCamerasPlayingActivity, 23);
                    model2.getClass();
                    HttpRequest beanTypeRequest2 = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=3016", 19);
                    beanTypeRequest2.tag("M2VideoBean");
                    beanTypeRequest2.isXml(true);
                    beanTypeRequest2.execute(new ActivityCallback2(digitalCamerasPlayingActivity, galvoLixCallback));
                    GalvoLixPlayingModel model3 = digitalCamerasPlayingActivity.getModel();
                    TextView tvNeiCun = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvNeiCun;
                    ProgressBar mProgress = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mProgress;
                    GalvoLixCallback galvoLixCallback2 = new GalvoLixCallback(digitalCamerasPlayingActivity, 24);
                    model3.getClass();
                    HttpRequest beanTypeRequest3 = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=9101", 12);
                    // Unlike the first two requests, which are tagged M2VideoBean, the storage
                    // request is tagged with the activity's TAG.
                    beanTypeRequest3.tag(digitalCamerasPlayingActivity.getTAG());
                    beanTypeRequest3.isXml(true);
                    beanTypeRequest3.execute(new StorageUsageCallback(tvNeiCun, mProgress, galvoLixCallback2));
                }
                DigitalCamerasPlayingActivity digitalCamerasPlayingActivity2 = (DigitalCamerasPlayingActivity) fragmentActivity;
                // The activity's own tickCounter counts calls, independent of the tickCount
                // argument. It is incremented before the test, so the first refresh comes on the
                // 120th call, then the 240th.
                digitalCamerasPlayingActivity2.tickCounter++;
                // The refresh is skipped whenever shootMode equals "0". areEqual also accepts a
                // null shootMode, which does not equal "0" and so allows the refresh.
                if (digitalCamerasPlayingActivity2.tickCounter % 120 == 0 && !Intrinsics.areEqual(digitalCamerasPlayingActivity2.shootMode, "0")) {
                    digitalCamerasPlayingActivity2.refreshUi();
                    // Logs the fixed message with both counters after the refresh.
                    com.blankj.utilcode.util.LogUtils.i("\u5f00\u59cb\u91cd\u65b0\u62c9\u6d41", digitalCamerasPlayingActivity2.tickCounter, tickCount);
                    return;
                }
                return;
            case 1:
                // Mode 1 polls every tenth tick instead of every fourth, sending the same three
                // requests built as CommandRequest.
                if (tickCount % 10 == 0) {
                    SelsaRexActivity selsaRexActivity = (SelsaRexActivity) fragmentActivity;
                    SelsaRexModel viewModel = selsaRexActivity.getViewModel();
                    ImageView ivBattery2 = ((ActivitySelsaRexBinding) selsaRexActivity.getBinding()).ivBattery;
                    viewModel.getClass();
                    HttpRequest commandRequest = new CommandRequest("http://192.168.1.254:80/?custom=1&cmd=3019", 29);
                    commandRequest.tag("M2VideoBean");
                    commandRequest.isXml(true);
                    commandRequest.execute(new BatteryIconCallback(viewModel, selsaRexActivity, ivBattery2));
                    SelsaRexModel viewModel2 = selsaRexActivity.getViewModel();
                    SelsaRexResultCallback selsaRexResultCallback = new SelsaRexResultCallback(selsaRexActivity, 17);
                    viewModel2.getClass();
                    HttpRequest commandRequest2 = new CommandRequest("http://192.168.1.254:80/?custom=1&cmd=3016", 23);
                    commandRequest2.tag("M2VideoBean");
                    commandRequest2.isXml(true);
                    commandRequest2.execute(new ResultPostCallback(selsaRexActivity, selsaRexResultCallback));
                    SelsaRexModel viewModel3 = selsaRexActivity.getViewModel();
                    TextView tvNeiCun2 = ((ActivitySelsaRexBinding) selsaRexActivity.getBinding()).tvNeiCun;
                    ProgressBar mProgress2 = ((ActivitySelsaRexBinding) selsaRexActivity.getBinding()).mProgress;
                    viewModel3.getClass();
                    HttpRequest commandRequest3 = new CommandRequest("http://192.168.1.254:80/?custom=1&cmd=9101", 18);
                    commandRequest3.tag(selsaRexActivity.getTAG());
                    commandRequest3.isXml(true);
                    commandRequest3.execute(new dscamera.StorageUsageCallback(tvNeiCun2, mProgress2));
                }
                SelsaRexActivity selsaRexActivity2 = (SelsaRexActivity) fragmentActivity;
                // A null bitmap from the video TextureView calls refreshUi on every tick until
                // frames appear. This is in addition to the periodic refresh below.
                if (((ActivitySelsaRexBinding) selsaRexActivity2.getBinding()).jzVideo.textureView.getBitmap() == null) {
                    selsaRexActivity2.refreshUi();
                }
                selsaRexActivity2.tickCount++;
                // The same 120-call rule as mode 0 applies, keyed on the activity's type field
                // rather than shootMode.
                if (selsaRexActivity2.tickCount % 120 == 0 && !Intrinsics.areEqual(selsaRexActivity2.type, "0")) {
                    selsaRexActivity2.refreshUi();
                    com.blankj.utilcode.util.LogUtils.i("\u5f00\u59cb\u91cd\u65b0\u62c9\u6d41", selsaRexActivity2.tickCount, tickCount);
                    return;
                }
                return;
            case 2:
                // The blink and clock logic match mode 3 in accept, but write to the binding's
                // ivVideoIcon and tvVideoTime.
                if (tickCount % 2 == 0) {
                    ((ActivityPlaybackLexinBinding) ((LeXinPlcyBackActivity) fragmentActivity).getBinding()).ivVideoIcon.setVisibility(View.INVISIBLE);
                } else {
                    ((ActivityPlaybackLexinBinding) ((LeXinPlcyBackActivity) fragmentActivity).getBinding()).ivVideoIcon.setVisibility(View.VISIBLE);
                }
                TextView tvVideoTime = ((ActivityPlaybackLexinBinding) ((LeXinPlcyBackActivity) fragmentActivity).getBinding()).tvVideoTime;
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("HH:mm:ss");
                dateFormat2.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String timeStr2 = dateFormat2.format(Long.valueOf(tickCount * 1000));
                tvVideoTime.setText(timeStr2);
                return;
            case 4:
                // Mode 4 only shows elapsed time, prefixed with REC: tick 65 shows REC 00:01:05.
                // It neither polls nor blinks.
                TextView tvDate = ((ActivityTelescopePlayingBinding) ((TelescopePlayingActivity) fragmentActivity).getBinding()).tvDate;
                SimpleDateFormat dateFormat3 = new SimpleDateFormat("HH:mm:ss");
                dateFormat3.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String timeStr3 = dateFormat3.format(Long.valueOf(tickCount * 1000));
                tvDate.setText("REC " + timeStr3);
                return;
            default:
                // Modes 3 and 5 both end up here
                if (tickCount % 10 == 0) {
                    // Every tenth tick issues the same three requests as mode 1, reading the views
                    // through an ActivitySelsaRexBinding cast.
                    TW2PlayingActivity tW2PlayingActivity = (TW2PlayingActivity) fragmentActivity;
                    TW2PlayingModel playingModel = tW2PlayingActivity.getViewModel();
                    ImageView ivBattery3 = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivBattery;
                    playingModel.getClass();
                    HttpRequest typedRequest = new TypedRequest("http://192.168.1.254:80/?custom=1&cmd=3019", 0);
                    typedRequest.tag("M2VideoBean");
                    typedRequest.isXml(true);
                    typedRequest.execute(new ResultForwardCallback(playingModel, tW2PlayingActivity, ivBattery3));
                    TW2PlayingModel playingModel2 = tW2PlayingActivity.getViewModel();
                    PlayingResultCallback playingResultCallback = new PlayingResultCallback(tW2PlayingActivity, 17);
                    playingModel2.getClass();
                    HttpRequest responseTypeRequest = new ResponseTypeRequest("http://192.168.1.254:80/?custom=1&cmd=3016", 24);
                    responseTypeRequest.tag("M2VideoBean");
                    responseTypeRequest.isXml(true);
                    responseTypeRequest.execute(new ResultRelayCallback(tW2PlayingActivity, playingResultCallback));
                    TW2PlayingModel playingModel3 = tW2PlayingActivity.getViewModel();
                    TextView tvNeiCun3 = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).tvNeiCun;
                    ProgressBar mProgress3 = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mProgress;
                    playingModel3.getClass();
                    HttpRequest responseTypeRequest2 = new ResponseTypeRequest("http://192.168.1.254:80/?custom=1&cmd=9101", 19);
                    responseTypeRequest2.tag(tW2PlayingActivity.getTAG());
                    responseTypeRequest2.isXml(true);
                    responseTypeRequest2.execute(new StorageInfoCallback(tvNeiCun3, mProgress3));
                }
                TW2PlayingActivity tW2PlayingActivity2 = (TW2PlayingActivity) fragmentActivity;
                // On a missing frame this branch calls restartStream instead of refreshUi, and
                // repeats it on every tick while the bitmap stays null.
                if (((ActivitySelsaRexBinding) tW2PlayingActivity2.getBinding()).jzVideo.textureView.getBitmap() == null) {
                    tW2PlayingActivity2.restartStream();
                }
                tW2PlayingActivity2.tickCount++;
                // The periodic restart follows the same 120-call count, is skipped when type
                // equals "0", and is then logged like the other modes.
                if (tW2PlayingActivity2.tickCount % 120 == 0 && !Intrinsics.areEqual(tW2PlayingActivity2.type, "0")) {
                    tW2PlayingActivity2.restartStream();
                    com.blankj.utilcode.util.LogUtils.i("\u5f00\u59cb\u91cd\u65b0\u62c9\u6d41", tW2PlayingActivity2.tickCount, tickCount);
                    return;
                }
                return;
        }
    }
}

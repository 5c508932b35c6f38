/*
 * Runnable that handles one XML message for the playing screen. It converts the XML to JSON,
 * parses that into an M2TakePicBean, and runs one branch chosen by "3020" paired with a second
 * code string. Each branch changes the TW2PlayingActivity's views, its waiting and shootType
 * fields, or the TW2PlayingModel. Most branches also pass a short result string to a
 * CountdownCallback built from the activity and the time object. Every branch touches views
 * directly, so run() must execute on the Android UI thread.
 */
package app.tw2.listener;

import android.widget.ImageView;
import android.widget.TextView;

import app.tw2.callbacks.TimeTextUpdater;
import app.ds.listener.CountdownCallback;
import log.Logger;
import app.media.ToastUtil;
import app.media2.JsonUtils;
import app.media2.MainExecutor;
import app.event.LiveEventBus;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.m2.bean.M2TakePicBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;

public final class PlayingStateTask implements Runnable {
    public final TW2PlayingActivity activity;
    /**
     * Raw XML text of the message; run() checks it with Checks.requireValue before converting it.
     */
    public final String xml;
    /**
     * run() does not read this value itself; it only hands it to the CountdownCallback it creates.
     */
    public final Ref.IntRef time;

    @Override
    public final void run() {
        TW2PlayingActivity tW2PlayingActivity = this.activity;
        String xmlString = this.xml;
        Ref.IntRef timeRef = this.time;
        int i = TW2PlayingActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tW2PlayingActivity, "this$0");
        Intrinsics.checkNotNullParameter(timeRef, "$time");
        TW2PlayingModel model = tW2PlayingActivity.getViewModel();
        Intrinsics.checkNotNullExpressionValue(xmlString, "it");
        // All views are read from the binding once, before the branch choice, so every branch
        // works on the same references.
        ImageView ivBack = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        ImageView ivModePic = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivModePic;
        Intrinsics.checkNotNullExpressionValue(ivModePic, "binding.ivModePic");
        ImageView ivAlbum = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivAlbum;
        Intrinsics.checkNotNullExpressionValue(ivAlbum, "binding.ivAlbum");
        ImageView ivTakePic = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivTakePic;
        Intrinsics.checkNotNullExpressionValue(ivTakePic, "binding.ivTakePic");
        TextView tvTime = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).tvTime;
        Intrinsics.checkNotNullExpressionValue(tvTime, "binding.tvTime");
        // A new CountdownCallback is made for each message. A branch calls onResult at most once,
        // with its own code, or with "err" when the bean has no file entry.
        CountdownCallback countdownCallback = new CountdownCallback(tW2PlayingActivity, timeRef);
        Objects.requireNonNull(model);
        // XmlConverter turns the XML into a JSON string so JsonUtils can map it onto
        // M2TakePicBean. The conversion happens once per run.
        String json = new a9.XmlToJson.Builder(xmlString).build().toString();
        Intrinsics.checkNotNullExpressionValue(json, "xmlToJson.toString()");
        Object parsed = JsonUtils.parse(json, M2TakePicBean.class);
        Intrinsics.checkNotNullExpressionValue(parsed, "parse(mString, M2TakePicBean::class.java )");
        M2TakePicBean m2TakePicBean = (M2TakePicBean) parsed;
        // waiting is raised for every message. Branches "1", "2" and "16" to "21" lower it again,
        // while "11" to "15" leave it true. An unmatched code also leaves it true.
        tW2PlayingActivity.waiting = true;
        // Handles the camera's "3020" notifications by their status code
        if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "1")) {
            tW2PlayingActivity.waiting = false;
            tW2PlayingActivity.shootType = "0";
            // Any subscription still held in model.disposable is disposed first, so two updaters
            // never write to tvTime at once. A null or already disposed one is skipped.
            Disposable disposable = model.disposable;
            if (disposable != null) {
                if (!(disposable != null && disposable.isDisposed())) {
                    Disposable disposable2 = model.disposable;
                    Intrinsics.checkNotNull(disposable2);
                    disposable2.dispose();
                }
            }
            // The new chain ends in a TimeTextUpdater on tvTime. It is stored in model.disposable,
            // which is where the next "1" message finds it.
            model.disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(MainExecutor.getScheduler()).subscribe(new TimeTextUpdater<>(tvTime));
            tvTime.setSelected(true);
            // 4 is View.INVISIBLE, so the hidden buttons keep their layout space and nothing
            // around them shifts.
            ivBack.setVisibility(4);
            ivModePic.setVisibility(4);
            ivAlbum.setVisibility(4);
            Logger.log("录像", "开始录像---结束改变UI");
            ivTakePic.setImageDrawable(tW2PlayingActivity.getDrawable(R.mipmap.ds_icon_stop));
            ToastUtil.showToast(tW2PlayingActivity, tW2PlayingActivity.getString(R.string.start_video));
            countdownCallback.onResult("1");
        } else if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "2")) {
            tW2PlayingActivity.waiting = false;
            tW2PlayingActivity.shootType = "1";
            model.resetControls(ivBack, ivModePic, ivAlbum, tvTime);
            ivTakePic.setImageDrawable(tW2PlayingActivity.getDrawable(R.mipmap.ds_icon_camera));
            ToastUtil.showToast(tW2PlayingActivity, tW2PlayingActivity.getString(R.string.pic_yes));
            // Without a file entry no thumbnail can load. Controls are reset a second time, an
            // error toast shows, and "err" is reported instead of "2".
            if (m2TakePicBean.getFunction().getFile() == null) {
                model.resetControls(ivBack, ivModePic, ivAlbum, tvTime);
                ToastUtil.showToast(tW2PlayingActivity, tW2PlayingActivity.getString(R.string.update_thumbnail));
                countdownCallback.onResult("err");
                return;
            }
            // The file name from the message goes to model.loadThumbnail, with ivAlbum as the
            // target view.
            String name = m2TakePicBean.getFunction().getFile().getNAME();
            Intrinsics.checkNotNullExpressionValue(name, "mM2CommonBean.function.file.name");
            model.loadThumbnail(tW2PlayingActivity, name, ivAlbum);
            countdownCallback.onResult("2");
        } else if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "11")) {
            // Code "11" only shows a toast. It reports nothing to the callback and leaves waiting
            // true.
            ToastUtil.showToast(tW2PlayingActivity, tW2PlayingActivity.getString(R.string.galvolix_linktake_srart));
        } else if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "12")) {
            // Code "12" does the same file check as "2", but it neither resets controls nor
            // changes shootType.
            ToastUtil.showToast(tW2PlayingActivity, tW2PlayingActivity.getString(R.string.thumbnail_yes));
            if (m2TakePicBean.getFunction().getFile() == null) {
                ToastUtil.showToast(tW2PlayingActivity, tW2PlayingActivity.getString(R.string.update_thumbnail));
                countdownCallback.onResult("err");
                return;
            }
            String name2 = m2TakePicBean.getFunction().getFile().getNAME();
            Intrinsics.checkNotNullExpressionValue(name2, "mM2CommonBean.function.file.name");
            model.loadThumbnail(tW2PlayingActivity, name2, ivAlbum);
            countdownCallback.onResult("12");
        } else if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "13")) {
            // Code "13" shows the loading indicator. Only the "14" and "15" branches call
            // loadingDissmiss.
            tW2PlayingActivity.loadingShow();
            ToastUtil.showToast(tW2PlayingActivity, tW2PlayingActivity.getString(R.string.video_conversion));
        } else if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "14")) {
            // Code "14" dismisses loading and then follows the same file-or-"err" path as "12",
            // reporting "14" on success.
            tW2PlayingActivity.loadingDissmiss();
            ToastUtil.showToast(tW2PlayingActivity, tW2PlayingActivity.getString(R.string.galvolix_linktake_end2));
            if (m2TakePicBean.getFunction().getFile() == null) {
                ToastUtil.showToast(tW2PlayingActivity, tW2PlayingActivity.getString(R.string.update_thumbnail));
                countdownCallback.onResult("err");
                return;
            }
            String name3 = m2TakePicBean.getFunction().getFile().getNAME();
            Intrinsics.checkNotNullExpressionValue(name3, "mM2CommonBean.function.file.name");
            model.loadThumbnail(tW2PlayingActivity, name3, ivAlbum);
            countdownCallback.onResult("14");
        } else if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "15")) {
            // Code "15" dismisses loading and reports its code, with no toast and no file check.
            tW2PlayingActivity.loadingDissmiss();
            countdownCallback.onResult("15");
        } else {
            // modeOff is read only by the two ternaries in the "16" and "17" branches.
            String modeOff = "0";
            if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "16")) {
                tW2PlayingActivity.waiting = false;
                countdownCallback.onResult("16");
                ivModePic.isSelected();
                if (!ivModePic.isSelected()) {
                    // This runs only when ivModePic is not selected, so the ternary always yields
                    // modeOff ("0"). The reply goes to PlayingModeCallback type 3, whose default
                    // branch refreshes the view.
                    model.deleteFile(tW2PlayingActivity, ivModePic.isSelected() ? "1" : modeOff, new PlayingModeCallback(tW2PlayingActivity, 3));
                } else if (tW2PlayingActivity.isForeground()) {
                    ivModePic.performClick();
                } else {
                    LiveEventBus eventBus = LiveEventBus.Holder.INSTANCE;
                    androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.postAndGet("ds_activity_finish", eventBus.get("ds_dsalbumactivit_select"), eventBus, "DOWMLOAD").setValue(new CommonEvent("ds_activity_finish"));
                    ivModePic.performClick();
                }
            } else if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "17")) {
                tW2PlayingActivity.waiting = false;
                countdownCallback.onResult("17");
                ivModePic.isSelected();
                if (ivModePic.isSelected()) {
                    // "17" mirrors "16" with the test inverted. deleteFile runs only when
                    // ivModePic is selected, so the mode argument is always "1", and
                    // PlayingModeResultHandler type 4 receives the reply.
                    model.deleteFile(tW2PlayingActivity, ivModePic.isSelected() ? "1" : modeOff, new PlayingModeResultHandler(tW2PlayingActivity, 4));
                } else if (tW2PlayingActivity.isForeground()) {
                    ivModePic.performClick();
                } else {
                    LiveEventBus eventBus = LiveEventBus.Holder.INSTANCE;
                    androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.postAndGet("ds_activity_finish", eventBus.get("ds_dsalbumactivit_select"), eventBus, "DOWMLOAD").setValue(new CommonEvent("ds_activity_finish"));
                    ivModePic.performClick();
                }
            } else if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "18")) {
                tW2PlayingActivity.waiting = false;
                // Code "18" clicks ivAlbum so that button's own handler runs. Nothing is reported
                // to the callback.
                ivAlbum.performClick();
            } else if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "19")) {
                tW2PlayingActivity.waiting = false;
                // Codes "19", "20" and "21" only clear waiting and forward their code. A message
                // matching no branch changes nothing beyond the waiting flag raised above.
                countdownCallback.onResult("19");
            } else if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "20")) {
                tW2PlayingActivity.waiting = false;
                countdownCallback.onResult("20");
            } else if (androidx.appcompat.app.NoOpResultCallback.hasCmd(m2TakePicBean, "3020") && androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasStatus(m2TakePicBean, "21")) {
                tW2PlayingActivity.waiting = false;
                countdownCallback.onResult("21");
            }
        }
    }

    /**
     * Stores the captured values only; all work waits until run().
     */
    public PlayingStateTask(TW2PlayingActivity tW2PlayingActivity, String str, Ref.IntRef timeRef) {
        this.activity = tW2PlayingActivity;
        this.xml = str;
        this.time = timeRef;
    }
}

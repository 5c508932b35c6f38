/*
 * Carries up to three untyped arguments into a Runnable and, depending on kind, casts them to the
 * types that branch needs. Kind 0 handles a camera event from UDP 3333: it parses the XML into an
 * M2TakePicBean, acts on the status of command 3020 by updating the recording UI, the elapsed-time
 * timer and the mode, and reports an outcome string to an EvChangeCallback. The order of first,
 * second and third must match the kind, or the casts fail.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2TakePicBean;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.event.LiveEventBus;
import app.selsarex.command.ElapsedTimeUpdater;
import log.Logger;
import app.media.ToastUtil;
import app.media2.JsonUtils;
import app.media2.MainExecutor;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Ref;

public final class XmlEventRunnable implements Runnable{
    public final int kind;
    /**
     * These fields are typed only as Object and each branch casts them, so callers must pass the
     * values in the order their kind expects. For kind 0 that is the activity, the raw XML reply
     * and a jb.o_2.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public XmlEventRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SelsaRexActivity playingActivity = (SelsaRexActivity) this.first;
                String it = (String) this.second;
                Ref.IntRef time = (Ref.IntRef) this.third;
                SelsaRexModel model = playingActivity.getViewModel();
                ImageView ivBack = ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivBack;
                ImageView ivModePic = ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivModePic;
                ImageView ivAlbum = ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivAlbum;
                ImageView ivTakePic = ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivTakePic;
                TextView tvTime = ((ActivitySelsaRexBinding) playingActivity.getBinding()).tvTime;
                // The third argument is not used directly; it goes, together with the activity,
                // into the EvChangeCallback that receives each branch's outcome string.
                EvChangeCallback callback = new EvChangeCallback(playingActivity, time);
                Objects.requireNonNull(model);
                // The camera answers in XML; convert it to JSON and react to the status of command 3020
                String xmlToJson = new a9.XmlToJson.Builder(it).build().toString();
                M2TakePicBean bean = (M2TakePicBean) JsonUtils.parse(xmlToJson, M2TakePicBean.class);
                // commandPending is set to true before matching. Only statuses 1, 2, 16, 17, 18,
                // 19, 20 and 21 clear it, so the other statuses and any reply for a different
                // command leave it set.
                playingActivity.isBusy = true;
                // The command and status are compared as exact strings, so a status such as "01"
                // matches no branch and causes no UI change.
                if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "1")) {
                    playingActivity.isBusy = false;
                    // currentType is stored as "0" on status 1 and as "1" on status 2.
                    playingActivity.currentType = "0";
                    Disposable timer = model.disposable;
                    // Any timer that is still running is disposed before a new one starts, so
                    // repeated status 1 replies never leave two subscriptions updating tvTime.
                    if (timer != null && !timer.isDisposed()) {
                        Disposable runningTimer = model.disposable;
                        runningTimer.dispose();
                    }
                    // The new subscription is kept in model.timerDisposable, so the check above
                    // can dispose it on the next status 1 reply. Its updates are observed through
                    // MainExecutor.mainThread(), which is where ElapsedTimeUpdater writes to
                    // tvTime.
                    model.disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(MainExecutor.getScheduler()).subscribe(new ElapsedTimeUpdater<>(tvTime));
                    tvTime.setSelected(true);
                    // Visibility 4 is View.INVISIBLE, so these buttons keep their layout space
                    // while they are hidden during recording.
                    ivBack.setVisibility(4);
                    ivModePic.setVisibility(4);
                    ivAlbum.setVisibility(4);
                    Logger.log("\u5f55\u50cf", "\u5f00\u59cb\u5f55\u50cf---\u7ed3\u675f\u6539\u53d8UI");
                    ivTakePic.setImageDrawable(playingActivity.getDrawable(R.drawable.ic_ds_record_stop));
                    ToastUtil.showTopToast(playingActivity, playingActivity.getString(R.string.start_record));
                    // Each branch passes its own status string to callback.onResult, except the
                    // missing-file cases, which pass "err".
                    callback.onResult("1");
                } else if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "2")) {
                    playingActivity.isBusy = false;
                    playingActivity.currentType = "1";
                    // resetPlayback restores the recording controls before the file check. If the
                    // reply carries no file, resetPlayback is called a second time and the result
                    // is "err"; otherwise the album thumbnail is loaded from the file NAME and the
                    // result is "2".
                    model.resetPlayback(ivBack, ivModePic, ivAlbum, tvTime);
                    ivTakePic.setImageDrawable(playingActivity.getDrawable(R.drawable.ic_ds_record_start));
                    ToastUtil.showTopToast(playingActivity, playingActivity.getString(R.string.record_suc));
                    if (bean.getFunction().getFile() == null) {
                        model.resetPlayback(ivBack, ivModePic, ivAlbum, tvTime);
                        ToastUtil.showToast(playingActivity, playingActivity.getString(R.string.galvolix_err_usb));
                        callback.onResult("err");
                    } else {
                        String name = bean.getFunction().getFile().getNAME();
                        model.loadThumbnail(playingActivity, name, ivAlbum);
                        callback.onResult("2");
                    }
                } else if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "11")) {
                    ToastUtil.showTopToast(playingActivity, playingActivity.getString(R.string.galvolix_linktake_srart));
                } else if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "12")) {
                    ToastUtil.showTopToast(playingActivity, playingActivity.getString(R.string.galvolix_linktake_end));
                    if (bean.getFunction().getFile() == null) {
                        ToastUtil.showToast(playingActivity, playingActivity.getString(R.string.galvolix_err_usb));
                        callback.onResult("err");
                    } else {
                        String name = bean.getFunction().getFile().getNAME();
                        model.loadThumbnail(playingActivity, name, ivAlbum);
                        callback.onResult("12");
                    }
                } else if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "13")) {
                    // Status 13 shows the loading indicator, and statuses 14 and 15 dismiss it.
                    playingActivity.loadingShow();
                    ToastUtil.showTopToast(playingActivity, playingActivity.getString(R.string.galvolix_linktake_srart2));
                } else if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "14")) {
                    playingActivity.loadingDissmiss();
                    ToastUtil.showTopToast(playingActivity, playingActivity.getString(R.string.galvolix_linktake_end2));
                    if (bean.getFunction().getFile() == null) {
                        ToastUtil.showToast(playingActivity, playingActivity.getString(R.string.galvolix_err_usb));
                        callback.onResult("err");
                    } else {
                        String name = bean.getFunction().getFile().getNAME();
                        model.loadThumbnail(playingActivity, name, ivAlbum);
                        callback.onResult("14");
                    }
                } else if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "15")) {
                    playingActivity.loadingDissmiss();
                    callback.onResult("15");
                } else if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "16")) {
                    playingActivity.isBusy = false;
                    callback.onResult("16");
                    ivModePic.isSelected();
                    // Statuses 16 and 17 mirror each other. Status 16 calls switchMode only when
                    // ivModePic is not selected and status 17 only when it is, so the mode
                    // argument is always "0" for 16 and "1" for 17. In every other case the mode
                    // button is clicked directly; when the activity is not in the foreground, the
                    // two bus channels first receive ds_activity_finish.
                    if (!ivModePic.isSelected()) {
                        model.switchMode(playingActivity, ivModePic.isSelected() ? "1" : "0", new SelsaRexSwitchListener(playingActivity, 2));
                    } else if (playingActivity.isForeground()) {
                        ivModePic.performClick();
                    } else {
                        LiveEventBus bus = LiveEventBus.Holder.INSTANCE;
                        bus.channel("ds_dsalbumactivit_select").setValue(new CommonEvent("ds_activity_finish"));
                        bus.channel("DOWMLOAD").setValue(new CommonEvent("ds_activity_finish"));
                        ivModePic.performClick();
                    }
                } else if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "17")) {
                    playingActivity.isBusy = false;
                    callback.onResult("17");
                    ivModePic.isSelected();
                    if (ivModePic.isSelected()) {
                        model.switchMode(playingActivity, ivModePic.isSelected() ? "1" : "0", new SelsaRexActionCallback(playingActivity, 5));
                    } else if (playingActivity.isForeground()) {
                        ivModePic.performClick();
                    } else {
                        LiveEventBus bus = LiveEventBus.Holder.INSTANCE;
                        bus.channel("ds_dsalbumactivit_select").setValue(new CommonEvent("ds_activity_finish"));
                        bus.channel("DOWMLOAD").setValue(new CommonEvent("ds_activity_finish"));
                        ivModePic.performClick();
                    }
                } else if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "18")) {
                    playingActivity.isBusy = false;
                    // Status 18 only clears the pending flag and simulates a tap on the album
                    // button, without calling the callback.
                    ivAlbum.performClick();
                } else if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "19")) {
                    playingActivity.isBusy = false;
                    callback.onResult("19");
                } else if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "20")) {
                    playingActivity.isBusy = false;
                    callback.onResult("20");
                } else if (Objects.equals(bean.getFunction().getCmd(), "3020") && Objects.equals(bean.getFunction().getStatus(), "21")) {
                    playingActivity.isBusy = false;
                    callback.onResult("21");
                }
                // Replies for other commands or for unlisted statuses reach this point with
                // nothing changed except isBusy left true.
                return;
        }
    }
}

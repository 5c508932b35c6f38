/*
 * Dispatches CommonEvent messages to the USB playing activity. Each message string selects one
 * action: preview scale, resolution, capture mode, photo capture, recording toggle, album launch
 * or closing the screen. Unknown or null messages are ignored. invoke always returns za.k_2.a,
 * whichever branch ran.
 */
package app.telescope;

import com.lorvalin.mic.R;
import android.widget.ImageView;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity;

import app.media.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommonEventHandler extends Lambda implements Function1 {
    public final TelescopePlayingUSBActivity activity;

    public CommonEventHandler(TelescopePlayingUSBActivity telescopePlayingUSBActivity) {
        super(1);
        this.activity = telescopePlayingUSBActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a CommonEvent; any other type throws ClassCastException.
        CommonEvent commonEvent = (CommonEvent) obj;
        TelescopePlayingUSBActivity it = this.activity;
        // This first getMessage result is discarded; only the second call's value is used.
        commonEvent.getMessage();
        String message = commonEvent.getMessage();
        if (message != null) {
            // The case labels are the String.hashCode values of the expected messages. Each case
            // still checks equals, so a different string with the same hash does nothing.
            switch (message.hashCode()) {
                case -2069269760:
                    if (message.equals("TAKE_SINGLE")) {
                        ToastUtil.showToast(it, it.getString(R.string.play_setting_single));
                        // TAKE_SINGLE and TAKE_TEN both show their own toast and then call
                        // loadTakeMode. Which mode results depends on that method, not on the
                        // message.
                        this.activity.loadTakeMode();
                    }
                    break;
                case -1757196916:
                    if (message.equals("TIME_THREE")) {
                        // TIME_ONE through TIME_FOUR map to scales 1 to 4. These are the same keys
                        // TransparentTimerListener sends for indices 0 to 3.
                        this.activity.setPreviewScale(3);
                    }
                    break;
                case -1747829959:
                    if (message.equals("TWO_MILLION")) {
                        // The three resolution messages pass fixed strings: TWO_MILLION uses
                        // "1920x1080", Five_MILLION "2592x1944" and Five_MILLION2 "2560x1440". The
                        // case of the letters must match exactly.
                        TelescopePlayingUSBActivity.chooseResolution(this.activity, "1920x1080");
                    }
                    break;
                case -1442567336:
                    if (message.equals("TIME_FOUR")) {
                        this.activity.setPreviewScale(4);
                    }
                    break;
                case -1293451820:
                    if (message.equals("TIME_ONE")) {
                        this.activity.setPreviewScale(1);
                    }
                    break;
                case -1293446726:
                    if (message.equals("TIME_TWO")) {
                        this.activity.setPreviewScale(2);
                    }
                    break;
                case -838846263:
                    if (message.equals("update")) {
                        this.activity.layoutPreview();
                    }
                    break;
                case -764550454:
                    if (message.equals("FINISH_THIS")) {
                        ImageView imageView = ((ActivityTelescopePlayingUsbBinding) this.activity.getBinding()).ivBottomOn;
                        TelescopePlayingUSBActivity it2 = this.activity;
                        // The 300 ms delay shows ivBottomOn only after this event has been
                        // handled. Variant 1 takes ViewVisibilityTask's default branch.
                        imageView.postDelayed(new ViewVisibilityTask(it2, 1), 300L);
                    }
                    break;
                case -514814511:
                    if (message.equals("RECORDING")) {
                        // Recording flips from the static recording flag, so two RECORDING events
                        // in a row return it to its first state.
                        this.activity.setRecording(!TelescopePlayingUSBActivity.recording);
                    }
                    break;
                case -366591905:
                    // ACTIVITY_BITMAP is matched, but the result of equals is not used, so this
                    // message does nothing.
                    message.equals("ACTIVITY_BITMAP");
                    break;
                case 63344207:
                    if (message.equals("Album")) {
                        DangdangliAlbumActivity.launch(this.activity, "DDL-TW");
                    }
                    break;
                case 80013087:
                    if (message.equals("TOUCH")) {
                        ToastUtil.showToast(it, it.getString(R.string.play_setting_touch));
                    }
                    break;
                case 139195826:
                    if (message.equals("TAKE_PIC")) {
                        // When takeMode is true, one picture is taken. When it is false, takePic
                        // is called ten times in a row on this thread.
                        if (this.activity.takeMode) {
                            this.activity.takePic();
                            break;
                        }
                        TelescopePlayingUSBActivity it3 = this.activity;
                        int i = 0;
                        for (int i2 = i; i2 < 10; i2++) {
                            it3.takePic();
                        }
                    }
                    break;
                case 139199557:
                    if (message.equals("TAKE_TEN")) {
                        ToastUtil.showToast(it, it.getString(R.string.play_setting_ten));
                        this.activity.loadTakeMode();
                    }
                    break;
                case 1005476319:
                    if (message.equals("Five_MILLION")) {
                        TelescopePlayingUSBActivity.chooseResolution(this.activity, "2592x1944");
                    }
                    break;
                case 1104994867:
                    if (message.equals("Five_MILLION2")) {
                        TelescopePlayingUSBActivity.chooseResolution(this.activity, "2560x1440");
                    }
                    break;
                case 2073854099:
                    if (message.equals("FINISH")) {
                        // FINISH closes the activity right away. FINISH_THIS above only shows
                        // ivBottomOn after the delay and does not close anything.
                        this.activity.finish();
                    }
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}

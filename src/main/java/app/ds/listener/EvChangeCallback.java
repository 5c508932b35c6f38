/*
 * Reacts to a string code sent to the playing screen. It stores the code in countdownTime, then
 * picks an action. Codes "2", "12" and "14" fall through to a shared tail that stops a running
 * countdown, hides its text, shows ivFull, refreshes the UI and clears isBusy; "19" runs the same
 * steps inline. "1" hides ivFull, "15" requests the device state, and "20" and "21" select or
 * deselect ivYaokong. Any other code is only recorded.
 */
package app.ds.listener;

import android.view.View;

import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;

import java.util.Objects;

import app.callback.ResultCallback;
import cn.priridex.ui.countdown.CountDownController;
import kotlin.jvm.internal.Ref;

public final class EvChangeCallback implements ResultCallback {
    public final SelsaRexActivity activity;
    public final Ref.IntRef time;

    @Override
    public final void onResult(Object object) {
        String it = (String) object;
        SelsaRexActivity playingActivity = this.activity;
        Ref.IntRef time = this.time;
        int i = SelsaRexActivity.DEFAULT_MODE;
        playingActivity.countdownTime = it;
        // The switch runs on hashCode and each case checks equals against hash collisions. For
        // example, "12" gives 49*31+50 = 1569, and "19" gives 49*31+57 = 1576.
        switch (it.hashCode()) {
            case 49:
                if (!it.equals("1")) {
                    return;
                }
                View view = ((ActivitySelsaRexBinding) androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.setVisibilityAndGetBinding(((ActivitySelsaRexBinding) playingActivity.getBinding()).ivSetting, "binding.ivSetting", 8, playingActivity)).ivFull;
                // 8 is View.GONE.
                view.setVisibility(8);
                return;
            case 50:
                if (!it.equals("2")) {
                    return;
                }
                // Only the breaks for "2", "12" and "14" leave the switch and reach the shared
                // tail; every other case returns.
                break;
            case 1569:
                if (!it.equals("12")) {
                    return;
                }
                break;
            case 1571:
                if (!it.equals("14")) {
                    return;
                }
                break;
            case 1572:
                // Code "15" does nothing while the activity's isRefreshing flag is true.
                if (!it.equals("15") || playingActivity.isRefreshing) {
                    return;
                }
                // CountdownCallback gets the time value held by this callback together with the
                // activity.
                playingActivity.getViewModel().requestDeviceState(playingActivity, new CountdownCallback(time, playingActivity));
                return;
            case 1573:
                it.equals("16");
                return;
            case 1574:
                it.equals("17");
                return;
            case 1576:
                if (!it.equals("19")) {
                    return;
                }
                CountDownController countdown = playingActivity.cameraClient;
                Objects.requireNonNull(countdown);
                // The countdown is released, and its text hidden, only when it is running; a
                // stopped countdown is left as it is.
                if (countdown.isRunning()) {
                    View tvTickTime = ((ActivitySelsaRexBinding) playingActivity.getBinding()).tvTickTime;
                    tvTickTime.setVisibility(View.GONE);
                    CountDownController countdown2 = playingActivity.cameraClient;
                    Objects.requireNonNull(countdown2);
                    countdown2.release();
                }
                View view2 = ((ActivitySelsaRexBinding) androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.setVisibilityAndGetBinding(((ActivitySelsaRexBinding) playingActivity.getBinding()).ivSetting, "binding.ivSetting", 8, playingActivity)).ivFull;
                // 0 is View.VISIBLE, the reverse of what code "1" does.
                view2.setVisibility(0);
                playingActivity.refreshUi();
                // isBusy is cleared only after refreshUi returns.
                playingActivity.isBusy = false;
                return;
            case 1598:
                if (!it.equals("20")) {
                    return;
                }
                ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivYaokong.setSelected(true);
                return;
            case 1599:
                if (!it.equals("21")) {
                    return;
                }
                ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivYaokong.setSelected(false);
                return;
            default:
                return;
        }
        // Shared tail for "2", "12" and "14"; cameraClient must be non-null here or the null check
        // throws.
        CountDownController countdown3 = playingActivity.cameraClient;
        Objects.requireNonNull(countdown3);
        if (countdown3.isRunning()) {
            View tvTickTime2 = ((ActivitySelsaRexBinding) playingActivity.getBinding()).tvTickTime;
            tvTickTime2.setVisibility(View.GONE);
            CountDownController countdown4 = playingActivity.cameraClient;
            Objects.requireNonNull(countdown4);
            countdown4.release();
        }
        View view3 = ((ActivitySelsaRexBinding) androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.setVisibilityAndGetBinding(((ActivitySelsaRexBinding) playingActivity.getBinding()).ivSetting, "binding.ivSetting", 8, playingActivity)).ivFull;
        view3.setVisibility(View.VISIBLE);
        playingActivity.refreshUi();
        playingActivity.isBusy = false;
    }

    public EvChangeCallback(SelsaRexActivity selsaRexActivity, Ref.IntRef time) {
        this.activity = selsaRexActivity;
        this.time = time;
    }
}

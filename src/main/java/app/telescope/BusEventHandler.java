/*
 * Dispatches CommonEvent messages from the event bus to the transparent USB activity, acting as a
 * Kotlin one-argument function. Each message string selects an action. TWO_MILLION, Five_MILLION
 * and Five_MILLION2 close the drawer. RECORDING shows a toast and posts a runnable, TOUCH switches
 * the activity into touch mode and locks the drawer, and BITMAP posts an ActionRunnable carrying
 * the event. Every path, including a null or unknown message, returns Unit.
 */
package app.telescope;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;

import album.ActionRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class BusEventHandler extends Lambda implements Function1 {
    public final TelescopeTransparentUsbActivity activity;

    public BusEventHandler(TelescopeTransparentUsbActivity telescopeTransparentUsbActivity) {
        // Arity 1 matches the single event argument that invoke receives.
        super(1);
        this.activity = telescopeTransparentUsbActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CommonEvent commonEvent = (CommonEvent) obj;
        // A null event throws here rather than being ignored; only a null message inside a
        // non-null event is tolerated.
        Objects.requireNonNull(commonEvent);
        String message = commonEvent.getMessage();
        if (message == null) {
            return Unit.INSTANCE;
        }
        // The hash code only narrows the choice; each case re-checks with equals, so a different
        // string with a matching hash returns Unit without acting.
        switch (message.hashCode()) {
            // This case and the two Five_MILLION cases share one action, closeDrawer(5), and
            // differ only in the accepted message.
            case -1747829959:
                if (!message.equals("TWO_MILLION")) {
                    return Unit.INSTANCE;
                }
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).idDrawerLayout.closeDrawer(5);
                return Unit.INSTANCE;
            case -514814511:
                if (!message.equals("RECORDING")) {
                    return Unit.INSTANCE;
                }
                TelescopeTransparentUsbActivity telescopeTransparentUsbActivity = this.activity;
                telescopeTransparentUsbActivity.showToast(telescopeTransparentUsbActivity.getString(R.string.end_of_recording));
                // runOnUiThread runs the runnable at once if this call is already on the UI
                // thread, and otherwise queues it there.
                this.activity.runOnUiThread(new cn.jzvd.ScreenTaskRunnable(this.activity, 14));
                return Unit.INSTANCE;
            case 80013087:
                if (!message.equals("TOUCH")) {
                    return Unit.INSTANCE;
                }
                int visibility = ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivBg.getVisibility();
                TelescopeTransparentUsbActivity telescopeTransparentUsbActivity2 = this.activity;
                // touchMode is set to 1 before the layout is shown and before setTouchTimes and
                // refreshTouchView run, so anything they read from it already sees touch mode.
                telescopeTransparentUsbActivity2.setDefaultTab(1);
                ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity2.getBinding()).layoutChukong.setVisibility(0);
                TelescopeTransparentUsbActivity telescopeTransparentUsbActivity3 = this.activity;
                // Re-applies the stored touchTimes count through the same setter that
                // UsbTouchCallback calls on each touch.
                telescopeTransparentUsbActivity3.showMode(telescopeTransparentUsbActivity3.currentMode);
                // After this refresh the drawer gets lock mode 1 for gravity 5 and a scrim colour
                // of 0, which is fully transparent.
                this.activity.refreshTakeModeIcon();
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).idDrawerLayout.setDrawerLockMode(1, 5);
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).idDrawerLayout.setScrimColor(0);
                int visibility2 = ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivBg.getVisibility();
                int mode = this.activity.getDefaultTab();
                return Unit.INSTANCE;
            case 1005476319:
                if (!message.equals("Five_MILLION")) {
                    return Unit.INSTANCE;
                }
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).idDrawerLayout.closeDrawer(5);
                return Unit.INSTANCE;
            case 1104994867:
                if (!message.equals("Five_MILLION2")) {
                    return Unit.INSTANCE;
                }
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).idDrawerLayout.closeDrawer(5);
                return Unit.INSTANCE;
            case 1959519535:
                if (!message.equals("BITMAP")) {
                    return Unit.INSTANCE;
                }
                // A BITMAP event with no value is dropped; otherwise the event and the activity go
                // to ActionRunnable on the UI thread.
                if (commonEvent.getValue() != null) {
                    TelescopeTransparentUsbActivity telescopeTransparentUsbActivity4 = this.activity;
                    telescopeTransparentUsbActivity4.runOnUiThread(new ActionRunnable(commonEvent, telescopeTransparentUsbActivity4, 7));
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

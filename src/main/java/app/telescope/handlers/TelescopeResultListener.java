/*
 * Runs when a telescope device check reports back: it calls TelescopeDeviceActivity.handleResult,
 * then shows GuideDialog if showGuide is set and the "CZ_IS_GUIDE_WYJ" preference is true. A
 * missing preference key counts as true. Both type branches do the same thing, and the Boolean
 * result is never read.
 */
package app.telescope.handlers;

import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.util.ContextExtKt;

import guide.GuideDialog;
import io.reactivex.rxjava3.functions.Consumer;

public final class TelescopeResultListener implements Consumer {
    public final int type;
    public final TelescopeDeviceActivity activity;
    public final boolean showGuide;

    public TelescopeResultListener(TelescopeDeviceActivity activity, boolean showGuide, int type) {
        this.type = type;
        this.activity = activity;
        this.showGuide = showGuide;
    }

    public final void onResult(Boolean result) {
        switch (this.type) {
            case 0 -> {
                TelescopeDeviceActivity.checkCameraPermission(this.activity, this.activity);
                if (this.showGuide && ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE_WYJ", true)) {
                    new GuideDialog(this.activity).show();
                }
            }
            default -> {
                TelescopeDeviceActivity.checkCameraPermission(this.activity, this.activity);
                if (this.showGuide && ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE_WYJ", true)) {
                    new GuideDialog(this.activity).show();
                }
            }
        }
    }

    /**
     * The cast to Boolean throws ClassCastException for any other non-null object, while null
     * passes through.
     */
    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0 -> onResult((Boolean) object);
            default -> onResult((Boolean) object);
        }

    }

}

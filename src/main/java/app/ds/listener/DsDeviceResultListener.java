/*
 * Shared result callback whose only work is to cast the incoming value to Boolean, so any
 * non-Boolean value throws ClassCastException.
 */
package app.ds.listener;

import app.callback.ResultCallback;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;

public final class DsDeviceResultListener
implements ResultCallback {
    public static final DsDeviceResultListener instance = new DsDeviceResultListener();

    @Override
    public final void onResult(Object value) {
        Boolean granted = (Boolean)value;
        int defaultInt = DsDeviceActivity.DEFAULT_INT;
    }
}

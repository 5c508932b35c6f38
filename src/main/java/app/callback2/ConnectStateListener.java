/*
 * Listens for device connection state changes. When the reported state is 0, it asks the shared
 * device client to access the device under the app's root path, with an OpenPlaybackResponse bound
 * to the main activity.
 */
package app.callback2;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.common.activity.MainActivity;
import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;

import app.media2.DeviceClientHelper;

public final class ConnectStateListener implements OnConnectStateListener {

    public final MainActivity activity;

    public ConnectStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    @Override
    public final void onStateChanged(Integer arguments) {
        MainActivity activity = this.activity;
        Integer num = arguments;
        // A null state or any nonzero state is ignored.
        if (num != null && num.intValue() == 0) {
            DeviceClientHelper.getClient().tryToAccessDevice(MicroscopeApp.instance.rootPathName.toString(), new OpenPlaybackResponse(activity));
        }
    }

}

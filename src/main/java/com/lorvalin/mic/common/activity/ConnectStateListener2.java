/*
 * Handles a connection-state change for one of two activities, chosen by the index. With index 0
 * the held activity must be a MainActivity: a state of 0 starts device access rooted at the app's
 * rootPathName, and the VideoFileCallback for that access opens playback. Any other index forwards
 * the state to MicDeviceM2Activity, which must then be the held activity.
 */
package com.lorvalin.mic.common.activity;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.MicroscopeApp;
import app.callback2.OpenPlaybackResponse;
import app.media2.DeviceClientHelper;
import com.lorvalin.mic.m2.MicDeviceM2Activity;
import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;

public final class ConnectStateListener2 implements OnConnectStateListener {
    public final int index;
    public final FragmentActivity activity;

    public ConnectStateListener2(FragmentActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(Integer state) {
        switch (index) {
            case 0: {
                MainActivity mainActivity = (MainActivity) activity;
                // A null state or any non-zero state is ignored. The null check comes first, so a
                // missing value is never unboxed.
                Integer i = (Integer) state;
                if (i != null && i == 0) {
                    DeviceClientHelper.getClient().tryToAccessDevice(MicroscopeApp.instance.rootPathName.toString(), new OpenPlaybackResponse(mainActivity));
                }
                break;
            }
            default:
                ((MicDeviceM2Activity) activity).getDeviceConnectStateListener().onStateChanged((Integer) state);
        }
    }
}

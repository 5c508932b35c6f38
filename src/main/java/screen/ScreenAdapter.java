/*
 * The application's component callbacks: on a configuration change it posts the screen re-adaptation
 * (android.support.v4.media.i_2, kind 2) for the current activity to the app's main handler.
 */
package screen;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import android.support.v4.media.i_2;

import com.lorvalin.mic.MicroscopeApp;

public final class ScreenAdapter implements ComponentCallbacks {
    public final MicroscopeApp host;

    public ScreenAdapter(MicroscopeApp host) {
        this.host = host;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        host.mainHandler.post(new i_2(2, this, newConfig));
    }

    @Override
    public void onLowMemory() {
    }
}

/*
 * Reports a socket IOException for one of two playing screens, chosen by type. Type 0 passes a
 * fixed prefix and the exception to f_2.a. Any other type hands the exception to
 * M2CPlayingActivity.logSocketDisconnect. It only reports the failure: it neither reconnects nor
 * touches any view.
 */
package app.galvolix.callback;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;


public final class SocketErrorRunnable implements Runnable {
    // Selects which screen reports the socket error
    public final int type;
    public final IOException exception;

    public SocketErrorRunnable(IOException iOException, int type) {
        this.type = type;
        this.exception = iOException;
    }

    @Override
    public final void run() {
        int type = this.type;
        IOException iOException = this.exception;
        switch (type) {
            case 0:
                int activityCompanion = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                LogUtils.d("socket \u8fde\u63a5\u65ad\u5f00\uff1a", iOException);
                return;
            default:
                LogUtils.e(iOException);
                return;
        }
    }
}

/*
 * Provides several small callbacks through one class keyed by the integer tag a: a no-op timeout
 * and result, and the UDP link's connection log. The shared instances carry tags 0 to 5 and 7 to 9.
 */
package androidx.constraintlayout.core.state;

import com.lorvalin.baselibrary.dialog.OnTimeoutListener;
import com.blankj.utilcode.util.LogUtils;

import app.callback.ResultCallback;

import socket.UdpSocketManager;

public final class d_2 implements ResultCallback<Object>, UdpSocketManager.OnConnectedListener, OnTimeoutListener {
    public final int a;
    public static final d_2 b = new d_2(0);
    public static final d_2 c = new d_2(1);
    public static final d_2 d = new d_2(2);
    public static final d_2 e = new d_2(3);
    public static final d_2 f = new d_2(4);
    public static final d_2 g = new d_2(5);
    public static final d_2 h = new d_2(7);
    public static final d_2 q = new d_2(8);
    public static final d_2 r = new d_2(9);

    public d_2(int i) {
        this.a = i;
    }

    @Override
    public void timeout() {
        // Nothing to do on timeout.
    }

    @Override
    public void onResult(Object obj) {
        // The result is ignored.
    }

    @Override
    public void onConnected() {
        // Both branches log the same message, so the tag has no effect.
        switch (this.a) {
            case 2:
                LogUtils.d("socket \u8fde\u63a5\u6210\u529f\uff1a");
                return;
            default:
                LogUtils.d("socket \u8fde\u63a5\u6210\u529f\uff1a");
                return;
        }
    }
}

/*
 * Shared, stateless Runnable that, when run, only passes a "socket connection closed" message
 * string to com.blankj.utilcode.util.i_2.a.
 */
package app.tw2.listener;

import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

public final class SocketDisconnectTask implements Runnable {
    public static final SocketDisconnectTask INSTANCE = new SocketDisconnectTask();

    @Override
    public final void run() {
        int i = TW2PlayingActivity.DEFAULT_INDEX;
        com.blankj.utilcode.util.LogUtils.dTag("socket 连接断开：");
    }
}

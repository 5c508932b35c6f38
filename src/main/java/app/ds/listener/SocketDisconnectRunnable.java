/*
 * Holds one shared Runnable, INSTANCE, that passes a fixed socket-disconnect message to
 * com.blankj.utilcode.util.i_2.a whenever it runs. It keeps no state, so the single instance can
 * be reused anywhere.
 */
package app.ds.listener;

public final class SocketDisconnectRunnable implements Runnable{
    public static final SocketDisconnectRunnable INSTANCE = new SocketDisconnectRunnable();
    public static final SocketDisconnectRunnable instance = INSTANCE;

    @Override // java.lang.Runnable
    public final void run() {
        com.blankj.utilcode.util.LogUtils.d("socket 连接断开：");
    }
}

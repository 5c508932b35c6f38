/*
 * Base for Runnable receive loops that subclasses run on a thread and end through stopRunning;
 * subclasses fill queueRef themselves.
 */
package com.jieli.lib.dv.control.receiver;

import java.lang.ref.WeakReference;

/**
 * Receive data coming from DV device.
 *
 */
@SuppressWarnings("WeakerAccess")
public abstract class CmdReceiverTask implements Runnable {
    public final String tag = getClass().getSimpleName();// 日志TAG

    public WeakReference queueRef;

    /**
     * 是否在运行中
     *
     * @return True 运行中 ， false 停止运行
     */
    public abstract boolean isRunning();

    /**
     * 停止接收线程运行
     */
    public abstract void stopRunning();
}

/*
 * Delivers to its observers each notification that the JieLi device client
 * (DeviceClientHelper.getClient) receives while at least one observer is registered.
 */
package com.lorvalin.mic.m2.util;

import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.receiver.listener.OnNotifyListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.media2.DeviceClientHelper;

public class CommandBus implements OnNotifyListener {
    private static final CommandBus instance = new CommandBus();
    private final List<IObserver<CmdInfo>> observers = new CopyOnWriteArrayList<>();

    public static CommandBus getInstance() {
        return instance;
    }

    public synchronized void register(IObserver<CmdInfo> observer) {
        if (observers.isEmpty()) DeviceClientHelper.getClient().registerNotifyListener(this);
        if (!observers.contains(observer)) observers.add(observer);
    }

    public synchronized void unregister(IObserver<CmdInfo> observer) {
        if (observers.remove(observer) && observers.isEmpty()) DeviceClientHelper.getClient().unregisterNotifyListener(this);
    }

    @Override
    public void onNotify(Object notifyInfo) {
        for (IObserver<CmdInfo> observer : observers) observer.onCommand((CmdInfo) notifyInfo);
    }
}

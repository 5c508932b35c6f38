// Stand-in for the JieLi DV SDK's notification listener; the payload is a NotifyInfo.
package com.jieli.lib.dv.control.receiver.listener;

public interface OnNotifyListener {
    void onNotify(Object notifyInfo);
}

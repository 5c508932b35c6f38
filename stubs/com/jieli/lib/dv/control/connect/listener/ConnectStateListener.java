// Stand-in for the JieLi DV SDK's state listener type.
package com.jieli.lib.dv.control.connect.listener;

public interface ConnectStateListener<T> {
    void onStateChanged(T state);
}

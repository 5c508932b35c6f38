// Stand-in for the JieLi DV SDK's connection-state listener (state 0 connected, 1 closed, 2 connecting, 3 and 4 failed).
package com.jieli.lib.dv.control.connect.listener;

public interface OnConnectStateListener extends ConnectStateListener<Integer> {
}

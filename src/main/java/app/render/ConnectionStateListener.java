/*
 * Ends heartbeating when the connection reports state 1, 4, -1 or 3: the service's heartbeat task
 * is stopped if still running and then detached, while other states change nothing.
 */
package app.render;

import com.lorvalin.mic.jieli.video.CommunicationService;
import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;
import log.Logger;

public final class ConnectionStateListener implements OnConnectStateListener {
  public final CommunicationService service;

  public ConnectionStateListener(CommunicationService service) {
    this.service = service;
  }

  @Override
  public void onStateChanged(Integer state) {
    // The Integer is unboxed, so a null state would throw.
    int value = state;
    switch (value) {
      case 1, 4, -1, 3 -> {
        if (service.heartbeatTask != null) {
          Logger.log("stop mHeartbeatTask");
          HeartbeatTask heartbeatTask = service.heartbeatTask;
          if (heartbeatTask.running) {
            heartbeatTask.running = false;
            heartbeatTask.counter = 0;
          }
          // Detached even if already stopped, so repeated matching states skip this block.
          service.heartbeatTask = null;
        }
      }
    }
  }
}

/*
 * Passes recorder callbacks to the shared RecordController: state 1 saves the output path, states
 * 2 and 3 post tagged runnables holding this listener via ClientContext, and errors reach its
 * error handler.
 */
package app.render;

import com.jieli.lib.dv.control.player.OnRecordListener;
import com.jieli.lib.dv.control.utils.ClientContext;
import ui.callbacks.DispatchRunnable;
import app.recorder.VideoRecorder;
import log.Logger;

public final class RecordListener extends OnRecordListener {
  public final VideoRecorder controller;

  public RecordListener(VideoRecorder controller) {
    this.controller = controller;
  }

  @Override
  public void onStateChanged(int state, String message) {
    // Any other state value matches no case and is ignored.
    switch (state) {
      // recording started: message carries the output path
      case 1 -> {
        controller.outputPath = message;
        System.out.println("输出的路径-REC_STATE_START-" + controller.outputPath);
      }
      case 2 ->
        ClientContext.post(new android.support.v4.media.i_2(7, this, message));
      case 3 ->
        ClientContext.post(new DispatchRunnable(8, this));
    }
  }

  @Override
  public void onError(int code, String message) {
    String TAG = controller.TAG;
    Logger.log("OnRecordListener Code " + code + ", msg:" + message);
    // Only the message reaches the controller; the numeric code is just logged.
    controller.dispatchError(message);
  }
}

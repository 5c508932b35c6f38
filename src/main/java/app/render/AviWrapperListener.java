/*
 * Passes AVI wrapper callbacks to the shared RecordController: state 1 overwrites its path field,
 * states 2 and 3 post runnables tagged 8 and 9 via ClientContext, and errors reach its error
 * handler.
 */
package app.render;

import com.jieli.lib.dv.control.player.OnAviWrapperListener;
import com.jieli.lib.dv.control.utils.ClientContext;
import ui.callbacks.DispatchRunnable;
import app.recorder.VideoRecorder;
import log.Logger;

public final class AviWrapperListener extends OnAviWrapperListener {
  public final VideoRecorder controller;

  public AviWrapperListener(VideoRecorder controller) {
    this.controller = controller;
  }

  @Override
  public void onStateChanged(int state, String message) {
    // Unlisted state values match no case and do nothing.
    switch (state) {
      // wrapping started: message carries the output path
      case 1 -> {
        controller.outputPath = message;
        System.out.println("输出的路径-REC_STATE_START2-" + controller.outputPath);
      }
      case 2 ->
          ClientContext.post(new android.support.v4.media.i_2(8, this, message));
      case 3 ->
          ClientContext.post(new DispatchRunnable(9, this));
    }
  }

  @Override
  public void onError(int code, String message) {
    String TAG = controller.TAG;
    Logger.log("onAviWrapperListener Code " + code + ", msg:" + message);
    // The numeric code is only logged; the controller receives just the message.
    controller.dispatchError(message);
  }
}

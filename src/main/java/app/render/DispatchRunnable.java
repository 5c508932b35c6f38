/*
 * Forwards a recording event to the controller's current callback: action 0 reports preparation,
 * and any other action reports a stop and then drops the callback.
 */
package app.render;

import app.recorder.PlayerListener;
import app.recorder.VideoRecorder;

public final class DispatchRunnable implements Runnable
{
    public final int action;
    public final VideoRecorder provider;

    public DispatchRunnable(VideoRecorder provider, int action)
    {
        this.action = action;
        this.provider = provider;
    }

    @Override
    public final void run()
    {
        int anInt = this.action;
        VideoRecorder provider = this.provider;
        switch(anInt)
        {
            case 0:
            {   PlayerListener callback = provider.listener;
                if(callback != null)
                    callback.onPrepared();
                break;
            }

            case 1:
            default:
            { PlayerListener callback = provider.listener;
                if(callback != null)
                    callback.onStop();
                // Cleared after onStop, so later dispatches find no callback until a new one is
                // set; a missing callback is simply skipped.
                provider.listener = null;
                break;
            }
        }
    }
}

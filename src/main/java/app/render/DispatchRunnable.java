/*
 * Forwards a recording event to the controller's current callback: action 0 reports preparation,
 * and any other action reports a stop and then drops the callback.
 */
package app.render;

public final class DispatchRunnable implements Runnable
{
    public final int action;
    public final RecordController provider;

    public DispatchRunnable(RecordController provider, int action)
    {
        this.action = action;
        this.provider = provider;
    }

    @Override
    public final void run()
    {
        int anInt = this.action;
        RecordController provider = this.provider;
        switch(anInt)
        {
            case 0:
            {   RecordCallback callback = provider.callback;
                if(callback != null)
                    callback.onPrepared();
                break;
            }

            case 1:
            default:
            { RecordCallback callback = provider.callback;
                if(callback != null)
                    callback.onStop();
                // Cleared after onStop, so later dispatches find no callback until a new one is
                // set; a missing callback is simply skipped.
                provider.callback = null;
                break;
            }
        }
    }
}

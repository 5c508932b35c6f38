/*
 * Receives the result of a sent command; for type 0 it logs a failure when the result is anything
 * other than 1, and any other type ignores the result.
 */
package app.render;

import log.Logger;

import com.jieli.lib.dv.control.connect.response.SendResponse;

public final class SendResultHandler implements SendResponse
{
    public final int type;
    public final Object target;

    public SendResultHandler(int type, Object target)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResponse(Integer responseObj)
    {
        // Both branches cast the response to Integer, so a response of any other type raises
        // ClassCastException.
        switch(this.type)
        {
            case 0:
            {
                handleResult((Integer) responseObj);
                break;
            }
            default:
            {
                handleResult((Integer) responseObj);
                break;
            }
        }
    }

    public final void handleResult(Integer result)
    {
        switch(this.type)
        {
            case 0:
            {
                // The result must be non-null here, and for type 0 the target must be a
                // DeviceSession.
                if(result.intValue() != 1)
                {   DeviceTypeVerifier cameraSrv = ((DeviceSession) this.target).typeVerifier;
                    String name = cameraSrv.tag;

                    Logger.print("Send failed");
                }
                break;
            }
            default:
            {
                break;
            }
        }
    }
}

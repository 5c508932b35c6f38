/*
 * Casts a device send response to Integer and passes it to
 * MicDeviceM2Activity.onMediaRequestResult; a response that is not an Integer throws.
 */
package com.lorvalin.mic.dashcam;

import com.jieli.lib.dv.control.connect.response.SendResponse;

public final class DeviceResponseCallback implements SendResponse {

    @Override public final void onResponse(Object response) {
        MicDeviceM2Activity.onMediaRequestResult((java.lang.Integer)response);
    }
}

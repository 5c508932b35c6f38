/*
 * Delivers a finished request's outcome to its RequestCallback. A Success code passes the payload
 * unchanged to onSuccess. Any other code treats the payload as a String message for onError. When
 * the callback is null, the result is dropped.
 */
package app.http;

import net.rentarex.RequestAndCallback;
import net.rentarex.RequestCallback;

public final class CallbackTask implements Runnable {
	public static final int Error = 1;
	public static final int Success = 0;
	
	public final int code;
	public final RequestAndCallback callbackRef;
	public final Object payload;

	public CallbackTask(RequestAndCallback callbackRef, Object payload, int code) {
		this.code = code;
		this.callbackRef = callbackRef;
		this.payload = payload;
	}

	@Override
	public final void run() {
		
		switch (code) {
			case Success:
				Object resultData = payload;
				RequestCallback successCallback = ((RequestAndCallback) callbackRef).callback;
				if (successCallback != null) {
					successCallback.onSuccess(resultData);
				}
				break;
			default:
				// The payload must be a String or null on this path, or the cast throws
				// ClassCastException.
				String errorMessage =(String) payload;
				RequestCallback callback = ((RequestAndCallback) callbackRef).callback;
				if (callback != null) {
					callback.onError(errorMessage);
				}
				break;
		}
		
	}
}

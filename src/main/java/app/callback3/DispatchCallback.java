/*
 * Activity-result handler that screens register with their own kind. Kind 4 (TW2DeviceActivity's
 * RESULT_PERMISSION) receives the answers to the media and location permission request; like the
 * DS1 and DT1 device screens, that screen needs nothing further from them.
 */
package app.callback3;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class DispatchCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final Object target;
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
    }
}

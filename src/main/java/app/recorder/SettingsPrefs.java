/*
 * The JieLi camera settings file "wifi_camera_tab" (root path name, resolution levels, rear camera flags).
 */
package app.recorder;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsPrefs {
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("wifi_camera_tab", Context.MODE_PRIVATE);
    }
}

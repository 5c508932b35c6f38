/*
 * The app's own settings file (root path name, rear camera flags).
 */
package app.recorder;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsPrefs {
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}

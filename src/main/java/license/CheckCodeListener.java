/*
 * The licence server's answer to the check-code request made at start (MicroscopeApp). Status 1
 * carries the expiry date in "data": it is stored Base64-encoded under the key, and only a date
 * still in the future lets the library load; any other status, an expired date or a malformed
 * answer is reported to the callback as a failure.
 */
package license;

import android.content.SharedPreferences;
import android.util.Base64;

import com.android.volley.Response;
import com.galtevia.convert.GalteviaLib;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CheckCodeListener implements Response.Listener<JSONObject> {
    public final GalteviaLib galteviaLib;
    public final SharedPreferences preferences;
    public final String key;
    public final GalteviaLib.GalteviaCallback listener;

    public CheckCodeListener(GalteviaLib galteviaLib, SharedPreferences preferences, String key, GalteviaLib.GalteviaCallback listener) {
        this.galteviaLib = galteviaLib;
        this.preferences = preferences;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            if (jsonObject.getInt("status") == 1) {
                final String string = jsonObject.getString("data");
                final Date parse = new SimpleDateFormat("yyyy-MM-dd " + "HH:mm:ss", Locale.CHINA).parse(string);
                preferences.edit().putString(key, Base64.encodeToString(string.getBytes(), 0)).apply();
                if (parse != null && parse.after(new Date())) {
                    if (galteviaLib.initialize()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure("初始化失败!");
                    }
                } else {
                    listener.onFailure("授权失败 key已过期!");
                }
            } else {
                listener.onFailure("授权失败 " + jsonObject.getString("message"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onFailure("授权失败 服务器响应异常!");
        }
    }
}

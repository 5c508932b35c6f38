/*
 * Adapts one held object to several callback interfaces: an interpolator, an activity-result
 * callback, a predicate and a listener action. Each method casts the field a to the type it needs,
 * so an instance only works for the method that matches the object it was built with. Any other
 * call throws ClassCastException.
 */
package androidx.constraintlayout.core.state;

import android.app.Activity;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.LogUtils;
import com.galtevia.convert.GalteviaLib;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Interpolator, ActivityResultCallback, Predicate, Response.ErrorListener {
    public final Object a;

    public a_2(Object obj) {
        this.a = obj;
    }

    @Override
    public float getInterpolation(float f) {
        return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator((String) this.a).get(f);
    }

    @Override
    public void onActivityResult(Object obj) {
        Activity activity = (Activity) this.a;
        // The result object is ignored and only permission states are read. Because && binds
        // tighter than ||, on SDK below 33 the media checks are skipped and the inner block always
        // runs.
        int sdk = Build.VERSION.SDK_INT;
        // Neither full image nor full video access was granted
        if (sdk < 33 || ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != 0
                && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") != 0) {
            // On SDK 34 or later, with partial user-selected access, the code only logs.
            if (sdk >= 34
                    && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                LogUtils.i("\u6743\u9650\u7533\u8bf7\uff0cSDK34 UPSIDE_DOWN_CAKE");
            } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                if (sdk >= 34) {
                    ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                }
                ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        // Unboxes the invoke result, so a null result throws NullPointerException.
        return (Boolean) ((Function1) this.a).invoke(obj);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any network error gives the same failure message.
        ((GalteviaLib.GalteviaCallback) this.a).onFailure("授权失败 网络异常 请稍后重试!");
    }
}

// Stand-in for AndroidAutoSize's onAdaptListener (not served by any registry).
package me.jessyan.autosize;

import android.app.Activity;

/** Told before and after each activity's density is adapted. */
public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}

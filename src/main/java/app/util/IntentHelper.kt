/*
 * Builds explicit intents for the app's screens: newIntent, createIntent, create and intentFor all
 * return Intent(context, cls). startActivity opens the screen at once, adding FLAG_ACTIVITY_NEW_TASK
 * when the context is not an activity. From Java these are static (IntentHelper.newIntent(ctx, X.class));
 * Kotlin may also write IntentHelper.Factory.newIntent(ctx, X::class.java).
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent

class IntentHelper {
    companion object Factory {
        @JvmStatic
        fun newIntent(context: Context, cls: Class<*>): Intent = Intent(context, cls)

        @JvmStatic
        fun createIntent(context: Context, cls: Class<*>): Intent = newIntent(context, cls)

        @JvmStatic
        fun create(context: Context, cls: Class<*>): Intent = newIntent(context, cls)

        @JvmStatic
        fun intentFor(context: Context, cls: Class<*>): Intent = newIntent(context, cls)

        @JvmStatic
        fun startActivity(context: Context, cls: Class<*>) {
            val intent = newIntent(context, cls)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /** True when there is no activity, or it is finishing or destroyed (the picker's camera launch checks it). */
        @JvmStatic
        fun isActivityDestroyed(activity: Activity?): Boolean =
            activity == null || activity.isFinishing || activity.isDestroyed
    }
}

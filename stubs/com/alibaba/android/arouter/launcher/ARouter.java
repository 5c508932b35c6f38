// Stand-in for ARouter (com.alibaba.android.arouter, not served as a usable artifact).
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvalin.mic.router.RouterHub;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the activity registered for a path. The table stands in for the one ARouter's annotation
 * processor builds from @Route paths; it holds the app's activities that match RouterHub's pages.
 * A path with no activity is reported and nothing opens.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put(RouterHub.TELESCOPE_PHENOMENA_DETAIL, "com.lorvalin.mic.telescope.activity.CelestialBodyListActivity");
        ROUTES.put(RouterHub.TELESCOPE_PHENOMENA_IMAGE_SHOW, "com.lorvalin.mic.telescope.activity.PhotoZoomActivity");
    }

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Object navigation(Postcard postcard) {
        String target = ROUTES.get(postcard.getPath());
        if (target == null) {
            Log.w(TAG, "There is no route matched: " + postcard.getPath());
            return null;
        }
        Context context = currentApplication();
        try {
            Intent intent = new Intent(context, Class.forName(target));
            intent.putExtras(postcard.getExtras());
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "The route " + postcard.getPath() + " names a missing activity: " + target);
        }
        return null;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to start the route from", e);
        }
    }
}

// Stand-in for the Unity runtime's player view: no engine here, it shows a plain text view.
package com.unity3d.player;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer extends FrameLayout {
    /** The messages sent to scene objects, "object.method(argument)", as there is no scene to take them. */
    public static final List<String> sentMessages = new CopyOnWriteArrayList<>();

    private final TextView label;

    public UnityPlayer(Activity activity) {
        super(activity);
        label = new TextView(activity);
        label.setGravity(Gravity.CENTER);
        label.setText("Unity scene");
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void UnitySendMessage(String gameObject, String method, String argument) {
        sentMessages.add(gameObject + "." + method + "(" + argument + ")");
    }

    public void pause() {
    }

    /** Ends the player: its view is emptied. */
    public void quit() {
        removeAllViews();
    }
}

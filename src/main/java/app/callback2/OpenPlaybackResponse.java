/*
 * Opens PlaybackActivity from MainActivity as soon as a SendResponse answer arrives. The response
 * object is never read, so every reply, whatever its content, leads to the same launch.
 */
package app.callback2;

import android.content.Context;
import android.content.Intent;

import com.lorvalin.mic.common.activity.MainActivity;
import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.jieli.lib.dv.control.connect.response.SendResponse;

public final class OpenPlaybackResponse implements SendResponse {
    public final MainActivity activity;

    @Override
    public final void onResponse(Integer response) {
        Context context = activity;
        context.startActivity(new Intent(context, PlaybackActivity.class));
    }

    public OpenPlaybackResponse(MainActivity activity) {
        this.activity = activity;
    }
}

/*
 * A toast built from a config: the config names the layout and the id of its message view, the
 * gravity, offsets and duration; show inflates that layout, puts the message in, and shows it.
 */
package app.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastCompat {
    public static final ToastCompat DEFAULT = new ToastConfig(false, null, 0, 0, 0).build();

    public final ToastConfig config;

    ToastCompat(ToastConfig config) {
        this.config = config;
    }

    public void show(Context context, String message) {
        Toast toast = new Toast(context);
        if (config.layoutRes != 0) {
            View view = LayoutInflater.from(context).inflate(config.layoutRes, null);
            ((TextView) view.findViewById(config.messageViewId)).setText(message);
            toast.setView(view);
        } else {
            toast = Toast.makeText(context, message, config.duration);
        }
        toast.setGravity(config.gravity, config.xOffset, config.yOffset);
        toast.setDuration(config.duration);
        toast.show();
    }

    public static final class ToastConfig {
        public final int layoutRes;
        public final int messageViewId;
        public int gravity;
        public int xOffset;
        public int yOffset;
        public int duration;

        public ToastConfig(boolean cancelPrevious, Object tag, int layoutRes, int messageViewId, int duration) {
            this.layoutRes = layoutRes;
            this.messageViewId = messageViewId;
            this.duration = duration;
        }

        public ToastCompat build() {
            return new ToastCompat(this);
        }
    }
}

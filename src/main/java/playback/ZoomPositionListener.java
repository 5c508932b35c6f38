/*
 * Turns a scale event from the zoom image into sizes in millimetres. It stores them on the
 * activity and shows them in measureText.
 */
package playback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.jieli.view.ZoomImageView;

import java.text.DecimalFormat;

public class ZoomPositionListener implements ZoomImageView.ScaleListener {

    public final PlaybackActivity activity;

    public ZoomPositionListener(PlaybackActivity a) {
        this.activity = a;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onImageScaled(int x, int y, float scale) {
        Context context = activity;

        // Unit 5 is millimetres: pixels in one millimetre.
        float pixelsPerMm = TypedValue.applyDimension(5, 1.0f, context.getResources().getDisplayMetrics());
        {
            // The #.00 pattern always prints two decimals but no leading zero, so 0.5 becomes .50.
            DecimalFormat df = new DecimalFormat("#.00");
            // Scaled pixels divided by pixels per millimetre: x = 200, scale 1.5 and 10 pixels per
            // mm give 30.00.
            activity.pendingWidth = df.format(Float.valueOf((((float) x) * scale) / pixelsPerMm));
        }
        {
            DecimalFormat df = new DecimalFormat("#.00");
            activity.pendingHeight = df.format(Float.valueOf((((float) y) * scale) / pixelsPerMm));
        }
        activity.zoomLabel.setText("X：" + activity.pendingWidth + "mm" + "    " + "Y：" + activity.pendingHeight + "mm");
    }
}

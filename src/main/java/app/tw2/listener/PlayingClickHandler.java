/*
 * Click listener for the playing activity with two actions. Code 0 hides the mode layout through
 * the manual radio button. Every other code hides the back layout and shows the function, right,
 * hide-toggle and mode views again, and it swaps the shutter icon when shootType is "1".
 */
package app.tw2.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import java.util.Objects;

public final class PlayingClickHandler implements View.OnClickListener {

    public final int action;
    public final TW2PlayingActivity activity;

    public PlayingClickHandler(TW2PlayingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                TW2PlayingActivity activity = this.activity;
                AppCompatRadioButton btnShouDong = activity.getBinding().btnShouDong;
                activity.hideModeLayout(btnShouDong);
                break;
            }
            default: {
                TW2PlayingActivity activity = this.activity;
                activity.getBinding().layoutBack.setVisibility(View.GONE);
                activity.getBinding().layoutFunction.setVisibility(View.VISIBLE);
                activity.getBinding().layoutRight.setVisibility(View.VISIBLE);
                activity.getBinding().ivLayoutGone.setVisibility(View.VISIBLE);
                activity.getBinding().ivMode.setVisibility(View.VISIBLE);
                // Objects.equals keeps a null shootType from throwing. Only the exact string "1"
                // swaps the icon; any other value leaves the current drawable in place.
                if (Objects.equals(activity.shootType, "1")) {
                    activity.getBinding().ivTakePic.setImageDrawable(activity.getDrawable(R.mipmap.icon_tw2_pic_video));
                }
                break;
            }
        }
    }
}

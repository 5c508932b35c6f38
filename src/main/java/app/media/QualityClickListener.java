/*
 * Handles a tap on one entry of a quality popup list. Mode 0 hands the tap to
 * MyJzvdStd.onQualityItemClick. Any other mode switches a MyJzvdStdToDel player to the source
 * indexed by the tapped view's tag, keeping the current playback position, then updates the
 * quality label, highlights the chosen row and dismisses the popup.
 */
package app.media;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.lorvalin.mic.common.utils.MyJzvdStd;
import com.lorvalin.mic.digitalcameras.weight.MyJzvdStdToDel;

public final class QualityClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Stored as Object and cast in onClick, so the player must be a MyJzvdStd for mode 0 and a
     * MyJzvdStdToDel for any other mode, or the cast throws.
     */
    public final Object jzvd;
    public final LinearLayout layout;

    public QualityClickListener(Jzvd jzvd, LinearLayout layout, int mode) {
        this.mode = mode;
        this.jzvd = jzvd;
        this.layout = layout;

    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MyJzvdStd.onQualityItemClick((MyJzvdStd) this.jzvd, layout, view);
                break;
            default:
                MyJzvdStdToDel player = (MyJzvdStdToDel) this.jzvd;
                // The clicked item's tag holds the index of the selected source
                int index = (Integer) view.getTag();
                JZDataSource dataSource = player.jzDataSource;
                dataSource.currentUrlIndex = index;
                player.changeUrl(dataSource, player.getCurrentPositionWhenPlaying());
                player.clarity.setText(player.jzDataSource.getCurrentKey().toString());
                // Relies on layout's children being TextViews in the same order as the source
                // indices. For example, after picking index 1, child 1 gets the highlight color
                // and every other child gets the plain one.
                for (int i = 0; i < layout.getChildCount(); i++) {
                    if (i == player.jzDataSource.currentUrlIndex) {
                        ((TextView) layout.getChildAt(i)).setTextColor(Color.parseColor("#fff85959"));
                    } else {
                        ((TextView) layout.getChildAt(i)).setTextColor(Color.parseColor("#ffffff"));
                    }
                }
                PopupWindow popup = player.clarityPopWindow;
                if (popup != null) {
                    popup.dismiss();
                }
                break;
        }

    }
}

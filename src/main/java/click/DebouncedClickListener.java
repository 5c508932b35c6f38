/*
 * Forwards at most one click per interval to onDebouncedClick, which subclasses implement because
 * onClick is final.
 */
package click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime = 0;
    public long minIntervalMillis = 1000L;

    public abstract void onDebouncedClick(View v);


    // Clicks arriving within minIntervalMillis of the last handled one are ignored.
    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > minIntervalMillis) {
            onDebouncedClick(v);
            // Set only after a handled click, so ignored clicks don't push the window forward.
            lastClickTime = currentTime;
        }
    }

}

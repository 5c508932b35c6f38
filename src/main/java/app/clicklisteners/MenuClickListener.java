/*
 * Stateless click listener shared through four preset instances, whose type code picks the
 * behaviour. Type 1 forwards the view to LimitDownloadAdapter.onNoopClick and type 2 posts two
 * events on LiveDataBus. Every other type, which includes the NOOP and ALBUM_VIDEO presets,
 * matches no case, so the click does nothing.
 */
package app.clicklisteners;

import android.view.View;

import app.event.LiveEventBus;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.adapter.LimitDownloadAdapter;


public final class MenuClickListener implements View.OnClickListener {
    public MenuClickListener(int type) {
        super();
        this.type = type;
    }

    public final int type;

    public static final MenuClickListener NOOP = new MenuClickListener(0);
    public static final MenuClickListener CLICK_HANDLER = new MenuClickListener(1);
    public static final MenuClickListener RECORD_EVENT = new MenuClickListener(2);
    public static final MenuClickListener ALBUM_VIDEO = new MenuClickListener(3);

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1: {
                LimitDownloadAdapter.onNoopClick(view);
                break;
            }

            case 2: {
                // RECORDING_START is set first and ACTIVITY_FINISH second, and both carry a
                // CommonEvent built from the same string.
                LiveEventBus.Holder.INSTANCE
                        .get("RECORDING_START").setValue(new CommonEvent("Five_MILLION3"));
                LiveEventBus.Holder.INSTANCE
                        .get("ACTIVITY_FINISH").setValue(new CommonEvent("Five_MILLION3"));
                break;
            }
        }
    }
}

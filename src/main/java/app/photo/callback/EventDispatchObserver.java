/*
 * A single LiveData observer class serves several media list screens. Its type code chooses both
 * the event class and what target holds. Types 0 and 1 read each value as a CommonEvent for the
 * picture and video list screens. Types 2 and 3 read it as a CommonEvent too, for the Xht picture and
 * video lists. Any other type wraps a second Observer. On a matching message, the dispatch methods
 * post the screen's refreshMediaData onto its rvPicture or rvVideo view after 500 ms (for Xht
 * screens through their PictureRefreshRunnable and VideoRefreshRunnable).
 */
package app.photo.callback;

import androidx.lifecycle.Observer;

import com.lorvalin.mic.base.BaseActivityXht;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;
import com.lorvalin.mic.databinding.ActivityPictureListXhtBinding;
import com.lorvalin.mic.databinding.ActivityVideoListXhtBinding;
import com.lorvalin.mic.databinding.ActivityVideoWyjListBinding;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureListActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliVideoListActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureListXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoListXtActivity;

import java.util.Objects;

import com.lorvalin.mic.R;
import com.lorvalin.mic.xht.activity.photo.PictureRefreshRunnable;
import com.lorvalin.mic.xht.activity.photo.VideoRefreshRunnable;

public final class EventDispatchObserver implements Observer {

    /**
     * 0 picture list, 1 video list, 2 Xht picture list, 3 Xht video list; any other value forwards
     * to a wrapped Observer.
     */
    public final int type;
    /**
     * Holds a screen for types 0 to 3, or the wrapped Observer for other types. Its runtime class
     * must match the type, or the casts below throw ClassCastException.
     */
    public final Object target;

    public EventDispatchObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0:
                // The cast assumes the LiveData for types 0 and 1 carries CommonEvent values;
                // types 2 and 3 likewise need MessageEvent.
                dispatchCommonEvent((CommonEvent) t);
                break;
            case 1:
                dispatchCommonEvent((CommonEvent) t);
                break;
            case 2:
                dispatchMessageEvent((CommonEvent) t);
                break;
            case 3:
                dispatchMessageEvent((CommonEvent) t);
                break;
            default:
                // A null wrapped observer turns this branch into a no-op.
                Observer mObserver = (Observer) target;
                if (mObserver != null) {
                    boolean flag = false;

                    // skip delivery when invoked from LiveData.observeForever
                    for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
                        // Only an exact match on both class name and method name counts. The first
                        // match ends the scan, and the value is dropped for this one call only.
                        if ("androidx.lifecycle.LiveData".equals(element.getClassName())
                                && "observeForever".equals(element.getMethodName())) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        mObserver.onChanged(t);
                    }
                }
        }
    }

    /**
     * Serves types 2 and 3. A delete, move or one-space message schedules a refresh of the list,
     * and any other message is ignored.
     */
    public final void dispatchMessageEvent(CommonEvent messageEvent) {
        switch (type) {
            case 2: {
                // This guards only the event itself. A null message string would still throw
                // NullPointerException at the string switch, as Java string switches do.
                Objects.requireNonNull(messageEvent);
                switch (messageEvent.getMessage()) {
                    case "EVENT_MEDIA_DELETE":
                    case " ":
                    case "EVENT_MOVE_MEDIA": {
                        // postDelayed runs the runnable on the view's UI thread about 500 ms
                        // later. Several events inside that window each queue their own runnable.
                        BaseActivityXht arg = (DangdangliPictureListXhtActivity) target;
                        ((ActivityPictureListXhtBinding) arg.binding).rvPicture.postDelayed(
                                new PictureRefreshRunnable((DangdangliPictureListXhtActivity) target),
                                500L
                        );
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                Objects.requireNonNull(messageEvent);
                // The video variant reacts to EVENT_VIDEO_DELETE instead of EVENT_MEDIA_DELETE.
                switch (messageEvent.getMessage()) {
                    case "EVENT_VIDEO_DELETE":
                    case " ":
                    case "EVENT_MOVE_MEDIA": {
                        BaseActivityXht arg = (DangdangliVideoListXtActivity) target;
                        ((ActivityVideoListXhtBinding) arg.binding).rvVideo.postDelayed(
                                new VideoRefreshRunnable((DangdangliVideoListXtActivity) target),
                                500L
                        );
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    /**
     * Serves types 0 and 1 for CommonEvent values. The picture list also refreshes on
     * EVENT_ADD_PIC, which the video list ignores.
     */
    public final void dispatchCommonEvent(CommonEvent commonEvent) {
        switch (type) {
            case 0: {
                Objects.requireNonNull(commonEvent);
                switch (commonEvent.getMessage()) {
                    case "EVENT_ADD_PIC":
                    case "EVENT_MEDIA_DELETE":
                    case " ":
                    case "EVENT_MOVE_MEDIA": {
                        DangdangliPictureListActivity arg = (DangdangliPictureListActivity) target;
                        arg.findViewById(R.id.rv_picture).postDelayed(
                                arg::refreshMediaData,
                                500L
                        );
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                Objects.requireNonNull(commonEvent);
                switch (commonEvent.getMessage()) {
                    case "EVENT_VIDEO_DELETE":
                    case " ":
                    case "EVENT_MOVE_MEDIA": {
                        DangdangliVideoListActivity arg = (DangdangliVideoListActivity) target;
                        arg.findViewById(R.id.rv_video).postDelayed(
                                arg::refreshMediaData,
                                500L
                        );
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}

/*
 * Packs two stored arguments and an integer kind into one object that serves as both a
 * ResultCallback and a ListenerSet.Event. The constructor fixes all three fields. Later, invoke or onResult
 * casts the stored arguments to the types that kind expects and forwards them. In invoke, kinds 2,
 * 3 and 4 each pick one call on the target, and any other value falls to onCues. In onResult, kind 0
 * deletes a device and any other kind updates a mode icon. If kind and the argument types don't
 * match, the call fails with ClassCastException.
 */
package app.callback2;

import com.lorvalin.mic.R;
import android.widget.ImageView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;

import app.media.DeviceDeleteTransaction;
import app.media.RealmDeviceUtil;

import java.util.List;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.text.CueGroup;

public final class TaggedCallback implements ResultCallback, ListenerSet.Event {
    // selects which of the merged callback bodies runs
    public final int kind;
    /**
     * Its expected type depends on kind. For invoke it is always an AnalyticsListener.EventTime. For onResult it is
     * a DeviceBean in kind 0 and an ImageView otherwise.
     */
    public final Object firstArg;
    /**
     * For invoke its type varies with kind: MediaMetadata, List, DecoderCounters or CueGroup. For onResult it is the
     * activity the branch works on.
     */
    public final Object secondArg;

    public TaggedCallback(Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void invoke(Object target) {
        // Kinds 0 and 1 have no case here, so in invoke they reach default and must carry a
        // CueGroup. invoke and onResult read the same kind field.
        switch (kind) {
            case 2:
                {
                   AnalyticsListener.EventTime first = (AnalyticsListener.EventTime) this.firstArg;
                   MediaMetadata second = (MediaMetadata) this.secondArg;
                    ((AnalyticsListener) target).c(first,second);
                    return;
                }
            case 3:
                {
                    AnalyticsListener.EventTime first = (AnalyticsListener.EventTime) this.firstArg;
                    List second = (List) this.secondArg;
                    ((AnalyticsListener) target).onCues(first, second);
                    return;

                }
            case 4:
                {
                    AnalyticsListener.EventTime first = (AnalyticsListener.EventTime) this.firstArg;
                    DecoderCounters second = (DecoderCounters) this.secondArg;
                   AnalyticsListener listener = (AnalyticsListener) target;
                   listener.a0(first, second);
                   // Case 4 makes two calls on the same target in a fixed order: a0 first, then H
                   // with the constant 2 between the same two arguments.
                   listener.H(first, 2, second);
                    return;
                }
            default:
                {
                 AnalyticsListener.EventTime first = (AnalyticsListener.EventTime) this.firstArg;
                 CueGroup second = (CueGroup) this.secondArg;

                    ((AnalyticsListener) target).onCues(first, second);
                    return;
                }
        }
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0:
             // The result value is not read in this branch. Only the stored bean and activity are
             // used.
             DeviceBean deviceBean = (DeviceBean) this.firstArg;
             DeviceMainAvtivity activity = (DeviceMainAvtivity) this.secondArg;
                String deviceWifi = deviceBean.getDeviceWifi();
                // The new DeviceActionCallback of kind 0 is bound to the activity and handed into
                // the DeviceDeleteTransaction together with deviceWifi.
                ResultDispatcher callback = new ResultDispatcher(activity, 0);
                RealmDeviceUtil.getRealm().U(new DeviceDeleteTransaction(deviceWifi, callback));
                return;

            default:
              ImageView ivMode = (ImageView) this.firstArg;
              DigitalCamerasPlayingActivity thisa = (DigitalCamerasPlayingActivity) this.secondArg;
                M2CommonBean m2CommonBean = (M2CommonBean) result;
                // The icon changes only for a non-null M2CommonBean. A null result leaves ivMode
                // untouched, and a result of another type throws at the cast above.
                if (m2CommonBean != null) {
                    ivMode.setImageDrawable(thisa.getDrawable(R.drawable.ic_galvolix_mode_6));
                    break;
                }
                break;
        }
    }
}

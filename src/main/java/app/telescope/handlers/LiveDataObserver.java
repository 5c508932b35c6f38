/*
 * Adapts a stored callback to the androidx Observer interface, so a LiveData-style source can push
 * each change into it. One class serves many screens. The caseIndex given at construction picks
 * one branch of the switch in onChanged, and each branch reads one screen class's static field
 * before it hands the changed value to the callback, unaltered. Both fields are final and set
 * once, so an instance always takes the same branch, and calls share nothing beyond those two
 * fields.
 */
package app.telescope.handlers;

import androidx.lifecycle.Observer;


import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity;
import com.lorvalin.mic.telescope.fragment.MainMenuRightFragment;
import com.lorvalin.mic.tw2.activity.TW2AlbumActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumLocalActivity;
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;
import com.lorvalin.mic.ui.mx.activity.MXAlbumActivity;
import com.lorvalin.mic.ui.mx.activity.MXAlbumIntentActivity;
import com.lorvalin.mic.ui.mx.activity.MXAlbumLocalActivity;
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// Passes each change on to the callback; the cases differ only in which class's static field they read first.
public final class LiveDataObserver implements Observer {
    /**
     * Selects the onChanged branch. Indices 0 to 27 each map to one screen class. Any other value,
     * including a negative one or 28, falls to the default branch, which reads
     * MXAlbumVideoLocalFragment.
     */
    public final int caseIndex;
    /**
     * Receives every observed value. The observer adds no filtering, copying or thread switching
     * of its own, so the callback runs on whatever thread the source uses to dispatch.
     */
    public final Function1 callback;

    /**
     * The callback comes first and the index second. For example, new LiveDataObserver(cb, 6)
     * makes onChanged read TW2AlbumActivity.companion and then call cb with the value.
     */
    public LiveDataObserver(Function1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * The source calls this on each change. If the source emits null, the callback receives null.
     * Otherwise it receives the same reference the source passed, because no branch replaces or
     * wraps the value.
     */
    @Override
    public final void onChanged(Object value) {
        // Both fields are copied into locals once, so every branch works with the same callback
        // and index pair for this change.
        int index = this.caseIndex;
        Function1 callback = this.callback;
        switch (index) {
            // Indices 0 to 5 cover the telescope screens and one menu fragment, in this order:
            // playing, USB playing, transparent, transparent USB, picture viewer, and the
            // right-hand main menu fragment.
            case 0:
                // Every branch passes the callback to Intrinsics.checkNotNullParameter with the same label before invoking
                // it. Whatever that call does therefore happens ahead of delivery in all 29
                // branches alike.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // Each branch ends with its own return and never falls through, so exactly one
                // static read and one invoke happen per change.
                callback.invoke(value);
                return;
            case 1:
                // The USB playing screen's field is an ActivityCompanion, like index 0, while
                // indices 2 to 5 read int fields. The type read has no effect on what the callback
                // receives.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 3:
                int defaultValue = TelescopeTransparentUsbActivity.defaultValue;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            // Indices 6 to 17 belong to the TW2 screens in this order: album, album intent, album
            // local, download, local picture, picture, playing and video activities, then the
            // photo, local photo, video and local video album fragments.
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 12:
                // Index 12 is the only TW2 entry with no MX counterpart. Because of it, the later
                // TW2 indices sit one step further from their MX pairs than the earlier ones.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 13:
                int startIndex = TW2VideoActivity.startIndex;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 14:
                int defaultCode = TW2AlbumPhotoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            // Indices 18 to 27, plus the default, serve the MX screens in the TW2 order without
            // the playing screen. TW2 indices 6 to 11 pair with MX indices 18 to 23, which is
            // n+12. TW2 indices 13 to 16 pair with MX 24 to 27, which is n+11. TW2 index 17 pairs
            // with the default branch.
            case 18:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 22:
                // The MX picture activities expose ActivityConfig fields under upper-case names,
                // where the TW2 picture activities at 10 and 11 expose ints. The delivered value
                // is the same either way.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            // The default branch catches both index 28 and any out-of-range index. A mistaken
            // index therefore still delivers the value through the MXAlbumVideoLocalFragment read
            // rather than throwing.
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
        }
    }
}

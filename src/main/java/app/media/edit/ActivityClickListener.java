/*
 * Shared click listener for several screens, where the action code set at construction decides
 * both what class target is and what the click does. target is held as an Object and cast in each
 * branch. A target that does not match its action throws ClassCastException on the first click.
 */
package app.media.edit;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.alert.FileInfoDialog;
import app.callback.DownloadConfirmDialog;
import app.util.IntentHelper;
import album.ResultHandler;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity;
import com.lorvalin.mic.ui.mx.activity.MXHelpActivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;
import com.lorvalin.mic.xht.activity.DeviceActivity;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

public final class ActivityClickListener implements View.OnClickListener {

    public final Object target;

    public final int action;

    public ActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MXDownloadActivity activity = (MXDownloadActivity) this.target;
                // The activity's own downloadFinished value is read at click time and passed back
                // into mBackText, not captured when the listener is built.
                activity.mBackText(activity.downloadFinished);
                break;
            }

            case 1: {
                MXLocalPictureAcitivity activity = (MXLocalPictureAcitivity) this.target;
                M2VideoBean.LIST.ALLFile currentFile = activity.currentFile;
                // Both file-info branches need a current file. A click before currentFile is
                // assigned throws NullPointerException rather than opening an empty dialog.
                Objects.requireNonNull(currentFile);
                new FileInfoDialog(activity, currentFile).show();
                break;
            }

            case 2: {
                MXPictureAcitivity activity = (MXPictureAcitivity) this.target;
                M2VideoBean.LIST.ALLFile currentFile = activity.currentFile;
                Objects.requireNonNull(currentFile);
                new FileInfoDialog(activity, currentFile).show();
                break;
            }

            case 3: {
                MxDeviceActivity activity = (MxDeviceActivity) this.target;
                activity.startActivity(IntentHelper.newIntent(activity, MXHelpActivity.class));
                break;
            }

            case 4: {
                MXAlbumPhotoFragment fragment = (MXAlbumPhotoFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity. The dialog is given a ResultHandler built from the fragment and
                // code 6.
                DownloadConfirmDialog downloadConfirmDialog = new DownloadConfirmDialog(activity, new ResultHandler(fragment, 6));
                downloadConfirmDialog.show();
                break;
            }

            case 5: {
                MXAlbumPhotoLocalFragment fragment = (MXAlbumPhotoLocalFragment) this.target;
                MXPhotoAdapter adapter = fragment.adapter;
                // photoAdapter can be null, and in that case the select-all click does nothing
                // instead of crashing.
                if (adapter != null) {
                    adapter.setAllSelect();
                }
                break;
            }

            default: {
                DeviceActivity activity = (DeviceActivity) this.target;
                int id = view.getId();
                // Every action code other than 0 to 5 lands here, and only a btn_next click acts.
                // The flag call is skipped when MMKV.d() returns null, but location permissions
                // are requested either way.
                if (id == R.id.btn_next) {
                    MMKV mmkv = MMKV.d();
                    if (mmkv != null) {
                        mmkv.f("KEY_PERMISSION_XHT", true);
                    }
                    activity.requestLocationPermissions();
                }
                break;
            }
        }
    }
}

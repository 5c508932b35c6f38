/*
 * One listener class serves many screens. The constructor pairs a target with an action code, and
 * onClick casts the target to the type that code expects and runs one action on it. The actions
 * open delete, download or file-info dialogs, send a camera request before opening the album, put
 * a local picture into edit mode, open Wi-Fi settings, request permissions, finish an activity, or
 * select all videos. The code and the target must match: a wrong pair is accepted by the
 * constructor and throws ClassCastException on the first click.
 */
package app.tw2.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.alert.FileInfoDialog;
import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback2.CallbackDispatcher;
import app.callback3.ActionResultCallback;
import app.callback3.ActionResultCallback2;
import app.http.BaseRequest;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2LocalVideoAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;
import com.lorvalin.mic.ui.mx.activity.MXAlbumLocalActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionClickListener implements View.OnClickListener {

    public final int actionType;
    /**
     * The real type is fixed by actionType: 0 TW2AlbumIntentActivity, 1 TW2DeviceActivity, 2
     * TW2LocalPictureAcitivity, 3 TW2LocalVideoAcitivity, 4 TW2PictureAcitivity, 5
     * TW2AlbumPhotoLocalFragment, 6 TW2AlbumVideoLocalFragment, 7 MXAlbumLocalActivity, 8
     * MxDeviceActivity, 9 MXAlbumVideoFragment, and any other value MXAlbumVideoLocalFragment.
     */
    public final Object target;

    public ViewActionClickListener(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 6: {
                TW2AlbumVideoLocalFragment videoLocalFragment = (TW2AlbumVideoLocalFragment) this.target;

                int defaultCode = TW2AlbumVideoLocalFragment.defaultCode;
                Intrinsics.checkNotNullParameter(videoLocalFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this click assumes the fragment is still attached.
                FragmentActivity requireActivity = videoLocalFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ActionResultCallback2 callback = new ActionResultCallback2(videoLocalFragment, 12);
                // The dialog gets ActionResultCallback2(fragment, 12) as its listener. It is not
                // stored, so every click builds a new one.
                new DeleteConfirmDialog(requireActivity, callback).show();

            }
                break;
            case 5: {

                TW2AlbumPhotoLocalFragment photoLocalFragment = (TW2AlbumPhotoLocalFragment) this.target;
                int initialValue = TW2AlbumPhotoLocalFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(photoLocalFragment, "this$0");
                FragmentActivity requireActivity = photoLocalFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                CallbackDispatcher listener = new CallbackDispatcher(photoLocalFragment, 9);
                // The download confirmation here gets CallbackDispatcher(fragment, 9) as its
                // listener and is likewise built anew on each click.
                new DownloadConfirmDialog(requireActivity, listener).show();

            }
                break;
            case 3: {

                TW2LocalVideoAcitivity localVideoActivity = (TW2LocalVideoAcitivity) this.target;

                int defaultInt = TW2LocalVideoAcitivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(localVideoActivity, "this$0");
                TW2LocalVideoAcitivity acitivity = localVideoActivity;
                M2VideoBean.LIST.ALLFile it = localVideoActivity.currentFile;
                // currentFile must be set; checkNotNull throws before any dialog is built when no
                // file is current.
                Intrinsics.checkNotNull(it);
                FileInfoDialog fileInfoDialog = new FileInfoDialog(acitivity, it);
                fileInfoDialog.show();

            }
                break;
            case 0: {

                TW2AlbumIntentActivity albumIntentActivity = (TW2AlbumIntentActivity) this.target;
                int defaultValue = TW2AlbumIntentActivity.defaultValue;
                Intrinsics.checkNotNullParameter(albumIntentActivity, "this$0");
                // Without isTw2, only the disconnected toast appears and no request is sent.
                if (!albumIntentActivity.isTw2) {
                    albumIntentActivity.showToast(albumIntentActivity.getString(R.string.disconnected));
                } else {
                    // Loading is shown before the request starts, and AlbumIntentCallback
                    // dismisses it on both success and error.
                    albumIntentActivity.loadingShow();
                    BaseRequest<M2CommonBean> baseRequest = new M2CommonRequest2("http://192.168.1.254:80/?custom=1&cmd=2001&par=0");
                    baseRequest.tag("M2VideoBean");
                    baseRequest.isXml(true);
                    // The response is read as XML and tagged "M2VideoBean". On success the
                    // callback opens the album screen.
                    baseRequest.execute(new AlbumIntentCallback(albumIntentActivity));
                }

            }
                break;
            case 2: {

                TW2LocalPictureAcitivity localPictureActivity = (TW2LocalPictureAcitivity) this.target;
                int defaultInt = TW2LocalPictureAcitivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(localPictureActivity, "this$0");
                View layoutFrame = ((ActivityDsPictureBinding) localPictureActivity.getBinding()).layoutFrame;
                Intrinsics.checkNotNullExpressionValue(layoutFrame, "binding.layoutFrame");
                // These steps enter edit mode. layoutFrame, layouttFrameGone, the AI layout,
                // ivLayoutGone, btnYuanTu and btnSave are shown, while ivBack, ivEdit, ivDel,
                // ivInfo and photoView are hidden.
                layoutFrame.setVisibility(0);

                View layouttFrameGone = ((ActivityDsPictureBinding) localPictureActivity.getBinding()).layouttFrameGone;
                Intrinsics.checkNotNullExpressionValue(layouttFrameGone, "binding.layouttFrameGone");
                layouttFrameGone.setVisibility(0);
                ((ActivityDsPictureBinding) localPictureActivity.getBinding()).ivEditPic.d();
                ((ActivityDsPictureBinding) localPictureActivity.getBinding()).ivEditPic2.d();
                View ivBack = ((ActivityDsPictureBinding) localPictureActivity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
                ivBack.setVisibility(8);
                View ivEdit = ((ActivityDsPictureBinding) localPictureActivity.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "binding.ivEdit");
                ivEdit.setVisibility(8);
                View ivDel = ((ActivityDsPictureBinding) localPictureActivity.getBinding()).ivDel;
                Intrinsics.checkNotNullExpressionValue(ivDel, "binding.ivDel");
                ivDel.setVisibility(8);
                View ivInfo = ((ActivityDsPictureBinding) localPictureActivity.getBinding()).ivInfo;
                Intrinsics.checkNotNullExpressionValue(ivInfo, "binding.ivInfo");
                ivInfo.setVisibility(8);
                ((ActivityDsPictureBinding) localPictureActivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(0);
                View ivLayoutGone = ((ActivityDsPictureBinding) localPictureActivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                ivLayoutGone.setVisibility(0);
                ((ActivityDsPictureBinding) localPictureActivity.getBinding()).photoView.setNoScroll(true);
                View btnYuanTu = ((ActivityDsPictureBinding) localPictureActivity.getBinding()).btnYuanTu;
                Intrinsics.checkNotNullExpressionValue(btnYuanTu, "binding.btnYuanTu");
                btnYuanTu.setVisibility(0);
                View btnSave = ((ActivityDsPictureBinding) localPictureActivity.getBinding()).btnSave;
                Intrinsics.checkNotNullExpressionValue(btnSave, "binding.btnSave");
                btnSave.setVisibility(0);
                View photoView = ((ActivityDsPictureBinding) localPictureActivity.getBinding()).photoView;
                Intrinsics.checkNotNullExpressionValue(photoView, "binding.photoView");
                photoView.setVisibility(8);

                // TW2PictureInitCoroutine is handed over with the activity's lifecycle scope, and
                // only after all view changes above.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(localPictureActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TW2PictureInitCoroutine(localPictureActivity));
            }
                break;
            case 1: {

                TW2DeviceActivity deviceActivity = (TW2DeviceActivity) this.target;

                int initValue = TW2DeviceActivity.INIT_VALUE;
                Intrinsics.checkNotNullParameter(deviceActivity, "this$0");
                // Opens the system Wi-Fi settings screen by its action string; no result is
                // awaited.
                deviceActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
            }
                break;
            case 4: {

                TW2PictureAcitivity pictureActivity = (TW2PictureAcitivity) this.target;

                int defaultPosition = TW2PictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(pictureActivity, "this$0");
                com.blankj.utilcode.util.LogUtils.d("sadgfdshdgngngfn");
                ActionResultCallback listener = new ActionResultCallback(pictureActivity, 9);
                // Download confirmation for the picture screen, with
                // ActionResultCallback(activity, 9) as its listener.
                new DownloadConfirmDialog(pictureActivity, listener).show();
            }
                break;
            case 9: {

                MXAlbumVideoFragment albumVideoFragment = (MXAlbumVideoFragment) this.target;

                int requestCodeStorage = MXAlbumVideoFragment.REQUEST_CODE_STORAGE;
                Intrinsics.checkNotNullParameter(albumVideoFragment, "this$0");
                FragmentActivity requireActivity = albumVideoFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ActionResultCallback2 callback = new ActionResultCallback2(albumVideoFragment, 14);
                // Same pattern as the local fragments, with ActionResultCallback2 using code 14.
                new DownloadConfirmDialog(requireActivity, callback).show();
            }
                break;
            case 8: {

                MxDeviceActivity mxDeviceActivity = (MxDeviceActivity) this.target;

                Intrinsics.checkNotNullParameter(mxDeviceActivity, "this$0");
                // Only a click on the permission dialog's next button acts; other views sharing this
                // listener do nothing.
                if (view.getId() == R.id.btn_next) {

                    MMKV mmkv = MMKV.defaultMMKV();
                    // If defaultMMKV returns null, the f call with KEY_PERMISSION is skipped, but
                    // requestAllPermission(true) still runs.
                    if (mmkv != null) {
                        mmkv.f("KEY_PERMISSION", true);
                    }
                    mxDeviceActivity.requestAllPermission(true);
                }

            }
                break;
            case 7: {

                MXAlbumLocalActivity activity = (MXAlbumLocalActivity) this.target;

                int startPage = MXAlbumLocalActivity.START_PAGE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closing the activity is the whole action.
                activity.finish();
            }
                break;
            default: {

                MXAlbumVideoLocalFragment localFragment = (MXAlbumVideoLocalFragment) this.target;

                int requestCodeManageStorage = MXAlbumVideoLocalFragment.REQUEST_CODE_MANAGE_STORAGE;
                Intrinsics.checkNotNullParameter(localFragment, "this$0");
                MXVideoAdapter adapter = localFragment.videoAdapter;
                // videoAdapter may still be null, in which case the click does nothing.
                if (adapter != null) {
                    adapter.setAllSelect();
                }

            }
                // The default branch returns while the other cases break; either way onClick ends.
                return;
        }
    }
}

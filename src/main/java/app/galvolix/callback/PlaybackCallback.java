/*
 * Holds the captured state for several playing-screen callbacks in one class. Each constructor
 * fixes kind and fills the four Object fields in its own layout, and the bodies cast those fields
 * back to their types. onResult runs the kind-0 body, which sends the activity's camera settings
 * through the model; for any other kind it runs the radio-group body, which checks btnShouDong
 * when a result arrives. onCompleted always reads the fields in the kind-2 layout and chains a
 * further XML request whose reply goes to ActivityResultCallback2.
 */
package app.galvolix.callback;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.alert.BackgroundPickerDialog;
import kotlin.jvm.internal.Intrinsics;
import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import app.media2.CompletionCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.galtevia.convert.GalteviaLib;

public final class PlaybackCallback implements ResultCallback, CompletionCallback {

    // Selects which of the callback bodies runs.
    public final int kind;
    /**
     * The type of value, target, extra and owner depends on kind. Kind 0 stores its fixed "0" in
     * value, kind 1 stores the RadioGroup there, and kinds 2 and 3 store a plain string.
     */
    public final Object value;
    public final Object target;
    public final Object extra;
    public final Object owner;

    @Override // app.callback.ResultCallback
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0: {
                DigitalCamerasPlayingActivity thisa = (DigitalCamerasPlayingActivity) this.owner;
                String str = (String) this.value;
                String toast = (String) this.target;
                BackgroundPickerDialog galvoLixModeDialog = (BackgroundPickerDialog) this.extra;
                String msg = (String) result;
                int activityCompanion = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(thisa, "this$0");
                Intrinsics.checkNotNullParameter(str, "$auto");
                Intrinsics.checkNotNullParameter(toast, "$toast");
                Intrinsics.checkNotNullParameter(galvoLixModeDialog, "$dlg");
                // The model is fetched before the static sendSettings call so that it is passed
                // through the getClass() check below.
                GalvoLixPlayingModel galvoLixPlayingModel = thisa.getModel();
                CameraParams bribeLioParams = thisa.cameraStatus;
                // cameraMode must already be set, because the not-null check runs before the value
                // reaches sendSettings.
                Intrinsics.checkNotNull(bribeLioParams);
                // The reply to sendSettings goes to a PlayingResultCallback built with the dialog,
                // the activity and 1.
                PlayingResultCallback playingResultCallback = new PlayingResultCallback(galvoLixModeDialog, thisa, 1);
                // getClass() is called only so that a null model fails here, before the static
                // call that doesn't otherwise use it.
                galvoLixPlayingModel.getClass();
                // str comes from value, which the kind-0 constructor always sets to "0", so the
                // settings are sent with "0". The msg result passed to onResult is never read.
                thisa.getModel().sendControlCommand(thisa, bribeLioParams, playingResultCallback, str);
                com.bumptech.glide.c.o(thisa, toast);
                return;
            }
            default: {
                RadioGroup rgLayout = (RadioGroup) this.value;
                AppCompatRadioButton btnShouDong = (AppCompatRadioButton) this.target;
                ImageView ivMode = (ImageView) this.extra;
                DigitalCamerasPlayingActivity thisa = (DigitalCamerasPlayingActivity) this.owner;
                M2CommonBean m2CommonBean = (M2CommonBean) result;
                Intrinsics.checkNotNullParameter(rgLayout, "$rgLayout");
                Intrinsics.checkNotNullParameter(btnShouDong, "$btnShouDong");
                Intrinsics.checkNotNullParameter(ivMode, "$ivMode");
                Intrinsics.checkNotNullParameter(thisa, "$thisa");
                // A null result leaves all three controls untouched.
                if (m2CommonBean != null) {
                    // The listener is detached so that setChecked doesn't fire the activity's own
                    // OnCheckedChangeListener, and it is reattached only after the icon is
                    // swapped. Keep these four steps in this order.
                    rgLayout.setOnCheckedChangeListener(null);
                    btnShouDong.setChecked(true);
                    ivMode.setImageDrawable(thisa.getDrawable(R.drawable.ic_galvolix_mode_6));
                    rgLayout.setOnCheckedChangeListener(thisa);
                    return;
                }
                return;
            }
        }
    }


    public PlaybackCallback(DigitalCamerasPlayingActivity thisa, String str, BackgroundPickerDialog galvoLixModeDialog) {
        this.kind = 0;
        this.owner = thisa;
        // value is fixed to "0" whatever the caller passes. The caller's string becomes target,
        // which the kind-0 body reads as the toast text.
        this.value = "0";
        this.target = str;
        this.extra = galvoLixModeDialog;
    }

    public PlaybackCallback(RadioGroup rgLayout, AppCompatRadioButton btnShouDong, ImageView ivMode, DigitalCamerasPlayingActivity thisa) {
        this.kind = 1;
        this.value = rgLayout;
        this.target = btnShouDong;
        this.extra = ivMode;
        this.owner = thisa;
    }

    /**
     * This is the layout onCompleted reads: target holds the video bean, extra the model, owner
     * the activity and value the mode string.
     */
    public PlaybackCallback(M2VideoBean m2VideoBean, GalvoLixPlayingModel galvoLixPlayingModel, DigitalCamerasPlayingActivity thisa, String str) {
        this.kind = 2;
        this.target = m2VideoBean;
        this.extra = galvoLixPlayingModel;
        this.owner = thisa;
        this.value = str;
    }

    public PlaybackCallback(GalteviaLib thisa, SharedPreferences sharedPreferences, Object mediaActionHandler) {
        this.kind = 3;
        this.owner = thisa;
        this.target = sharedPreferences;
        this.value = "332GalteVia";
        this.extra = mediaActionHandler;
    }

    @Override // com.lorvalin.mic.jieli.util.CompletionListener
    public final void onCompleted(Object obj) {
        // objArr gets three slots: a fixed tag, a message with the success flag appended, and the
        // number of entries in the bean's ALLFile list.
        Object[] objArr = new Object[3];
        objArr[0] = "TAG";
        M2VideoBean m2VideoBean = (M2VideoBean) this.target;
        GalvoLixPlayingModel galvoLixPlayingModel = (GalvoLixPlayingModel) this.extra;
        DigitalCamerasPlayingActivity thisa = (DigitalCamerasPlayingActivity) this.owner;
        String appmpde = (String) this.value;
        // success is only concatenated into the message. A false or null value still leads to the
        // follow-up request below.
        Boolean success = (Boolean) obj;
        Intrinsics.checkNotNullParameter(m2VideoBean, "$data");
        Intrinsics.checkNotNullParameter(galvoLixPlayingModel, "this$0");
        Intrinsics.checkNotNullParameter(thisa, "$thisa");
        Intrinsics.checkNotNullParameter(appmpde, "$appmpde");
        objArr[1] = "---------获取视频图片文件成功-----------" + success;
        // getList() and getALLFile() must both return non-null here, or the size() call throws.
        objArr[2] = Integer.valueOf(m2VideoBean.getList().getALLFile().size());
        com.blankj.utilcode.util.LogUtils.getConfig().getGlobalTag();
        com.blankj.utilcode.util.LogUtils.log(4, "", objArr);
        // The follow-up request is built with 28, tagged "M2VideoBean" and marked XML. Its reply
        // goes to ActivityResultCallback2 with the activity, the mode string and 2.
        BeanTypeRequest beanTypeRequest = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0", 28);
        beanTypeRequest.tag("M2VideoBean");
        beanTypeRequest.isXml(true);
        beanTypeRequest.execute(new ActivityResultCallback2(thisa, appmpde, 2));
    }
}

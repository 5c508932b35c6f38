/*
 * A single click listener serving five different buttons: the int given to the constructor picks
 * the branch in onClick, and each branch casts the stored object to the activity class it expects.
 * Branch 0 puts MXLocalPictureAcitivity into its editing layout and then starts
 * PictureLoadCoroutine on that activity's lifecycle scope. Branch 1 hides the editing controls of
 * MXPictureAcitivity, and both of these branches act only through ActivityDsPictureBinding. Branch
 * 2 shows a delete confirmation on the video screen, branch 3 opens the system Wi-Fi settings, and
 * any other value closes the About screen.
 */
package app.media.edit;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.alert.ConfirmDialog;
import app.callback2.CallbackDispatcher;
import kotlinx.coroutines.BuildersKt;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;
import com.lorvalin.mic.xht.activity.AboutActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One instance is made per button, and the selector and the target activity must agree. A mismatch
 * is only caught when onClick casts v, which throws ClassCastException at click time.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Branch selector: 0 to 3 pick the cases below, and every other value falls through to the
     * About screen branch.
     */
    public final int type;
    /**
     * Typed as Object because each branch casts it to a different activity class; the listener
     * holds it for its whole lifetime.
     */
    public final Object v;

    /**
     * Accepts any AppActivity, so the compiler cannot check that the activity matches the branch
     * chosen by i.
     */
    public ViewClickHandler(AppActivity appActivity, int i) {
        this.type = i;
        this.v = appActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MXLocalPictureAcitivity mXLocalPictureAcitivity = (MXLocalPictureAcitivity) this.v;
                Intrinsics.checkNotNullParameter(mXLocalPictureAcitivity, "this$0");
                View linearLayout = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).layoutFrame;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutFrame");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout; GONE also drops the
                // view from layout, unlike INVISIBLE.
                linearLayout.setVisibility(0);
                View linearLayout2 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).layouttFrameGone;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.layouttFrameGone");
                linearLayout2.setVisibility(0);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.reset();
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.reset();
                View imageView = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivBack");
                // The back, edit, delete and info icons are all hidden for the editing layout.
                imageView.setVisibility(8);
                View imageView2 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivEdit");
                imageView2.setVisibility(8);
                View imageView3 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivDel;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivDel");
                imageView3.setVisibility(8);
                View imageView4 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivInfo;
                Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivInfo");
                imageView4.setVisibility(8);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(0);
                View imageView5 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(imageView5, "binding.ivLayoutGone");
                imageView5.setVisibility(0);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).photoView.setNoScroll(true);
                View imageView6 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).btnYuanTu;
                Intrinsics.checkNotNullExpressionValue(imageView6, "binding.btnYuanTu");
                imageView6.setVisibility(0);
                View imageView7 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).btnSave;
                Intrinsics.checkNotNullExpressionValue(imageView7, "binding.btnSave");
                imageView7.setVisibility(0);
                View photoView = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).photoView;
                Intrinsics.checkNotNullExpressionValue(photoView, "binding.photoView");
                photoView.setVisibility(8);
                // The picture work is started last, after every layout change above has been made.
                // Using the lifecycle scope ties the coroutine to this activity's lifecycle.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mXLocalPictureAcitivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PictureLoadCoroutine(mXLocalPictureAcitivity, null));
                return;
            case 1:
                MXPictureAcitivity mXPictureAcitivity = (MXPictureAcitivity) this.v;
                int i2 = MXPictureAcitivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(mXPictureAcitivity, "this$0");
                // This branch only shows back and hides edit, the AI layout and ivLayoutGone; it
                // leaves frames, delete, info and photoView as they are.
                View imageView8 = ((ActivityDsPictureBinding) mXPictureAcitivity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(imageView8, "binding.ivBack");
                imageView8.setVisibility(0);
                View imageView9 = ((ActivityDsPictureBinding) mXPictureAcitivity.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(imageView9, "binding.ivEdit");
                imageView9.setVisibility(8);
                ((ActivityDsPictureBinding) mXPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(8);
                View imageView10 = ((ActivityDsPictureBinding) mXPictureAcitivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(imageView10, "binding.ivLayoutGone");
                imageView10.setVisibility(8);
                return;
            case 2:
                MXVideoActivity mXVideoActivity = (MXVideoActivity) this.v;
                Intrinsics.checkNotNullParameter(mXVideoActivity, "this$0");
                String string = mXVideoActivity.getString(R.string.tip_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString( R.string.tip_title)");
                String string2 = mXVideoActivity.getString(R.string.tip_del);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.tip_del)");
                String string3 = mXVideoActivity.getString(R.string.galvolix_service_cancel);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.galvolix_service_cancel)");
                String string4 = mXVideoActivity.getString(R.string.DS_guide_video_del);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.DS_guide_video_del)");
                // The four resource strings, plus a CallbackDispatcher built on the same activity
                // with selector 11, go to ConfirmDialog. This branch deletes nothing itself; it
                // only shows the dialog.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(mXVideoActivity, 11);
                new ConfirmDialog(mXVideoActivity, string, string2, string3, string4, callbackDispatcher).show();
                return;
            case 3:
                MxDeviceActivity mxDeviceActivity = (MxDeviceActivity) this.v;
                Intrinsics.checkNotNullParameter(mxDeviceActivity, "this$0");
                // The action string is the platform's Wi-Fi settings action; startActivity throws
                // ActivityNotFoundException if no app handles it.
                mxDeviceActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            default:
                AboutActivity aboutActivity = (AboutActivity) this.v;
                int i5 = AboutActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // finish() closes the About screen and returns to whatever activity is below it on
                // the back stack.
                aboutActivity.finish();
                return;
        }
    }
}

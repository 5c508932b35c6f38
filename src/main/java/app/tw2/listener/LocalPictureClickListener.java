/*
 * Handles two clicks on the local picture screen, chosen by the case id. Case 0 names the output
 * file after the current time in milliseconds and builds a folder from the app name plus "/TW2". It
 * passes both, with a CallbackRouter, to ivEditPic2 and then closes the activity. Any other id
 * switches the function panel to function 2, stores 2 in the activity's index, reloads the seek
 * bar from the saved secondFunctionValue and shows a top toast.
 */
package app.tw2.listener;

import android.view.View;

import app.callback2.CallbackRouter;
import app.harmonize.HarmonizeInfo;
import app.media.ToastUtil;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.warkiz.widget.IndicatorSeekBar;

import com.lorvalin.mic.R;

public final class LocalPictureClickListener implements View.OnClickListener {
    public final int caseId;
    public final TW2LocalPictureAcitivity activity;

    public LocalPictureClickListener(TW2LocalPictureAcitivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.caseId;
        TW2LocalPictureAcitivity tW2LocalPictureAcitivity = this.activity;
        switch (id) {
            case 0: {
                int i = TW2LocalPictureAcitivity.DEFAULT_INT;
                // A clock reading of 1234567890123 gives the name 1234567890123.jpg, so two clicks
                // in the same millisecond would produce the same name.
                String picName = System.currentTimeMillis() + ".jpg";
                StringBuilder sb = new StringBuilder();
                sb.append(tW2LocalPictureAcitivity.getString(R.string.app_name));
                // The folder string is the app_name resource followed by "/TW2", with no leading
                // separator added here.
                sb.append("/TW2");
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic2.c(sb.toString(), picName, new CallbackRouter(tW2LocalPictureAcitivity, 5));
                // finish() runs as soon as the call on ivEditPic2 returns, whether or not the
                // CallbackRouter has been invoked yet.
                tW2LocalPictureAcitivity.finish();
                return;
            }
            default: {
                int i = TW2LocalPictureAcitivity.DEFAULT_INT;
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(2);
                // The activity's index is kept in step with the selectFunction(2) call above, so
                // both record function 2 as the active one.
                tW2LocalPictureAcitivity.index = 2;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = tW2LocalPictureAcitivity.editParams;
                // The same isbBaoGuang seek bar is reused for functions 2 and 3, so its progress
                // is reloaded from the saved value of the function just chosen.
                isbBaoGuang.setProgress(harmonizeInfo.ganguang);
                ToastUtil.showTopToast(tW2LocalPictureAcitivity, tW2LocalPictureAcitivity.getString(R.string.galvolix_liangdu));
                return;
            }
        }
    }
}

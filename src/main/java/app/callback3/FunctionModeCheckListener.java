/*
 * Reacts to a selection in the function layout's radio group by showing the panel for that option
 * and announcing its current slider value. Each option id maps to a setViewVisbile index and posts
 * a CommonEvent keyed galvolix_functionlayout_num on the galvolix_functionlayout channel
 * of LiveEventBus. The back option instead clears the selection, hides layoutFun and passes
 * galvolix_functionlayout_back with that channel to a_2.j.
 */
package app.callback3;

import android.view.View;
import android.widget.RadioGroup;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.digitalcameras.GalvoLixFunctionLayout;

import app.event.LiveEventBus;

public final class FunctionModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final GalvoLixFunctionLayout layout;

    public FunctionModeCheckListener(GalvoLixFunctionLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        GalvoLixFunctionLayout functionLayout = layout;
        int i2 = GalvoLixFunctionLayout.defaultStyle;
        // Option ids map to these setViewVisbile indexes: btnBaoGuang 0, btnBaiPingHeng 1, btnGanGuang 2,
        // btnDuiBi 3, btnRuiHua 4 and btnBaohedu 5.
        switch (i) {
            case R.id.btnBaiPingHeng /*{ENCODED_INT: R.id.btnBaohedu}*/:
                functionLayout.setViewVisbile(1);

                // Posts the raw seek bar progress boxed as an Integer; setValue replaces whatever
                // value the channel held before.
                LiveEventBus.get("galvolix_functionlayout").setValue(new CommonEvent("galvolix_functionlayout_num", Integer.valueOf(functionLayout.isbBaiPingHeng.getProgress())));


                break;
            case R.id.btnBaoGuang /*{ENCODED_INT: R.id.btnCancel}*/:
                functionLayout.setViewVisbile(0);

                com.blankj.utilcode.util.LogUtils.i("点啊哈哈合法化", Integer.valueOf(functionLayout.isbBaoGuang.getProgress()));

                // Unlike the other options, this progress goes through progressToValue before it
                // is posted, so listeners receive the converted number rather than the raw
                // progress.
                LiveEventBus.get("galvolix_functionlayout").setValue(new CommonEvent("galvolix_functionlayout_num", Integer.valueOf(functionLayout.progressToValue(functionLayout.isbBaoGuang.getProgress()))));

                break;
            case R.id.btnBaohedu /*{ENCODED_INT: R.id.btnDaKai}*/:
                functionLayout.setViewVisbile(5);

                LiveEventBus.get("galvolix_functionlayout").setValue(new CommonEvent("galvolix_functionlayout_num", Integer.valueOf(functionLayout.isbBaohedu.getProgress())));


                break;
            case R.id.btnDuiBi /*{ENCODED_INT: R.id.btnGanGuang}*/:
                functionLayout.setViewVisbile(3);

                LiveEventBus.get("galvolix_functionlayout").setValue(new CommonEvent("galvolix_functionlayout_num", Integer.valueOf(functionLayout.isbDuiBi.getProgress())));

                break;
            case R.id.btnGanGuang /*{ENCODED_INT: R.id.btnGao}*/:
                functionLayout.setViewVisbile(2);

                LiveEventBus.get("galvolix_functionlayout").setValue(new CommonEvent("galvolix_functionlayout_num", Integer.valueOf(functionLayout.isbGanGuang.getProgress())));

                break;
            case R.id.btnRuiHua /*{ENCODED_INT: R.id.btnRuiHua}*/:

                functionLayout.setViewVisbile(4);

                LiveEventBus.get("galvolix_functionlayout").setValue(new CommonEvent("galvolix_functionlayout_num", Integer.valueOf(functionLayout.isbRuiHua.getProgress())));

                break;
            case R.id.btnTuxiangBack /*{ENCODED_INT: R.id.btnSuanFaFangDou}*/:
                // check(0) calls this listener again with id 0, which matches no case and does
                // nothing, before layoutFun is hidden.
                functionLayout.rgLauoutFuncation.check(0);
                functionLayout.layoutFun.setVisibility(View.GONE);


                androidx.appcompat.view.a_2.j("galvolix_functionlayout_back", LiveEventBus.get("galvolix_functionlayout"));

                break;
            // Unknown ids are ignored, so nothing is posted for them.
            default:
                break;
        }
    }
}

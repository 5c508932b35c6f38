/*
 * Builds a vertical panel for choosing one of six image adjustments, each made of an auto checkbox
 * and a seek bar. The constructor inflates the panel, caches every child and sends radio group
 * changes to a FunctionModeCheckListener. setViewVisbile takes a mode index and shows only that
 * adjustment's checkbox and seek bar. getTextNum then reads whichever seek bar is visible and
 * returns its value as a string. progressToValue and valueToProgress convert between the
 * isbBaoGuang step scale 1..31 and a piecewise value scale from 1000 to 100000.
 */
package com.lorvalin.mic.digitalcameras;

import com.lorvalin.mic.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.LogUtils;
import com.warkiz.widget.IndicatorSeekBar;

import app.callback3.FunctionModeCheckListener;

/**
 * 功能选择的模式
 * @property layoutFun LinearLayoutCompat
 * @property rgLauoutFuncation RadioGroup
 * @property btnBaoGuang AppCompatRadioButton
 * @property btnDuiBi AppCompatRadioButton
 * @property btnBaiPingHeng AppCompatRadioButton
 * @property btnGanGuang AppCompatRadioButton
 * @property btnBaohedu AppCompatRadioButton
 * @property btnRuiHua AppCompatRadioButton
 * @property btnTuxiangBack AppCompatRadioButton
 * @property cbBaoGuangAuto CheckBox
 * @property isbBaoGuang IndicatorSeekBar
 * @property cbBaiPingHengAuto CheckBox
 * @property isbBaiPingHeng IndicatorSeekBar
 * @property cbGanGuangAuto CheckBox
 * @property isbGanGuang IndicatorSeekBar
 * @property cbDuiBiAuto CheckBox
 * @property isbDuiBi IndicatorSeekBar
 * @property cbRuiHuaAuto CheckBox
 * @property isbRuiHua IndicatorSeekBar
 * @property cbBaoheduAuto CheckBox
 * @property isbBaohedu IndicatorSeekBar
 */
public final class GalvoLixFunctionLayout extends LinearLayoutCompat {
    /**
     * This is the constructor that XML inflation calls, and it passes 0 as the default style
     * attribute.
     */
    public GalvoLixFunctionLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);

        int layoutId = R.layout.layout_galvolix_function;
        // The children are attached to this view, so every lookup below has to come after the
        // inflate call. A wrong id gives null, and a wrong type throws ClassCastException.
        LayoutInflater.from(context).inflate(layoutId, this, true);
        View layoutFunView = findViewById(R.id.LayoutFun);
        this.layoutFun = (LinearLayoutCompat) layoutFunView;
        View rgLauoutFuncationView = findViewById(R.id.rgLauoutFuncation);
        this.rgLauoutFuncation = (RadioGroup) rgLauoutFuncationView;
        View btnBaoGuangView = findViewById(R.id.btnBaoGuang);
        this.btnBaoGuang = (AppCompatRadioButton) btnBaoGuangView;
        View btnDuiBiView = findViewById(R.id.btnDuiBi);
        this.btnDuiBi = (AppCompatRadioButton) btnDuiBiView;
        View btnBaiPingHengView = findViewById(R.id.btnBaiPingHeng);
        this.btnBaiPingHeng = (AppCompatRadioButton) btnBaiPingHengView;
        View btnGanGuangView = findViewById(R.id.btnGanGuang);
        this.btnGanGuang = (AppCompatRadioButton) btnGanGuangView;
        View btnBaoheduView = findViewById(R.id.btnBaohedu);
        this.btnBaohedu = (AppCompatRadioButton) btnBaoheduView;
        View btnRuiHuaView = findViewById(R.id.btnRuiHua);
        this.btnRuiHua = (AppCompatRadioButton) btnRuiHuaView;
        View btnTuxiangBackView = findViewById(R.id.btnTuxiangBack);
        this.btnTuxiangBack = (AppCompatRadioButton) btnTuxiangBackView;
        View cbBaoGuangAutoView = findViewById(R.id.cbBaoGuangAuto);
        this.cbBaoGuangAuto = (CheckBox) cbBaoGuangAutoView;
        View isbBaoGuangView = findViewById(R.id.isbBaoGuang);
        this.isbBaoGuang = (IndicatorSeekBar) isbBaoGuangView;
        View cbBaiPingHengAutoView = findViewById(R.id.cbBaiPingHengAuto);
        this.cbBaiPingHengAuto = (CheckBox) cbBaiPingHengAutoView;
        View isbBaiPingHengView = findViewById(R.id.isbBaiPingHeng);
        this.isbBaiPingHeng = (IndicatorSeekBar) isbBaiPingHengView;
        View cbGanGuangAutoView = findViewById(R.id.cbGanGuangAuto);
        this.cbGanGuangAuto = (CheckBox) cbGanGuangAutoView;
        View isbGanGuangView = findViewById(R.id.isbGanGuang);
        this.isbGanGuang = (IndicatorSeekBar) isbGanGuangView;
        View cbDuiBiAutoView = findViewById(R.id.cbDuiBiAuto);
        this.cbDuiBiAuto = (CheckBox) cbDuiBiAutoView;
        View isbDuiBiView = findViewById(R.id.isbDuiBi);
        this.isbDuiBi = (IndicatorSeekBar) isbDuiBiView;
        View cbRuiHuaAutoView = findViewById(R.id.cbRuiHuaAuto);
        this.cbRuiHuaAuto = (CheckBox) cbRuiHuaAutoView;
        View isbRuiHuaView = findViewById(R.id.isbRuiHua);
        this.isbRuiHua = (IndicatorSeekBar) isbRuiHuaView;
        View cbBaoheduAutoView = findViewById(R.id.cbBaoheduAuto);
        this.cbBaoheduAuto = (CheckBox) cbBaoheduAutoView;
        View isbBaoheduView = findViewById(R.id.isbBaohedu);
        this.isbBaohedu = (IndicatorSeekBar) isbBaoheduView;
        // The listener is registered only after all fields are assigned, and it receives this
        // layout.
        getRgLauoutFuncation().setOnCheckedChangeListener(new FunctionModeCheckListener(this));
    }

    /**
     * The mode selects one pair in a fixed order: 0 isbBaoGuang, 1 isbBaiPingHeng, 2 isbGanGuang,
     * 3 isbDuiBi, 4 isbRuiHua, 5 isbBaohedu. 0 is View.VISIBLE and 8 is View.GONE. For a mode from
     * 0 to 5 exactly one checkbox and seek bar pair is shown; any other value, such as 6 or -1,
     * hides all twelve views.
     */
    public final void setViewVisbile(int mode) {
        this.getCbBaoGuangAuto().setVisibility(mode == 0 ? 0 : 8);
        this.getIsbBaoGuang().setVisibility(mode == 0 ? 0 : 8);
        this.getCbBaiPingHengAuto().setVisibility(mode == 1 ? 0 : 8);
        this.getIsbBaiPingHeng().setVisibility(mode == 1 ? 0 : 8);
        this.getCbGanGuangAuto().setVisibility(mode == 2 ? 0 : 8);
        this.getIsbGanGuang().setVisibility(mode == 2 ? 0 : 8);
        this.getCbDuiBiAuto().setVisibility(mode == 3 ? 0 : 8);
        this.getIsbDuiBi().setVisibility(mode == 3 ? 0 : 8);
        this.getCbRuiHuaAuto().setVisibility(mode == 4 ? 0 : 8);
        this.getIsbRuiHua().setVisibility(mode == 4 ? 0 : 8);
        this.getCbBaoheduAuto().setVisibility(mode == 5 ? 0 : 8);
        // The last seek bar follows the same rule as the lines above and is visible only for mode
        // 5.
        IndicatorSeekBar indicatorSeekBar = this.getIsbBaohedu();
        boolean isBaohedu = mode == 5;
        indicatorSeekBar.setVisibility(isBaohedu ? 0 : 8);
    }

    public final LinearLayoutCompat getLayoutFun() {
        return layoutFun;
    }

    public final RadioGroup getRgLauoutFuncation() {
        return rgLauoutFuncation;
    }

    public final AppCompatRadioButton getBtnBaoGuang() {
        return btnBaoGuang;
    }

    public final AppCompatRadioButton getBtnDuiBi() {
        return btnDuiBi;
    }

    public final AppCompatRadioButton getBtnBaiPingHeng() {
        return btnBaiPingHeng;
    }

    public final AppCompatRadioButton getBtnGanGuang() {
        return btnGanGuang;
    }

    public final AppCompatRadioButton getBtnBaohedu() {
        return btnBaohedu;
    }

    public final AppCompatRadioButton getBtnRuiHua() {
        return btnRuiHua;
    }

    public final AppCompatRadioButton getBtnTuxiangBack() {
        return btnTuxiangBack;
    }

    public final CheckBox getCbBaoGuangAuto() {
        return cbBaoGuangAuto;
    }

    public final IndicatorSeekBar getIsbBaoGuang() {
        return isbBaoGuang;
    }

    public final CheckBox getCbBaiPingHengAuto() {
        return cbBaiPingHengAuto;
    }

    public final IndicatorSeekBar getIsbBaiPingHeng() {
        return isbBaiPingHeng;
    }

    public final CheckBox getCbGanGuangAuto() {
        return cbGanGuangAuto;
    }

    public final IndicatorSeekBar getIsbGanGuang() {
        return isbGanGuang;
    }

    public final CheckBox getCbDuiBiAuto() {
        return cbDuiBiAuto;
    }

    public final IndicatorSeekBar getIsbDuiBi() {
        return isbDuiBi;
    }

    public final CheckBox getCbRuiHuaAuto() {
        return cbRuiHuaAuto;
    }

    public final IndicatorSeekBar getIsbRuiHua() {
        return isbRuiHua;
    }

    public final CheckBox getCbBaoheduAuto() {
        return cbBaoheduAuto;
    }

    public final IndicatorSeekBar getIsbBaohedu() {
        return isbBaohedu;
    }

    /**
     * The seek bars are tested in mode order and the first visible one decides the result; after
     * setViewVisbile at most one is visible. Only isbBaoGuang's progress goes through
     * progressToValue, so progress 23 returns "35000". The other seek bars return their raw
     * progress, so 12 returns "12". Each branch also passes a label and the value to i_2.b.
     */
    public final String getTextNum() {
        // This default is returned unchanged when no seek bar is visible, for example after
        // setViewVisbile was given a mode outside 0 to 5.
        String num = "0";
        if (isbBaoGuang.getVisibility() == VISIBLE) {
            num = String.valueOf(progressToValue(isbBaoGuang.getProgress()));
            LogUtils.d("曝光的参数", num);
        }else if (isbBaiPingHeng.getVisibility() == VISIBLE) {
            num = String.valueOf(isbBaiPingHeng.getProgress());
            LogUtils.d("白平衡的参数", num);
        }else if (isbGanGuang.getVisibility() == VISIBLE) {
            num = String.valueOf(isbGanGuang.getProgress());
            LogUtils.d("iso的参数", num);
        }else if (isbDuiBi.getVisibility() == VISIBLE) {
            num = String.valueOf(isbDuiBi.getProgress());
            LogUtils.d("对比度的参数", num);
        }else if (isbRuiHua.getVisibility() == VISIBLE) {
            num = String.valueOf(isbRuiHua.getProgress());
            LogUtils.d("锐化的参数", num);
        }else if (isbBaohedu.getVisibility() == VISIBLE) {
            num = String.valueOf(isbBaohedu.getProgress());
            LogUtils.d("饱和度的参数", num);
        }
        return num;
    }


    /**
     * These final seek bar references are assigned once in the constructor. setViewVisbile toggles
     * their visibility and getTextNum reads the visible one.
     */
    public final IndicatorSeekBar isbBaoGuang;
    public final IndicatorSeekBar isbBaiPingHeng;
    public final IndicatorSeekBar isbGanGuang;
    public final IndicatorSeekBar isbDuiBi;
    public final IndicatorSeekBar isbRuiHua;
    public final IndicatorSeekBar isbBaohedu;
    // 将进度分段转换为数值：1-20 每档 1000，21-26 每档 5000，27-31 每档 10000
    public final int progressToValue(int i) {
        // Worked steps: 20 gives 20000, 21 gives (1*5000)+20000 = 25000, 26 gives 50000, 27 gives
        // 60000 and 31 gives 100000. Any input of 0 or less, or of 32 and above, keeps the result
        // 0.
        int value = 0;
        // The conditional expression with a false fallback is a plain range test, the same as 1 <=
        // i && i < 21; the two branches below work the same way.
        if (1 <= i ?( i < 21 ) : false) {
            value = i * 1000;
        }else if(21 <= i ?( i < 27 )  : false) {
            value = (i - 20) * 5000 + 20000;
        }else if(27 <= i ?( i < 32 )  : false) {
            value = (i - 26) * 10000 + 50000;
        }
        return value;
    }
    // 将数值转换为进度
    public final float valueToProgress(int i) {
        // For every value progressToValue produces, this returns the step it came from: 1000 gives
        // 1, 20000 gives 20, 25000 gives 21, 50000 gives 26, 60000 gives 27 and 100000 gives 31.
        // The ranges overlap at their edges, so the first matching branch wins, and 1000 therefore
        // takes the first branch.
        float progress;

        boolean condition1 = 0 <= i && i < 1001;
        if (condition1) {
            progress = 1.0f;
        } else {
            boolean condition2 = 1000 <= i && i < 20001;
            if (condition2) {
                // i / 1000 is integer division done before the conversion to float, so the
                // fraction is dropped and 15500 gives 15.0.
                progress = i / 1000;
            } else {
                boolean condition3 = 20000 <= i && i < 25000;
                if (condition3) {
                    // Inputs from 20001 to 24999 lie between two steps and are held at 20, because
                    // 20000 itself was already taken by the branch above.
                    progress = 20.0f;
                } else {
                    boolean condition4 = 25000 <= i && i < 50001;
                    if (condition4) {
                        // Float division keeps the fraction here: 37500 gives (17500 / 5000) + 20
                        // = 23.5.
                        float offset = (i - 20000) / 5000.0f;
                        float result = offset + 20.0f;
                        progress = result;
                    } else {
                        boolean condition5 = 50000 <= i && i < 60000;
                        if (condition5) {
                            // Inputs from 50001 to 59999 are held at step 26, since 50000 itself
                            // is handled by the branch above.
                            progress = 26.0f;
                        } else {
                            boolean condition6 = 60000 <= i && i < 100001;
                            if (condition6) {
                                // For example, 75000 gives (25000 / 10000) + 26 = 28.5, and 100000
                                // gives exactly 31.
                                float offset = (i - 50000) / 10000.0f;
                                float result = offset + 26.0f;
                                progress = result;
                            } else {
                                // Negative inputs and anything above 100000 end up here and return
                                // 0, which is below the lowest step of 1.
                                progress = 0.0f;
                            }
                        }
                    }
                }
            }
        }
        return progress;
    }


public static final int defaultStyle = 0;
    /**
     * Like the seek bars, these final references are assigned exactly once in the constructor
     * after inflation.
     */
    public final LinearLayoutCompat layoutFun;
    public final RadioGroup rgLauoutFuncation;
    public final AppCompatRadioButton btnBaoGuang;
    public final AppCompatRadioButton btnDuiBi;
    public final AppCompatRadioButton btnBaiPingHeng;
    public final AppCompatRadioButton btnGanGuang;
    public final AppCompatRadioButton btnBaohedu;
    public final AppCompatRadioButton btnRuiHua;
    public final AppCompatRadioButton btnTuxiangBack;
    public final CheckBox cbBaoGuangAuto;
    public final CheckBox cbBaiPingHengAuto;
    public final CheckBox cbGanGuangAuto;
    public final CheckBox cbDuiBiAuto;
    public final CheckBox cbRuiHuaAuto;
    public final CheckBox cbBaoheduAuto;
}

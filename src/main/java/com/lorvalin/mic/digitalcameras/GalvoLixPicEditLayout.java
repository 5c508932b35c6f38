/*
 * Builds a vertical picture-editing panel of image buttons and five seek bars, and caches every
 * child right after inflating it. updateModeSelection takes a mode index, selects the matching
 * button and deselects all the others, including btnQuWu. It also sets the visibility of
 * isbBaoGuang. No listeners are attached in this class; the getters hand out the cached views.
 */
package com.lorvalin.mic.digitalcameras;

import com.lorvalin.mic.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * 图片编辑界面
 * @property layoutAI LinearLayoutCompat
 * @property rgLauoutAI LinearLayoutCompat
 * @property btnQuWu ImageView
 * @property btnSeCai ImageView
 * @property btnBaoGuang ImageView
 * @property btnBaiPingHeng ImageView
 * @property btnGanGuang ImageView
 * @property btnDuiBi ImageView
 * @property btnRuiHua ImageView
 * @property btnbaohedu ImageView
 * @property isbBaoGuang IndicatorSeekBar
 * @property isbBaiPingHeng IndicatorSeekBar
 * @property isbGanGuang IndicatorSeekBar
 * @property isbDuiBi IndicatorSeekBar
 * @property isbRuiHua IndicatorSeekBar
 */
public final class GalvoLixPicEditLayout extends LinearLayoutCompat {
    /**
     * This is the two-argument constructor used for XML-declared views, and it passes 0 as the
     * default style attribute.
     */
    public GalvoLixPicEditLayout(Context contexts, AttributeSet attrs) {
        super(contexts, attrs, 0);
        setOrientation(VERTICAL);
        int layoutId = R.layout.layout_galvolix_edit_pic;
        // The inflated children are attached to this view, and the lookups below depend on that.
        // Every id must exist and match its cast type, otherwise the field is null or the cast
        // throws ClassCastException.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        View layoutAIView = findViewById(R.id.LayoutAI);
        this.layoutAI = (LinearLayoutCompat) layoutAIView;
        View rgLauoutAIView = findViewById(R.id.rgLauoutAI);
        this.rgLauoutAI = (LinearLayoutCompat) rgLauoutAIView;
        View btnQuWuView = findViewById(R.id.btnQuWu);
        this.btnQuWu = (ImageView) btnQuWuView;
        View btnSeCaiView = findViewById(R.id.btnSeCai);
        this.btnSeCai = (ImageView) btnSeCaiView;
        View btnBaoGuangView = findViewById(R.id.btnBaoGuang);
        this.btnBaoGuang = (ImageView) btnBaoGuangView;
        View btnBaiPingHengView = findViewById(R.id.btnBaiPingHeng);
        this.btnBaiPingHeng = (ImageView) btnBaiPingHengView;
        View btnGanGuangView = findViewById(R.id.btnGanGuang);
        this.btnGanGuang = (ImageView) btnGanGuangView;
        View btnDuiBiView = findViewById(R.id.btnDuiBi);
        this.btnDuiBi = (ImageView) btnDuiBiView;
        View btnRuiHuaView = findViewById(R.id.btnRuiHua);
        this.btnRuiHua = (ImageView) btnRuiHuaView;
        View btnbaoheduView = findViewById(R.id.btnbaohedu);
        this.btnbaohedu = (ImageView) btnbaoheduView;
        View isbBaoGuangView = findViewById(R.id.isbBaoGuang);
        this.isbBaoGuang = (IndicatorSeekBar) isbBaoGuangView;
        View isbBaiPingHengView = findViewById(R.id.isbBaiPingHeng);
        this.isbBaiPingHeng = (IndicatorSeekBar) isbBaiPingHengView;
        View isbGanGuangView = findViewById(R.id.isbGanGuang);
        this.isbGanGuang = (IndicatorSeekBar) isbGanGuangView;
        View isbDuiBiView = findViewById(R.id.isbDuiBi);
        this.isbDuiBi = (IndicatorSeekBar) isbDuiBiView;
        View isbRuiHuaView = findViewById(R.id.isbRuiHua);
        this.isbRuiHua = (IndicatorSeekBar) isbRuiHuaView;
    }

    public final void setViewVisbile(int mode) {

    }

    /**
     * 更新编辑模式的选中图片
     *
     * @param mode Int
     */
    public final void updateModeSelection(int mode) {
        // Each flag is 1 only when the mode equals its own index: 0 btnBaoGuang, 1 btnBaiPingHeng,
        // 2 btnGanGuang, 3 btnDuiBi, 4 btnRuiHua, 5 btnbaohedu, 6 btnSeCai. The flags are only
        // ever compared with 0, so they act as booleans and at most one of them is set.
        boolean selected = (mode == 0);
        int baoGuang = selected ? 1 : 0;
        selected = (mode == 1);
        int baiPingHeng = selected ? 1 : 0;
        selected = (mode == 2);
        int ganGuang = selected ? 1 : 0;
        selected = (mode == 3);
        int duiBi = selected ? 1 : 0;
        selected = (mode == 4);
        int ruiHua = selected ? 1 : 0;
        selected = (mode == 5);
        int baohedu = selected ? 1 : 0;
        selected = (mode == 6);
        int seCai = selected ? 1 : 0;

        // Every button is given an explicit selected state, so a selection left over from an
        // earlier call is cleared.
        getBtnBaoGuang().setSelected(baoGuang != 0);
        // The seek bar is visible (0) whenever the mode lies from 0 to 6 and gone (8) otherwise.
        // For example, mode 3 shows isbBaoGuang while btnDuiBi is selected. The other four seek
        // bars are never touched by this method.
        getIsbBaoGuang().setVisibility((baoGuang != 0) || (baiPingHeng != 0) || (ganGuang != 0) || (duiBi != 0)
                || (ruiHua != 0) || (baohedu != 0) || (seCai != 0) ? 0 : 8);
        getBtnBaiPingHeng().setSelected(baiPingHeng != 0);
        getBtnGanGuang().setSelected(ganGuang != 0);
        getBtnDuiBi().setSelected(duiBi != 0);
        getBtnRuiHua().setSelected(ruiHua != 0);
        getBtnbaohedu().setSelected(baohedu != 0);
        getBtnSeCai().setSelected(seCai != 0);
        // btnQuWu is cleared on every call, whatever the mode. With a mode outside 0 to 6, every
        // button ends up deselected and isbBaoGuang is hidden.
        getBtnQuWu().setSelected(false);
    }

    /** The edit screens' name for updateModeSelection: highlights function 0 to 6. */
    public final void selectFunction(int mode) {
        updateModeSelection(mode);
    }

    public final LinearLayoutCompat getLayoutAI() {
        return layoutAI;
    }

    public final LinearLayoutCompat getRgLauoutAI() {
        return rgLauoutAI;
    }

    public final ImageView getBtnQuWu() {
        return btnQuWu;
    }

    public final ImageView getBtnSeCai() {
        return btnSeCai;
    }

    public final ImageView getBtnBaoGuang() {
        return btnBaoGuang;
    }

    public final ImageView getBtnBaiPingHeng() {
        return btnBaiPingHeng;
    }

    public final ImageView getBtnGanGuang() {
        return btnGanGuang;
    }

    public final ImageView getBtnDuiBi() {
        return btnDuiBi;
    }

    public final ImageView getBtnRuiHua() {
        return btnRuiHua;
    }

    public final ImageView getBtnbaohedu() {
        return btnbaohedu;
    }

    public final IndicatorSeekBar getIsbBaoGuang() {
        return isbBaoGuang;
    }

    public final IndicatorSeekBar getIsbBaiPingHeng() {
        return isbBaiPingHeng;
    }

    public final IndicatorSeekBar getIsbGanGuang() {
        return isbGanGuang;
    }

    public final IndicatorSeekBar getIsbDuiBi() {
        return isbDuiBi;
    }

    public final IndicatorSeekBar getIsbRuiHua() {
        return isbRuiHua;
    }

    /**
     * These final view references are assigned once in the constructor, and each getter returns
     * its field unchanged.
     */
    public final LinearLayoutCompat layoutAI;
    public final LinearLayoutCompat rgLauoutAI;
    public final ImageView btnQuWu;
    public final ImageView btnSeCai;
    public final ImageView btnBaoGuang;
    public final ImageView btnBaiPingHeng;
    public final ImageView btnGanGuang;
    public final ImageView btnDuiBi;
    public final ImageView btnRuiHua;
    public final ImageView btnbaohedu;
    public final IndicatorSeekBar isbBaoGuang;
    public final IndicatorSeekBar isbBaiPingHeng;
    public final IndicatorSeekBar isbGanGuang;
    public final IndicatorSeekBar isbDuiBi;
    public final IndicatorSeekBar isbRuiHua;
}

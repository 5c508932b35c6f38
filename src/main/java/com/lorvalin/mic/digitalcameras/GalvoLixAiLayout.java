/*
 * Wraps an inflated panel of image buttons in a vertical layout and keeps references to its two
 * container rows and five buttons. The constructor inflates the panel once and looks up every
 * child. It wires only the back button to a click handler. Callers pass a CameraParams to the
 * update methods to bring each button's selected state in line with the camera flags.
 */
package com.lorvalin.mic.digitalcameras;

import com.lorvalin.mic.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.click.ClickRouter;
import app.harmonize.CameraParams;

/**
 * AI编辑界面
 * @property layoutAI LinearLayoutCompat
 * @property rgLauoutAI LinearLayoutCompat
 * @property btnAiJiangZao ImageView
 * @property btnQuWu ImageView
 * @property btnSeCai ImageView
 * @property btnSuanFaFangDou ImageView
 * @property btnAiBack ImageView
 */
public final class GalvoLixAiLayout extends LinearLayoutCompat {

    /**
     * This is the two-argument form that layout inflation calls for views declared in XML, and 0
     * is passed as the default style attribute.
     */
    public GalvoLixAiLayout(Context contexts, AttributeSet attrs) {
        super(contexts, attrs, 0);
        setOrientation(VERTICAL);

        int layoutId = R.layout.layout_galvolix_ai;
        // Passing this with attachToRoot true makes the inflated children part of this view, so
        // the findViewById lookups below can only run after this call.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        // A missing id yields null here, and a view of another type throws ClassCastException on
        // the cast, so every id and cast type must match the inflated layout.
        View layoutAIView = findViewById(R.id.LayoutAI);
        this.layoutAI = (LinearLayoutCompat) layoutAIView;
        View rgLauoutAIView = findViewById(R.id.rgLauoutAI);
        this.rgLauoutAI = (LinearLayoutCompat) rgLauoutAIView;
        View btnAiJiangZaoView = findViewById(R.id.btnAiJiangZao);
        this.btnAiJiangZao = (ImageView) btnAiJiangZaoView;
        View btnQuWuView = findViewById(R.id.btnQuWu);
        this.btnQuWu = (ImageView) btnQuWuView;
        View btnSeCaiView = findViewById(R.id.btnSeCai);
        this.btnSeCai = (ImageView) btnSeCaiView;
        View btnSuanFaFangDouView = findViewById(R.id.btnSuanFaFangDou);
        this.btnSuanFaFangDou = (ImageView) btnSuanFaFangDouView;
        View btnAiBackView = findViewById(R.id.btnAiBack);
        this.btnAiBack = (ImageView) btnAiBackView;
        // Only the back button gets a listener in this class; its clicks go to a ClickRouter built
        // from this view and the value 4.
        getBtnAiBack().setOnClickListener(new ClickRouter(this, 4));
    }

    public final void setViewVisbile(int mode) {

    }

    /**
     * 更新降噪按钮的选中状态
     */
    public final void updateJiangZaoSelected(CameraParams cameraparams) {
        // The selection follows the AI denoise flag (JiangZao3D), so true selects the button and false clears it;
        // a null argument throws NullPointerException here.
        getBtnAiJiangZao().setSelected(cameraparams.getJiangZao3D());
    }

    /**
     * 取消色彩按钮的选中状态
     */
    public final void resetSeCaiSelected(CameraParams cameraParams) {
        // The argument is never read; every call deselects btnSeCai, whatever the parameters hold.
        getBtnSeCai().setSelected(false);
    }

    /**
     * 更新算法防抖按钮的选中状态
     */
    public final void updateSuanFaFangDouSelected(CameraParams cameraParams) {
        // Like the other update methods, this mirrors the flag both ways, so a false flag also
        // clears a previous selection.
        getBtnSuanFaFangDou().setSelected(cameraParams.getSuanFaFangDou());
    }

    public final ImageView getBtnAiBack() {
        return btnAiBack;
    }

    public final ImageView getBtnAiJiangZao() {
        return btnAiJiangZao;
    }

    public final ImageView getBtnQuWu() {
        return btnQuWu;
    }

    public final ImageView getBtnSeCai() {
        return btnSeCai;
    }

    public final ImageView getBtnSuanFaFangDou() {
        return btnSuanFaFangDou;
    }

    public final LinearLayoutCompat getLayoutAI() {
        return layoutAI;
    }

    public final LinearLayoutCompat getRgLauoutAI() {
        return rgLauoutAI;
    }

    public static final int defaultStyle = 0;
    /**
     * Every view reference is final and assigned exactly once in the constructor after inflation;
     * the getters return these same objects.
     */
    public final LinearLayoutCompat layoutAI;
    public final LinearLayoutCompat rgLauoutAI;
    public final ImageView btnAiJiangZao;
    public final ImageView btnQuWu;
    public final ImageView btnSeCai;
    public final ImageView btnSuanFaFangDou;
    public final ImageView btnAiBack;
}

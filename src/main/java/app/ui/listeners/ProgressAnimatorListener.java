/*
 * Relays each animation frame to a view, either setting a circular progress value or requesting a
 * redraw, chosen by the type fixed at construction.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.lorvalin.mic.jieli.view.CircleProgressView;

/**
 * 通用属性动画更新监听器，用于处理不同类型View的动画刷新
 */
public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // 动画类型标识：0-圆形进度动画，其他-重绘目标View
    public final int animatorType;
    // 关联的动画目标View
    public final View targetView;

    public ProgressAnimatorListener(int type, View view) {
        this.animatorType = type;
        this.targetView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Type 0 needs Integer animated values and a CircleProgressView target, so a mismatched
        // pair throws ClassCastException on the first frame; any other type redraws the view.
        switch (animatorType) {
            case 0:
                ((CircleProgressView) targetView).setProgress(((Integer) animation.getAnimatedValue()).intValue());
                break;
            default:
                targetView.postInvalidate();
                break;
        }
    }
}

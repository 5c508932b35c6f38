/*
 * Draws one bitmap through a Matrix and lets the user drag it with one finger and pinch-zoom it
 * with two. setImageFromResource must run before the first layout, because onLayout and onDraw
 * read the bitmap, its size and the matrix that it sets. onLayout measures the view, centres the
 * image and works out minScale and maxScale. onTouchEvent changes offsetX, offsetY and scale, then
 * invalidates. onDraw clamps the offsets, rebuilds the matrix and reports the scale to the
 * listener. All of this state lives in public fields that the callbacks share.
 */
package com.lorvalin.mic.jieli.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class ZoomImageView extends View {
    public Bitmap bitmap;
    // 图片在控件中绘制
    public Matrix imageMatrix;
    /**
     * Pixel size of the decoded bitmap, set in setImageFromResource and never changed by scaling.
     */
    public float imageWidth, imageHeight;
    /**
     * Sets minScale so that the image's shorter side is drawn at least this many pixels: a 400x200
     * image gives max(100/400, 100/200) = 0.5, so it is drawn as 200x100.
     */
    public float baseSize = 100;
    public float viewWidth, viewHeight;
    /**
     * Top-left corner of the drawn image in view pixels, applied as a translation after scaling.
     */
    public float offsetX, offsetY;

    // 模式（0：未经过多指操作，1：多指操作后剩余一指）
    public int pointerMode = 0;
    // 触点事件
    public float downX = 0.0f, downY = 0.0f;
    /**
     * -1 marks that no drag reference point exists yet; ACTION_UP resets the values to it.
     */
    public float lastX = -1f, lastY = -1f;
    // 缩放事件
    public float midX, midY;
    /**
     * Uniform scale factor for the image, multiplied by each pinch ratio.
     */
    public float scale = 1.0f;
    // 图片缩放之后的实际宽高
    public float scaledWidth, scaledHeight;
    // 图片缩放的最大与最小值
    public float maxScale, minScale;
    // 双指间距离（用于计算缩放）
    public float lastSpan = 0;
    /**
     * Called on every draw, not only when scale changes.
     */
    public ScaleListener scaleListener;
    // 检测是否有绘制图像
    public boolean hasImage = false;
    // 检测所点位置是否在图片里面
    public boolean touchOnImage = false;

    public ZoomImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // 计算两点之间距离
    public final float spacing(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        // 返回两点之间距离
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 判断缩放比例是否超出限制
     */
    public final boolean isScaleOutOfRange() {
        // The comparisons are strict, so a scale exactly equal to a bound counts as in range.
        return scale > maxScale || scale < minScale;
    }

    /**
     * 缩放比例超出限制之后，把所作图片放到中心位置上显示
     */
    public final void clampScaleAndCenter() {
        // Clamps scale into range, then moves each offset back by half the scaled bitmap size (200
        // px wide at scale 2 moves offsetX by 200). onDraw clamps the offsets again before
        // painting.
        if (scale < minScale) {
            scale = minScale;
        } else if (scale > maxScale) {
            scale = maxScale;
        }
        offsetX -= (bitmap.getWidth() * scale) / 2;
        offsetY -= (bitmap.getHeight() * scale) / 2;
        invalidate();
    }

    /**
     * 设置要绘制到该控件上的图片
     *
     * @param context
     * @param resId
     */
    public void setImageFromResource(Context context, int resId) {
        // onLayout reads bitmap.getWidth() without a null check, so this must be called before the
        // view is laid out.
        bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        hasImage = true;
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        // 创建imageMatrix
        imageMatrix = new Matrix();
    }

    /**
     * 初始化自定义View里面控件绘制的last执行的方法
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasImage) {
            scaledWidth = imageWidth * scale;
            scaledHeight = imageHeight * scale;
            // Order matters: the image is scaled about the origin first and then translated, so
            // offsetX/offsetY stay the image's top-left corner in view pixels.
            imageMatrix.reset();
            imageMatrix.postScale(scale, scale);

            // 限定边界，显示一部分
            if (offsetX < 0) {
                offsetX = 0;
            }
            if (offsetY < 0) {
                offsetY = 0;
            }
            if (offsetX + scaledWidth > viewWidth) {
                offsetX = (viewWidth - scaledWidth);
            }
            if (offsetY + scaledHeight > viewHeight) {
                offsetY = (viewHeight - scaledHeight);
            }
            imageMatrix.postTranslate(offsetX, offsetY);
            // 使用matrix进行绘制
            canvas.drawBitmap(bitmap, imageMatrix, null);
            // Passes the bitmap's unscaled size along with the current scale.
            if (scaleListener != null)
                scaleListener.onImageScaled(bitmap.getWidth(), bitmap.getHeight(), scale);
        }
    }

    /**
     * 初始化自定义View里面控件布局
     *
     * @param changed 布局或结构尺寸发生改变
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only when the size or position changed, so scale and offsets are not reset on every
        // layout pass.
        if (changed) {
            // 获得绘图区域宽高
            viewWidth = getWidth();
            viewHeight = getHeight();
            // 图像居中
            offsetX = (viewWidth - bitmap.getWidth() * scale) / 2;
            offsetY = (viewHeight - bitmap.getHeight() * scale) / 2;

            float xSize = baseSize / imageWidth;
            float ySize = baseSize / imageHeight;
            minScale =  xSize > ySize ? xSize : ySize;

            // sWidth and sHeight are image-to-view size ratios. Both branches give 1/max(sWidth,
            // sHeight): for a 2000x1000 image in a 1000x800 view, sWidth = 2 and sHeight = 1.25,
            // so maxScale = 0.5.
            float sWidth = imageWidth / viewWidth;
            float sHeight = imageHeight / viewHeight;
            if (sWidth > 1 || sHeight > 1) {
                if (sWidth > sHeight) {
                    maxScale = 1 / sWidth;
                }else {
                    maxScale = 1 / sHeight;
                }
            } else {
                if (sWidth > sHeight) {
                    maxScale = 1 / sWidth;
                }else {
                    maxScale = 1 / sHeight;
                }
            }
            // The starting scale of 1 is pulled into the new range here.
            if (isScaleOutOfRange()) {
                clampScaleAndCenter();
                offsetX = (viewWidth - bitmap.getWidth() * scale) / 2;
                offsetY = (viewHeight - bitmap.getHeight() * scale) / 2;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果没有图像则不做UI事件处理
        if (!hasImage) {
            // Returns true even without an image, so the view still takes the whole gesture.
            return true;
        }

        switch (event.getActionMasked()) {
            // 主触点按下（第一个触点，所有模式中首先按下的）
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                // Hit-tests against the rectangle from the last onDraw; touchOnImage decides
                // whether later drags and pinches act at all.
                if (offsetX <= downX && downX <= offsetX + scaledWidth && offsetY <= downY && downY <= offsetY + scaledHeight)
                    touchOnImage = true;
                else
                    touchOnImage = false;

                break;
            // 副触点按下（在已经有第一个触点按下的情况下）
            case MotionEvent.ACTION_POINTER_DOWN:
                // 获取两个触点间距
                lastSpan = spacing(event);

                // The pinch counts as on the image if either of the first two pointers is inside
                // it.
                if (offsetX <= event.getX(0) && event.getX(0) <= offsetX + scaledWidth && offsetY <= event.getY(0) && event.getY(0) <= offsetY + scaledHeight) {
                    touchOnImage = true;
                } else if (offsetX <= event.getX(1) && event.getX(1) <= offsetX + scaledWidth && offsetY <= event.getY(1) && event.getY(1) <= offsetY + scaledHeight) {
                    touchOnImage = true;
                } else
                    touchOnImage = false;
                break;
            // 副触点放开
            case MotionEvent.ACTION_POINTER_UP:
                // Mode 1 stops the finger that remains from dragging until every finger has
                // lifted.
                pointerMode = 1;
                if (isScaleOutOfRange()) {
                    // Uses pointer indexes 0 and 1 of this event, which still includes the pointer
                    // being lifted.
                    offsetX = (event.getX(1) + event.getX(0)) / 2;
                    offsetY = (event.getY(1) + event.getY(0)) / 2;
                }
                break;
            // 最后一个触点放开
            case MotionEvent.ACTION_UP:
                // Restores the sentinel and mode so the next gesture starts fresh.
                lastX = -1;
                lastY = -1;
                pointerMode = 0;
                // 判断是否超范围
                if (isScaleOutOfRange()) {
                    clampScaleAndCenter();
                }
                break;
            // 触点移动
            case MotionEvent.ACTION_MOVE:
                // The pointer count is held as a float and compared with 1 and 2 below.
                float fingers = event.getPointerCount();
                // 1.单指移动，当前模式为0：无任何多点模式（单指点击时为0，减指时会被设置为1），来做单指拖动图片
                if (fingers == 1 && pointerMode == 0 && touchOnImage) {
                    float x = event.getX();
                    float y = event.getY();

                    // 是否刚开始操作，创建起始点
                    if (lastX == -1 || lastY == -1) {
                        lastX = x;
                        lastY = y;
                    }
                    // Example: lastX 100 and x 130 move the image 30 px to the right.
                    offsetX += x - lastX;
                    offsetY += y - lastY;

                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                // 2.双指缩放
                else if (fingers == 2 && touchOnImage) {
                    // 获取两个触点间的中点坐标
                    midX = (event.getX(1) + event.getX(0)) / 2;
                    midY = (event.getY(1) + event.getY(0)) / 2;
                    // Changes of 1 px or less are ignored. lastSpan is only updated when a scale
                    // step is applied, so small changes add up until they pass the threshold.
                    float currentSpan = spacing(event);
                    // 如果手指滑动距离超过一个像素
                    if (Math.abs(currentSpan - lastSpan) > 1) {
                        // 计算此次事件所做的缩放大小
                        float scaleFactor = currentSpan / lastSpan;
                        // 缩放
                        scale *= scaleFactor;
                        // 偏移量
                        offsetX *= scaleFactor;
                        // 根据中点来计算缩放后所执行的偏移量
                        offsetX += midX * (1 - scaleFactor);
                        // offset*f + mid*(1-f) keeps the image point under the midpoint fixed.
                        // With offset 100, mid 300 and f 2, the offset becomes 200 - 300 = -100.
                        // The point that was 200 px into the image at scale s is now 400 px in,
                        // and -100 + 400 = 300.
                        offsetY *= scaleFactor;
                        offsetY += midY * (1 - scaleFactor);
                        // Saving the span makes the next scaleFactor relative to this event rather
                        // than to the touch-down.
                        lastSpan = currentSpan;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    public void setScaleListener(ScaleListener listener){
        scaleListener = listener;
    }

    /**
     * 缩放事件的事件接口
     */
    public interface ScaleListener {
        /**
         * width and height are the bitmap's unscaled pixel size.
         */
        void onImageScaled(int width, int height, float scale);
    }
}

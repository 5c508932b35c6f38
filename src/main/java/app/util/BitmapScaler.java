/*
 * Stretches a bitmap to exactly destWidth by destHeight by drawing it through a scale matrix onto
 * a new bitmap with the source's config. Width and height scale independently, so the aspect ratio
 * is not kept.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class BitmapScaler {

    public static Bitmap scaleBitmap(Bitmap bitmap, int destWidth, int destHeight) {
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();

        // 计算缩放比例
        float widthScale = (float) destWidth / srcWidth;
        // For a 200x100 source scaled to 100x100, widthScale is 0.5 and heightScale is 1.0, so the
        // image is squashed horizontally.
        float heightScale = (float) destHeight / srcHeight;

        // 创建一个新的Bitmap
        Bitmap scaledBitmap = Bitmap.createBitmap(destWidth, destHeight, bitmap.getConfig());

        // 创建Canvas，准备绘制
        Canvas canvas = new Canvas(scaledBitmap);

        // 设置缩放矩阵
        Matrix matrix = new Matrix();
        matrix.postScale(widthScale, heightScale);

        // 在缩放矩阵的基础上，绘制图像
        canvas.drawBitmap(bitmap, matrix, null);

        // 返回缩放后的Bitmap
        return scaledBitmap;
    }
}

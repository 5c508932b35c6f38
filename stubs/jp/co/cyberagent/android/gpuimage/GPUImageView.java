// Stand-in for GPUImage's GPUImageView (jp.co.cyberagent.android.gpuimage, native/GL, not served).
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Shows the picture it is given, without GL: the filter is kept but not drawn. Saving writes that
 * picture to Pictures/folder/fileName and then tells the listener its Uri on the main thread. The
 * code calls the same few operations under several names from different builds.
 */
public class GPUImageView extends FrameLayout {
    private static final String TAG = "GPUImageView";
    private final ImageView imageView;
    private Bitmap bitmap;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    private void requestRender() {
        imageView.invalidate();
    }

    /** Draw again. */
    public void b() {
        requestRender();
    }

    public void refresh() {
        requestRender();
    }

    public void refreshImage() {
        requestRender();
    }

    /** Back to no filter. */
    public void d() {
        setFilter(new GPUImageFilter());
    }

    public void reset() {
        d();
    }

    public void resetImage() {
        d();
    }

    public void startEdit() {
        d();
    }

    public void clear() {
        d();
    }

    public void c(String folderName, String fileName, d_2 listener) {
        saveToPictures(folderName, fileName, listener == null ? null : listener::c);
    }

    public void save(String folderName, String fileName, d_2 listener) {
        c(folderName, fileName, listener);
    }

    public void saveImage(String folderName, String fileName, OnPictureSavedListener listener) {
        saveToPictures(folderName, fileName, listener);
    }

    private void saveToPictures(String folderName, String fileName, OnPictureSavedListener listener) {
        Bitmap picture = bitmap;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
            File file = new File(folder, fileName);
            Uri uri = null;
            if (picture == null) {
                Log.w(TAG, "no picture to save as " + file);
            } else {
                boolean png = fileName.toLowerCase().endsWith(".png");
                folder.mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    picture.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
                    uri = Uri.fromFile(file);
                } catch (IOException e) {
                    Log.w(TAG, "cannot save " + file, e);
                }
            }
            if (listener != null) {
                Uri saved = uri;
                main.post(() -> listener.onPictureSaved(saved));
            }
        }, "GPUImageView-save").start();
    }

    public interface OnPictureSavedListener {
        void onPictureSaved(Uri uri);
    }

    /** The saved-picture listener as another build names it. */
    public interface d_2 {
        void c(Uri uri);
    }
}

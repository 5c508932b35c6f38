/*
 * Fills a circular image view with the result of a bitmap load: the loaded bitmap on success, or
 * the playing-photo drawable on failure. kind only decides which activity class the stored
 * activity is cast to when fetching that drawable: 0 for SelsaRexActivity, anything else for
 * TW2PlayingActivity. The success path behaves the same for every kind.
 */
package app.camera.callback2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.digitalcameras.weight.CircleImageView;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import loader.LoadCallback;

public final class PhotoLoadCallback implements LoadCallback {

    public final ImageView imageView;
    public final AppActivity activity;
    /**
     * Must agree with the real class of activity, or onLoadFail throws ClassCastException.
     */
    public final int kind;

    public PhotoLoadCallback(CircleImageView imageView, AppActivity activity, int kind) {
        this.kind = kind;
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public final void onLoadFail() {
        switch (this.kind) {
            case 0:
                imageView.setImageDrawable(((SelsaRexActivity) activity).getDrawable(R.drawable.ic_galvolix_playing_photo));
                break;
            default:
                imageView.setImageDrawable(((TW2PlayingActivity) activity).getDrawable(R.drawable.ic_galvolix_playing_photo));
                break;
        }
    }

    @Override
    public final void onLoadSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // Every branch shows the loaded object as a Bitmap, so an object of any other type
                // throws ClassCastException here.
                Bitmap bitmap = (Bitmap) obj;
                switch (this.kind) {
                    case 0:
                        imageView.setImageBitmap(bitmap);
                        break;
                    default:
                        imageView.setImageBitmap(bitmap);
                        break;
                }
                break;
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                switch (this.kind) {
                    case 0:
                        imageView.setImageBitmap(bitmap2);
                        break;
                    default:
                        imageView.setImageBitmap(bitmap2);
                        break;
                }
                break;
        }
    }
}

// Stands in for the DraggableImageViewer library's one-image helper (not served by any registry): opens its viewer screen on the image.
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.draggable.library.extension.ImagesViewerActivity;

public final class ShareHelper {
    public static final ShareHelper INSTANCE = new ShareHelper();

    /** Shows one image full screen, opened from the tapped view; the last flag would add a download button. */
    public void showImage(Context context, String imageUrl, String thumbUrl, View view, boolean showDownload) {
        Intent intent = new Intent(context, ImagesViewerActivity.class).setData(Uri.parse(imageUrl));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

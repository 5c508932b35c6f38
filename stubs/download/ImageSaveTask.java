// Stand-in for the DraggableImageViewer library's image save task (not served by any registry). As a stream's source it
// fetches the image at the URL (http(s), content:// or file:// URI, or a plain path) into the cache and copies it into
// the gallery, then emits the file's name; as the stream's callback it says the image was saved.
package download;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.lorvalin.mic.common.utils.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class ImageSaveTask implements ObservableOnSubscribe<String>, Consumer<String> {
    private final Context context;
    private final String url;

    public ImageSaveTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws IOException {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String name = uri.getLastPathSegment();
        File file = new File(context.getCacheDir(), name == null ? System.currentTimeMillis() + ".jpg" : name);
        try (InputStream in = scheme == null ? new FileInputStream(url)
                : scheme.startsWith("http") ? new URL(url).openStream() : context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            FileUtils.copy(in, out);
        }
        FileUtils.saveToGallery(context, file.getAbsolutePath());
        emitter.onNext(file.getName());
        emitter.onComplete();
    }

    @Override
    public void accept(String name) {
        Toast.makeText(context, "\u4fdd\u5b58\u6210\u529f", Toast.LENGTH_SHORT).show();
    }
}

// Stand-in for the DraggableImageViewer library's save-failure handler (not served by any registry): says the image was not saved.
package error;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorHandler implements Consumer<Throwable> {
    private final Context context;

    public ErrorHandler(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Throwable error) {
        Toast.makeText(context, "\u4fdd\u5b58\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Static media and UI helpers, plus three small interface implementations: transcode returns its
 * input unchanged, test reads a SelectableItem's selected flag, and currentNanos reads
 * System.nanoTime. copyFile copies a file through a FileChannel transfer and scanMediaFile asks
 * the system to index a file. setLoadMoreStatus shows one of four load-more views, loadThumbnail
 * starts a Glide request into a ThumbnailTarget, and showToast shows a short toast. The statically
 * constructed instances are plain MediaHelper objects with no fields, so they behave identically.
 */
package app.usb;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.coroutine.ClockSource;
import app.galvolix.callback.CameraUtils;
import app.function.ItemFilter;
import app.helper.CommonUtils;
import app.image.codec.Transcoder;
import image.decode.Options;
import app.image.engine.Resource;
import app.image.request.ImageOptions;
import app.model.SelectableItem;
import app.pool.FixedPool;
import app.scan.ScanCompletedCallback;
import app.thumbnail.ThumbnailCallback;
import app.thumbnail.ThumbnailTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import kotlin.jvm.internal.Intrinsics;

public class MediaHelper implements ClockSource, ItemFilter, Transcoder {

    public static volatile MediaHelper instance;

    public static final MediaHelper IDENTITY_FILTER = new MediaHelper();

    public static final MediaHelper NO_OP_CALLBACK = new MediaHelper();
    public static MediaHelper sDefault = new MediaHelper();

    public MediaHelper() {
    }

    public static final MediaHelper sEmpty = new MediaHelper();

    public static final FixedPool sBufferPool = new FixedPool(8);

    @Override
    public Resource transcode(Resource resource, Options options) {
        return resource;
    }

    /**
     * The cast is unchecked, so any item that is not a SelectableItem throws ClassCastException.
     */
    @Override
    public boolean test(Object item) {
        return ((SelectableItem) item).selected;
    }

    public long currentNanos() {
        return System.nanoTime();
    }

    /**
     * Returns false when src is null or destDir is empty, or when opening or transferring throws.
     * Returns true once the transfer call finishes, even if closing the channels throws
     * afterwards.
     */
    public static final boolean copyFile(File src, String destDir, String destFileName) {
        if (src == null || TextUtils.isEmpty(destDir)) {
            return false;
        }
        File target = new File(destDir);
        // Missing destination folders, including parents, are created; a failure is only logged
        // and the copy goes on.
        if (!target.exists()) {
            try {
                target.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        target = new File(CommonUtils.concatTwo(destDir, destFileName));
        // An existing file at the target is deleted first; the FileOutputStream opened below
        // creates the file anew.
        if (target.exists()) {
            target.delete();
        } else {
            try {
                target.createNewFile();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
        FileChannel fileChannel2 = null;
        FileChannel fileChannel = null;
        try {
            fileChannel = new FileInputStream(src).getChannel();
            fileChannel2 = new FileOutputStream(target).getChannel();
            if (fileChannel != null) {
                // Transfers from offset 0 for the source's whole size into the output channel.
                fileChannel.transferTo(0, fileChannel.size(), fileChannel2);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (FileNotFoundException e5) {
            e5.printStackTrace();
            closeQuietly(fileChannel);
            closeQuietly(fileChannel2);
            return false;
        } catch (IOException e6) {
            e6.printStackTrace();
            closeQuietly(fileChannel);
            closeQuietly(fileChannel2);
            return false;
        }
        // The success path closes both channels itself; a close error is logged but still counts
        // as success.
        try {
            fileChannel.close();
            if (fileChannel2 != null) {
                fileChannel2.close();
                return true;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (IOException e7) {
            e7.printStackTrace();
            return true;
        }
    }

    /**
     * 发送广播通知媒体库更新
     *
     * @param context 对象引用
     * @param file    文件路径
     */
    public static final void scanMediaFile(Context context, File file) {
        // Sends two notifications: a MediaScannerConnection scan reported to
        // ScanCompletedCallback, then an ACTION_MEDIA_SCANNER_SCAN_FILE broadcast carrying a file
        // Uri. Any exception is logged and swallowed, and an exception from the scan call skips
        // the broadcast.
        try {
            MediaScannerConnection.scanFile(context.getApplicationContext(),
                    new String[]{file.getAbsolutePath()}, null, ScanCompletedCallback.INSTANCE);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The state is 1-based: 1 shows the complete view, 2 the loading view, 3 the fail view and 4
     * the end view, and each time the other three are hidden.
     */
    public static void setLoadMoreStatus(BaseViewHolder helper, int state) {
        Intrinsics.checkNotNullParameter(helper, "holder");
        CameraUtils.checkArgument(state, "loadMoreStatus");
        if (state == 0) {
            throw null;
        } else {
            // Subtracting one maps the state onto cases 0 to 3; for example, state 3 becomes case
            // 2 and shows load_more_load_fail_view. Values above 4 match no case and change
            // nothing here.
            switch (state - 1) {
                case 0:
                    setVisible(helper.getView(R.id.load_more_loading_view), false);
                    setVisible(helper.getView(R.id.load_more_load_complete_view), true);
                    setVisible(helper.getView(R.id.load_more_load_fail_view), false);
                    setVisible(helper.getView(R.id.load_more_load_end_view), false);
                    return;
                case 1:
                    setVisible(helper.getView(R.id.load_more_loading_view), true);
                    setVisible(helper.getView(R.id.load_more_load_complete_view), false);
                    setVisible(helper.getView(R.id.load_more_load_fail_view), false);
                    setVisible(helper.getView(R.id.load_more_load_end_view), false);
                    return;
                case 2:
                    setVisible(helper.getView(R.id.load_more_loading_view), false);
                    setVisible(helper.getView(R.id.load_more_load_complete_view), false);
                    setVisible(helper.getView(R.id.load_more_load_fail_view), true);
                    setVisible(helper.getView(R.id.load_more_load_end_view), false);
                    return;
                case 3:
                    setVisible(helper.getView(R.id.load_more_loading_view), false);
                    setVisible(helper.getView(R.id.load_more_load_complete_view), false);
                    setVisible(helper.getView(R.id.load_more_load_fail_view), false);
                    setVisible(helper.getView(R.id.load_more_load_end_view), true);
                    return;
            }
        }
    }

    public static void setVisible(View view, boolean visible) {
        // Hidden views use GONE, so they also give up their layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Closes a channel if it is not null, logging an IOException instead of rethrowing it.
     */
    private static void closeQuietly(FileChannel channel) {
        if (channel == null) {
            return;
        }
        try {
            channel.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadThumbnail(Context context, String thumbnailImg, ThumbnailCallback targetContract) {
        Intrinsics.checkNotNullParameter(thumbnailImg, "thumbnailImg");
        // Loads the path through Glide for this context with the ImageOptions defaults applied,
        // and delivers the result to a ThumbnailTarget built from the same path and callback.
        RequestBuilder requestBuilder = Glide.with(context).load(thumbnailImg)
                .apply(new ImageOptions().applyDefaults());
        requestBuilder.into(new ThumbnailTarget(thumbnailImg, targetContract));
    }

    public static void showToast(Context ctx, String text) {
        Toast toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
        // Gravity 17 with zero x and y offsets.
        toast.setGravity(17, 0, 0);
        toast.show();
    }
}

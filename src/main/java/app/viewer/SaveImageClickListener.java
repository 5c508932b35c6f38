/*
 * Handles the save button in the image viewer by finding the image currently shown and, when
 * storage write permission is granted, downloading it in the background. The URL comes from the
 * viewer's image list, indexed by the pager's current page. The save runs as a stream whose work
 * is subscribed on the io pool and whose results come back on the main thread. Two ImageSaveTask
 * objects share the same context and URL, one as the stream's source and one as a callback.
 * Without permission only a toast is shown.
 */
package app.viewer;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.jieli.util.BitmapDecoder;
import com.draggable.library.extension.ImagesViewerActivity;
import com.draggable.library.extension.view.HackyViewPager;
import com.drawable.library.R$id;

import java.util.ArrayList;

import app.usb.MediaHelper;

import combine.CombinedAction;

import download.ImageSaveTask;

import error.ErrorHandler;

import function.ActionCallback;

import app.util.IntentHelper;

import loader.DefaultLibLoader;

import model.ImageInfo;

import operator.CallbackObserver;
import operator.CreateStream;

import kotlin.jvm.internal.Intrinsics;

import scheduler.SchedulerPool;

import stream.DataStream;

import ui.MainThreadScheduler;

public final class SaveImageClickListener implements View.OnClickListener {
    public final ImageViewer viewer;
    public final Context context;

    public SaveImageClickListener(ImageViewer viewer, ImagesViewerActivity activity) {
        this.viewer = viewer;
        this.context = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageViewer viewer = this.viewer;
        ArrayList imageList = viewer.imageList;
        // The page index doubles as the index into imageList, so both must stay in the same order.
        ViewPager pager = (HackyViewPager) viewer.findCachedViewById(R$id.mImageViewerViewPage);
        Intrinsics.checkNotNullExpressionValue(pager, "mImageViewerViewPage");
        Object item = imageList.get(pager.getCurrentItem());
        Intrinsics.checkNotNullExpressionValue(item, "mImageList[mImageViewerViewPage.currentItem]");
        String url = ((ImageInfo) item).url;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // A result other than 0 (PackageManager.PERMISSION_GRANTED) means the permission is
        // missing, so the click ends after a toast.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            MediaHelper.showToast(context, "\u6ca1\u6709\u6253\u5f00\u5b58\u50a8\u6743\u9650");
        } else {
            MediaHelper.showToast(context, "\u5f00\u59cb\u4e0b\u8f7d");
            ImageSaveTask source = new ImageSaveTask(context, url);
            // Work is subscribed on the io scheduler and observed on the main thread, so the
            // callbacks below may update the UI.
            DataStream stream = new CreateStream(source).subscribeOn(SchedulerPool.io).observeOn(MainThreadScheduler.get());
            ImageSaveTask onSaved = new ImageSaveTask(context, url);
            ActionCallback defaultAction = IntentHelper.defaultAction;
            DefaultLibLoader defaultConsumer = IntentHelper.defaultConsumer;
            ErrorHandler errorHandler = new ErrorHandler(context);
            ActionCallback fallbackAction = IntentHelper.fallbackAction;
            CombinedAction combined = new CombinedAction(defaultAction, fallbackAction);
            // any failure while subscribing surfaces as a NullPointerException carrying the cause
            try {
                // The inner observer combines the default and fallback actions with an
                // ErrorHandler bound to this context, and the outer observer wraps it together
                // with the onSaved task.
                CallbackObserver inner = new CallbackObserver(combined, defaultAction, errorHandler, defaultConsumer, defaultConsumer);
                stream.subscribe(new CallbackObserver(inner, onSaved, defaultAction, defaultConsumer, defaultConsumer));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // The failure is passed to both reporters before being wrapped, so it is recorded
                // even though a different exception type reaches the caller.
                com.bumptech.glide.c.p(e);
                BitmapDecoder.reportError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
        }
    }
}

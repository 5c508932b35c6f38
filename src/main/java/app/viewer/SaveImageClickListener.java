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
import com.lorvalin.mic.R;

import java.util.ArrayList;

import app.media.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import download.ImageSaveTask;

import error.ErrorHandler;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.functions.Functions;

import model.ImageInfo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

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
        ViewPager pager = (HackyViewPager) viewer.findCachedViewById(R.id.mImageViewerViewPage);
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
            ToastUtil.showToast(context, "\u6ca1\u6709\u6253\u5f00\u5b58\u50a8\u6743\u9650");
        } else {
            ToastUtil.showToast(context, "\u5f00\u59cb\u4e0b\u8f7d");
            ImageSaveTask source = new ImageSaveTask(context, url);
            // Work is subscribed on the io scheduler and observed on the main thread, so the
            // callbacks below may update the UI.
            Observable stream = Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ImageSaveTask onSaved = new ImageSaveTask(context, url);
            Action defaultAction = Functions.EMPTY_ACTION;
            Consumer defaultConsumer = Functions.emptyConsumer();
            ErrorHandler errorHandler = new ErrorHandler(context);
            // any failure while subscribing surfaces as a NullPointerException carrying the cause
            try {
                // The observer hands the saved image to the onSaved task and a failure to an
                // ErrorHandler bound to this context.
                stream.subscribe(new LambdaObserver(onSaved, errorHandler, defaultAction, defaultConsumer));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // The failure is passed to both reporters before being wrapped, so it is recorded
                // even though a different exception type reaches the caller.
                com.bumptech.glide.c.p(e);
                RxJavaPlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
        }
    }
}

/*
 * Bundles many small callbacks into one object: a mode number and a single target, both fixed at
 * construction, decide which interface method is meaningful, and each method casts target to the
 * type it needs. List screens use it to refresh selection toolbars, enter edit mode and open a
 * picture or video viewer; image loading uses it to make SHA-256 hashers, wrap byte arrays as
 * streams, copy streams to files and wrap resources as drawables; playback uses onFrame to decode
 * device frames and drain a thumbnail queue. No cast is checked, so calling a method whose target
 * type does not match throws ClassCastException. Only onItemClick, updateSelectionState,
 * enterEditMode and toString read mode; every other method relies on target alone.
 */
package app.media2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.hardware.usb.UsbDevice;
import android.os.Bundle;
import app.devices.CameraPreviewController;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import com.bumptech.glide.util.pool.FactoryPools;
import model.MediaItem2;
import app.media.ToastUtil;
import app.helper.CommonUtils;
import com.bumptech.glide.load.model.ModelCache;
import app.image.cache.MessageDigestHasher;
import app.image.codec.Transcoder;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Resource;
import app.callback.ResultCallback;
import app.function.ValueFunction;
import app.photoview.ZoomController;
import app.picker.MediaScanner;
import com.lorvalin.mic.jieli.activity.PlaybackActivityBridge;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.picture.PreviewEventListener;
import app.requests.DeviceRequest;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable;
import app.telescope.handlers.SurfaceTask;
import okhttp3.ConnectionPool;
import log.Logger;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.album.activity.DangdangliAlbumActivity;
import com.lorvalin.mic.album.activity.DangdangliVideoListActivity;
import com.lorvalin.mic.databinding.ActivityAlbumBinding;
import com.lorvalin.mic.databinding.ActivityNoteListBinding;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;
import com.lorvalin.mic.databinding.ActivityPictureListXhtBinding;
import com.lorvalin.mic.databinding.ActivityVideoListBinding;
import com.lorvalin.mic.jieli.util.BitmapDecoder;
import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureListActivity;
import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity;
import com.lorvalin.mic.util.SPUtil;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureListXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoXhtActivity;
import com.blankj.utilcode.util.LogUtils;
import com.jieli.lib.dv.control.model.PictureInfo;
import com.jieli.lib.dv.control.player.OnFrameListener;
import com.jieli.media.codec.FrameCodec;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.R;
import com.luck.picture.lib.adapter.holder.PreviewImageHolder;
import com.luck.picture.lib.entity.LocalMedia;

import image.decode.FileEncoder;
import image.decode.Options;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements many unrelated interfaces so one instance can be registered wherever a single
 * callback is expected; which methods work depends entirely on the target given to the
 * constructor.
 */
public final class MediaActionHandler implements OnFrameListener, ResultCallback, FactoryPools.Factory, FileEncoder, Transcoder, ByteArrayLoader.Converter, ValueFunction {
    /**
     * Lazily built shared instance; volatile so the double-checked locking in getInstance never
     * hands out a partly built object.
     */
    public static volatile MediaActionHandler instance;
    /**
     * Chooses the switch branch: 3 album, 4 video list, 7 note list, 8 picture list, and any other
     * value falls to the default XHT picture list branch.
     */
    public int mode;
    /**
     * The collaborator for this instance's role; its runtime type must match the cast in each
     * method a caller uses.
     */
    public final Object target;

    public MediaActionHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Builds an empty collection target from the mode: 18 gives an ArrayList, 27 a TimeWindow in
     * minutes, 28 a LinkedHashSet, and every other value, including 0 from getInstance, a
     * LinkedList, which is what getLastEntry expects.
     */
    public MediaActionHandler(int i) {
        this.mode = i;
        if (i != 18) {
            if (i != 27) {
                if (i != 28) {
                    this.target = new LinkedList();
                    return;
                } else {
                    this.target = new LinkedHashSet();
                    return;
                }
            }
            this.target = new ConnectionPool(5, 5, TimeUnit.MINUTES);
            return;
        }
        this.target = new ArrayList();
    }

    /**
     * Mode 20 instance around a connection; notifyUsbDetached is the method that expects this
     * target.
     */
    public MediaActionHandler(WeakReference connection) {
        this(20, connection);
        this.mode = 20;
    }

    /**
     * Mode 14 instance whose target is an LruResourceCache constructed with this handler.
     */
    public MediaActionHandler(Object obj) {
        this.mode = 14;
        this.target = new ModelCache(500L);
    }

    /**
     * The first check skips the lock once the instance exists; the second, inside the lock, stops
     * two racing threads from each building one. The shared instance has mode 0 and so holds a
     * LinkedList.
     */
    public static MediaActionHandler getInstance() {
        if (instance == null) {
            synchronized (MediaActionHandler.class) {
                if (instance == null) {
                    instance = new MediaActionHandler(0);
                }
            }
        }
        return instance;
    }

    /**
     * Mode 16: keeps the Resources that transcode hands to every DrawableResource it makes.
     */
    public MediaActionHandler(Resources resources) {
        this.mode = 16;
        this.target = resources;
    }

    /**
     * Mode 27 with a caller-chosen unit, whereas the int constructor always uses minutes.
     */
    public MediaActionHandler(TimeUnit timeUnit) {
        this.mode = 27;
        this.target = new ConnectionPool(5, 5, timeUnit);
    }

    /**
     * Reports InputStream as the produced data type, matching convert, which returns a
     * ByteArrayInputStream.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * An empty list maps to the shared VideoFileCallback.EMPTY value instead of a new observable;
     * a non-empty list is wrapped in a ListObservable and passed through ObservableFactory.wrap. A
     * null argument throws on isEmpty.
     */
    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return list.isEmpty() ? ObservableEmpty.INSTANCE : RxJavaPlugins.onAssembly(new ObservableFromIterable(list));
    }

    @Override
    public final void onResult(Object obj) {
        // The string is the saved file path; null or empty means the save failed.
        String str = (String) obj;
        // The target must be a DeviceRequest whose fragment is a PictureSelectorPreviewFragment
        // and whose media is a LocalMedia.
        DeviceRequest deviceRequest = (DeviceRequest) this.target;
        ((PictureSelectorPreviewFragment) deviceRequest.fragment).d();
        // On failure the message is chosen by media type, checked in order audio, then video, with
        // image as the fallback.
        if (TextUtils.isEmpty(str)) {
            String message = BitmapDecoder.isAudio(((LocalMedia) deviceRequest.media).t) ? ((PictureSelectorPreviewFragment) deviceRequest.fragment).getString(R.string.ps_save_audio_error) : BitmapDecoder.isVideo(((LocalMedia) deviceRequest.media).t) ? ((PictureSelectorPreviewFragment) deviceRequest.fragment).getString(R.string.ps_save_video_error) : ((PictureSelectorPreviewFragment) deviceRequest.fragment).getString(R.string.ps_save_image_error);
            ToastUtil.showToast(((PictureSelectorPreviewFragment) deviceRequest.fragment).getContext(), message);
            return;
        }
        // On success the path goes to a new MediaScanner, then the success text and the path are
        // shown on two lines.
        new MediaScanner(((PictureSelectorPreviewFragment) deviceRequest.fragment).getActivity(), str);
        ToastUtil.showToast(((PictureSelectorPreviewFragment) deviceRequest.fragment).getContext(), ((PictureSelectorPreviewFragment) deviceRequest.fragment).getString(R.string.ps_save_success) + "\n" + str);
    }

    public final void onTap() {
        // Forwards a tap on the preview image to the holder's listener and does nothing when none
        // is set.
        PreviewEventListener tapListener = (PreviewEventListener) ((PreviewImageHolder) this.target).g_2;
        if (tapListener != null) {
            tapListener.onPreviewEvent();
        }
    }

    @Override
    public final Object create() {
        // Every call builds a new hasher over a fresh MessageDigest, since a digest carries state
        // between updates. Every Java platform must provide SHA-256, so the catch only rethrows as
        // an unchecked exception.
        try {
            return new MessageDigestHasher(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        Resources resources = (Resources) this.target;
        // Null in gives null out; otherwise the resource is wrapped together with the stored
        // Resources.
        return resource == null ? null : LazyBitmapDrawableResource.obtain(resources, resource);
    }

    /**
     * Copies the entire input stream into the file and returns true only when every byte was
     * written and the file closed without an IOException. The input stream is not closed here; the
     * caller keeps ownership of it.
     */
    @Override
    public final boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool thumbnailStore = (ArrayPool) this.target;
        // Borrows a 65536-byte (64 KiB) array from the ThumbnailStore; the finally block returns
        // it on every path.
        byte[] buffer = thumbnailStore.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            // FileOutputStream creates the file or truncates an existing one, so a failed copy can
            // leave a partial file.
            outputStream = new FileOutputStream(file);
            while (true) {
                // read returns -1 only at end of stream; a read of 0 bytes just loops again.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try means a failed close counts as failure, because success is
            // set only after it.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            // This close matters when an exception left the stream open; repeating close on an
            // already closed FileOutputStream has no effect, and any IOException here is ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            // The buffer goes back to the store even after a failure so repeated errors do not
            // drain the pool.
            thumbnailStore.put(buffer);
        }
        return success;
    }

    @Override
    public final Object convert(byte[] bytes) {
        // ByteArrayInputStream reads the given array without copying it, so later writes to the
        // array show through the stream.
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Synchronized on this handler; the target must be a Set, as the int constructor builds for
     * mode 28.
     */
    public final synchronized void removeItem(SurfaceTask surfaceTask) {
        ((Set) this.target).remove(surfaceTask);
    }

    /**
     * Opens a viewer for the tapped item: type 1 is treated as a picture and any other type as a
     * video.
     */
    public final void onItemClick(MediaItem2 mediaEntity2) {
        int i;
        switch (this.mode) {
            // Picture list screen: a picture opens DangdangliPictureActivity with the whole list,
            // the item's index and the wifi name so the viewer can page through neighbours.
            case 8:
                DangdangliPictureListActivity dangdangliPictureListActivity;
                if (mediaEntity2.getType() == 1) {
                    dangdangliPictureListActivity = (DangdangliPictureListActivity) this.target;
                    dangdangliPictureListActivity.getMedias().indexOf(mediaEntity2);
                    // indexOf compares with equals and yields -1 when the item is not in
                    // mediaItems.
                    i = dangdangliPictureListActivity.getMedias().indexOf(mediaEntity2);
                    ArrayList arrayList = new ArrayList(dangdangliPictureListActivity.getMedias());
                    String str = dangdangliPictureListActivity.getDeviceID();
                    int defaultPosition = DangdangliPictureActivity.DEFAULT_POSITION;
                    Intent intent = new Intent(dangdangliPictureListActivity, DangdangliPictureActivity.class);
                    Bundle bundle = new Bundle();
                    // The list travels in a Bundle as a Serializable, so every element is
                    // serialized into the Intent.
                    bundle.putSerializable("dataMedia", arrayList);
                    intent.putExtras(bundle);
                    intent.putExtra("currentPosition", i);
                    intent.putExtra("wifiName", str);
                    dangdangliPictureListActivity.startActivity(intent);
                    return;
                }
                // Non-picture items open JzVideoWyjActivity with only this entity under
                // EXTRA_MEDIA.
                dangdangliPictureListActivity = (DangdangliPictureListActivity) this.target;
                i = JzVideoWyjActivity.DEFAULT_FLAG;
                Intent intent2 = new Intent(dangdangliPictureListActivity, JzVideoWyjActivity.class);
                intent2.putExtra("EXTRA_MEDIA", mediaEntity2);
                dangdangliPictureListActivity.startActivity(intent2);
                return;
            // Every other mode assumes the XHT picture list: pictures go to
            // DangdangliPictureXhtActivity, others to DangdangliVideoXhtActivity.
            default:
                Class cls;
                Context context;
                if (mediaEntity2.getType() == 1) {
                    context = (DangdangliPictureListXhtActivity) this.target;
                    cls = DangdangliPictureXhtActivity.class;
                } else {
                    context = (DangdangliPictureListXhtActivity) this.target;
                    cls = DangdangliVideoXhtActivity.class;
                }
                // Both XHT branches share one Intent that carries only the tapped entity, not the
                // list.
                Intent intent3 = new Intent(context, cls);
                intent3.putExtra("EXTRA_MEDIA", mediaEntity2);
                context.startActivity(intent3);
                return;
        }
    }

    /**
     * Applies one pinch step: scale by f about the point (f2, f3), then shift by (f4, f5), then
     * push the matrix back to the controller.
     */
    public final void applyMatrixTransform(float f, float f2, float f3, float f4, float f5) {
        // Below maxScale any factor passes; at or above it only factors under 1 do. With maxScale
        // 3.0 and scale 3.0, a factor of 1.2 is dropped but 0.9 applies. The test uses the scale
        // before this step, so a step starting just below maxScale can end above it.
        if (((ZoomController) this.target).getScale() < ((ZoomController) this.target).maxScale || f < 1.0f) {
            ((ZoomController) this.target).matrix.postScale(f, f, f2, f3);
            ((ZoomController) this.target).matrix.postTranslate(f4, f5);
            ((ZoomController) this.target).applyMatrix();
        }
    }

    /**
     * Refreshes the action buttons and title for i selected items; allSelected says every item is
     * selected. Enabled buttons get alpha 1.0 and disabled ones 0.5.
     */
    public final void updateSelectionState(int i, boolean allSelected) {
        switch (this.mode) {
            case 3: {
                DangdangliAlbumActivity dangdangliAlbumActivity;
                // Rename needs exactly one item and not all selected; for example, with one item
                // in the list, selecting it makes allSelected true and rename stays off.
                if (i == 1 && !allSelected) {
                    dangdangliAlbumActivity = (DangdangliAlbumActivity) this.target;
                    ((ActivityAlbumBinding) dangdangliAlbumActivity.bindView).layRename.setEnabled(true);
                    ((ActivityAlbumBinding) dangdangliAlbumActivity.bindView).layRename.setAlpha(1.0f);
                } else {
                    dangdangliAlbumActivity = (DangdangliAlbumActivity) this.target;
                    ((ActivityAlbumBinding) dangdangliAlbumActivity.bindView).layRename.setEnabled(false);
                    ((ActivityAlbumBinding) dangdangliAlbumActivity.bindView).layRename.setAlpha(0.5f);
                }
                // Delete needs at least one item and not all selected; download needs only one or
                // more. With i=3 and allSelected true, only download is enabled.
                if (i < 1 || allSelected) {
                    dangdangliAlbumActivity = (DangdangliAlbumActivity) this.target;
                    ((ActivityAlbumBinding) dangdangliAlbumActivity.bindView).layDelete.setEnabled(false);
                    ((ActivityAlbumBinding) dangdangliAlbumActivity.bindView).layDelete.setAlpha(0.5f);
                } else {
                    dangdangliAlbumActivity = (DangdangliAlbumActivity) this.target;
                    ((ActivityAlbumBinding) dangdangliAlbumActivity.bindView).layDelete.setEnabled(true);
                    ((ActivityAlbumBinding) dangdangliAlbumActivity.bindView).layDelete.setAlpha(1.0f);
                }
                if (i > 0) {
                    dangdangliAlbumActivity = (DangdangliAlbumActivity) this.target;
                    ((ActivityAlbumBinding) dangdangliAlbumActivity.bindView).layDownload.setEnabled(true);
                    ((ActivityAlbumBinding) dangdangliAlbumActivity.bindView).layDownload.setAlpha(1.0f);
                } else {
                    dangdangliAlbumActivity = (DangdangliAlbumActivity) this.target;
                    ((ActivityAlbumBinding) dangdangliAlbumActivity.bindView).layDownload.setEnabled(false);
                    ((ActivityAlbumBinding) dangdangliAlbumActivity.bindView).layDownload.setAlpha(0.5f);
                }
                // Zero shows select_none; any other count fills select_count with i.
                if (i == 0) {
                    ((DangdangliAlbumActivity) this.target).getTitleBar().setTitle(com.lorvalin.mic.R.string.select_none);
                } else {
                    dangdangliAlbumActivity = (DangdangliAlbumActivity) this.target;
                    dangdangliAlbumActivity.getTitleBar().setTitle(dangdangliAlbumActivity.getString(com.lorvalin.mic.R.string.select_count, new Object[]{Integer.valueOf(i)}));
                }
                return;
            }
            case 4: {
                // Video list: the select-all toggle mirrors allSelected, and share, delete and
                // more are enabled exactly when i is non-zero.
                DangdangliVideoListActivity dangdangliVideoListActivity = (DangdangliVideoListActivity) this.target;
                ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layAllSelect.setSelected(allSelected);
                if (i == 0) {
                    dangdangliVideoListActivity.getTitleBar().setTitle(com.lorvalin.mic.R.string.select_none);
                    ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layShare.setEnabled(false);
                    ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layShare.setAlpha(0.5f);
                    ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layDelete.setEnabled(false);
                    ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layDelete.setAlpha(0.5f);
                    ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layMore.setEnabled(false);
                    ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layMore.setAlpha(0.5f);
                } else {
                    dangdangliVideoListActivity.getTitleBar().setTitle(dangdangliVideoListActivity.getString(com.lorvalin.mic.R.string.select_count, new Object[]{Integer.valueOf(i)}));
                    ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layShare.setEnabled(true);
                    ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layShare.setAlpha(1.0f);
                    ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layDelete.setEnabled(true);
                    ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layDelete.setAlpha(1.0f);
                    ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layMore.setEnabled(true);
                    ((ActivityVideoListBinding) dangdangliVideoListActivity.bindView).layMore.setAlpha(1.0f);
                }
                return;
            }
            case 7: {
                // Note list: the title goes through the collapsing toolbar, and delete is the only
                // button tied to the count.
                DangdangliNoteListActivity dangdangliNoteListActivity = (DangdangliNoteListActivity) this.target;
                ((ActivityNoteListBinding) dangdangliNoteListActivity.bindView).layAllSelect.setSelected(allSelected);
                if (i == 0) {
                    ((ActivityNoteListBinding) dangdangliNoteListActivity.bindView).collapsing.setTitle(dangdangliNoteListActivity.getString(com.lorvalin.mic.R.string.select_none));
                    ((ActivityNoteListBinding) dangdangliNoteListActivity.bindView).layDelete.setEnabled(false);
                    ((ActivityNoteListBinding) dangdangliNoteListActivity.bindView).layDelete.setAlpha(0.5f);
                } else {
                    ((ActivityNoteListBinding) dangdangliNoteListActivity.bindView).collapsing.setTitle(dangdangliNoteListActivity.getString(com.lorvalin.mic.R.string.select_count, new Object[]{Integer.valueOf(i)}));
                    ((ActivityNoteListBinding) dangdangliNoteListActivity.bindView).layDelete.setEnabled(true);
                    ((ActivityNoteListBinding) dangdangliNoteListActivity.bindView).layDelete.setAlpha(1.0f);
                }
                return;
            }
            case 8: {
                // Picture list: like the video list but with only share and delete.
                DangdangliPictureListActivity dangdangliPictureListActivity = (DangdangliPictureListActivity) this.target;
                ((ActivityPictureListBinding) dangdangliPictureListActivity.bindView).layAllSelect.setSelected(allSelected);
                if (i == 0) {
                    dangdangliPictureListActivity.getTitleBar().setTitle(com.lorvalin.mic.R.string.select_none);
                    ((ActivityPictureListBinding) dangdangliPictureListActivity.bindView).layShare.setEnabled(false);
                    ((ActivityPictureListBinding) dangdangliPictureListActivity.bindView).layShare.setAlpha(0.5f);
                    ((ActivityPictureListBinding) dangdangliPictureListActivity.bindView).layDelete.setEnabled(false);
                    ((ActivityPictureListBinding) dangdangliPictureListActivity.bindView).layDelete.setAlpha(0.5f);
                } else {
                    dangdangliPictureListActivity.getTitleBar().setTitle(dangdangliPictureListActivity.getString(com.lorvalin.mic.R.string.select_count, new Object[]{Integer.valueOf(i)}));
                    ((ActivityPictureListBinding) dangdangliPictureListActivity.bindView).layShare.setEnabled(true);
                    ((ActivityPictureListBinding) dangdangliPictureListActivity.bindView).layShare.setAlpha(1.0f);
                    ((ActivityPictureListBinding) dangdangliPictureListActivity.bindView).layDelete.setEnabled(true);
                    ((ActivityPictureListBinding) dangdangliPictureListActivity.bindView).layDelete.setAlpha(1.0f);
                }
                return;
            }
            default: {
                // XHT picture list: share, delete and more follow the count, and the title is set
                // through getTitleView.
                DangdangliPictureListXhtActivity dangdangliPictureListXhtActivity = (DangdangliPictureListXhtActivity) this.target;
                ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layAllSelect.setSelected(allSelected);
                if (i == 0) {
                    dangdangliPictureListXhtActivity.getTitleBar2().setTitle(com.lorvalin.mic.R.string.select_none);
                    ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layShare.setEnabled(false);
                    ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layShare.setAlpha(0.5f);
                    ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layDelete.setEnabled(false);
                    ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layDelete.setAlpha(0.5f);
                    ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layMore.setEnabled(false);
                    ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layMore.setAlpha(0.5f);
                } else {
                    dangdangliPictureListXhtActivity.getTitleBar2().setTitle(dangdangliPictureListXhtActivity.getString(com.lorvalin.mic.R.string.select_count, new Object[]{Integer.valueOf(i)}));
                    ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layShare.setEnabled(true);
                    ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layShare.setAlpha(1.0f);
                    ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layDelete.setEnabled(true);
                    ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layDelete.setAlpha(1.0f);
                    ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layMore.setEnabled(true);
                    ((ActivityPictureListXhtBinding) dangdangliPictureListXhtActivity.binding).layMore.setAlpha(1.0f);
                }
                return;
            }
        }
    }

    @Override
    public final void onFrame(byte[] data, PictureInfo pictureInfo) {
        // Only paths ending in .AVI or .avi skip decoding; a null info or empty path still takes
        // the decoding branch. A mixed-case ending such as .Avi is not matched.
        if (pictureInfo == null || TextUtils.isEmpty(pictureInfo.getPath()) || !(pictureInfo.getPath().endsWith(".AVI") || pictureInfo.getPath().endsWith(".avi"))) {
            PlaybackActivityBridge playbackNotifyListener = (PlaybackActivityBridge) this.target;
            // The codec is created on the first decoded frame and kept on the activity;
            // scaleListener is passed to it once, right after creation.
            if (playbackNotifyListener.owner.frameCodec == null) {
                playbackNotifyListener.owner.frameCodec = new FrameCodec();
                playbackNotifyListener = (PlaybackActivityBridge) this.target;
                playbackNotifyListener.owner.frameCodec.c(playbackNotifyListener.owner.frameCodecListener);
            }
            playbackNotifyListener = (PlaybackActivityBridge) this.target;
            // Missing data or info counts as a finished request: one entry is polled off the
            // thumbnail queue, and clearThumbnails runs only once the queue is empty.
            if (data == null || pictureInfo == null) {
                CommonUtils.requireNull(((Queue) playbackNotifyListener.owner.thumbQueueHolder.buffer).poll());
                if (playbackNotifyListener.owner.thumbQueueHolder.isEmpty2()) {
                    playbackNotifyListener.owner.clearThumbnailQueue();
                    return;
                }
                return;
            }
            int width = pictureInfo.getWidth();
            int height = pictureInfo.getHeight();
            FrameCodec frameCodec = playbackNotifyListener.owner.frameCodec;
            // Non-positive sizes fall back to 640 by 480 before the frame reaches the codec.
            if (width <= 0) {
                width = 640;
            }
            if (height <= 0) {
                height = 480;
            }
            // An empty path is replaced by the literal "no path". A false result is handled like
            // missing data; true leaves the queue as it is.
            if (!frameCodec.a(TextUtils.isEmpty(pictureInfo.getPath()) ? "no path" : pictureInfo.getPath(), width, data, height)) {
                CommonUtils.requireNull(((Queue) playbackNotifyListener.owner.thumbQueueHolder.buffer).poll());
                if (playbackNotifyListener.owner.thumbQueueHolder.isEmpty2()) {
                    playbackNotifyListener.owner.clearThumbnailQueue();
                    return;
                }
                return;
            }
            return;
        }
        // AVI frames are never decoded: one entry is polled, and clearThumbnails runs even when
        // entries remain.
        PlaybackActivityBridge playbackNotifyListener2 = (PlaybackActivityBridge) this.target;
        CommonUtils.requireNull(((Queue) playbackNotifyListener2.owner.thumbQueueHolder.buffer).poll());
        playbackNotifyListener2.owner.clearThumbnailQueue();
        Logger.print("saveBitmapAndUpdateUI" + pictureInfo.getPath());
    }

    public final void enterEditMode() {
        // Puts the screen for this mode into edit mode.
        switch (this.mode) {
            case 3:
                DangdangliAlbumActivity dangdangliAlbumActivity = (DangdangliAlbumActivity) this.target;
                // The flag is set before updateEditMode so the refresh reads the new value; the
                // other screens take it directly through setEditView(true).
                dangdangliAlbumActivity.editMode = true;
                dangdangliAlbumActivity.switchEditMode();
                return;
            case 4:
                int defaultIndex = DangdangliVideoListActivity.DEFAULT_INDEX;
                ((DangdangliVideoListActivity) this.target).setEditView(true);
                return;
            case 7:
                int defaultSortFlag = DangdangliNoteListActivity.NONE;
                ((DangdangliNoteListActivity) this.target).setEditView(true);
                return;
            case 8:
                int defaultType = DangdangliPictureListActivity.INITIAL_INDEX;
                ((DangdangliPictureListActivity) this.target).setEditView(true);
                return;
            default:
                ((DangdangliPictureListXhtActivity) this.target).setEditView(true);
                return;
        }
    }

    public final ListEntry getLastEntry() {
        // Gives the newest entry, or a new empty ListEntry when the list is empty, so callers
        // never get null; that new entry is not added to the list.
        return ((LinkedList) this.target).size() > 0 ? (ListEntry) ((LinkedList) this.target).getLast() : new ListEntry();
    }

    @Override
    public final String toString() {
        // Mode 17 appends the RequestFragment target; every other mode uses Object.toString alone.
        switch (this.mode) {
            case 17:
                return super.toString() + "{fragment=" + ((RequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public final void notifyUsbDetached(UsbDevice usbDevice) {
        // Forwards a USB detach to the listener held weakly by the connection and does nothing
        // once it has been collected. The reference is read twice; if the listener is collected in
        // between, the NullPointerException falls into the same catch, which prints rather than
        // rethrows.
        if (((WeakReference) this.target).get() != null) {
            try {
                ((CameraPreviewController.DeviceListener) ((WeakReference) this.target).get()).onDetach(usbDevice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets galteviaLibEnabled to false and passes a fixed prefix joined with str to f_2.b.
     */
    public final void onRegisterFailed(String str) {
        ((MicroscopeApp) this.target).galteviaRegistered = false;
        LogUtils.d(CommonUtils.concatStrings("注册失败", str));
    }

    /**
     * onRegistered is called before galteviaLibEnabled becomes true; TRUE is then stored under the
     * key galteviaLib through SPUtil on the app instance.
     */
    public final void onRegisterSuccess() {
        MicroscopeApp microscopeApp = (MicroscopeApp) this.target;
        microscopeApp.galteviaLib.setDetailLog(false);
        microscopeApp.galteviaRegistered = true;
        SPUtil.put(MicroscopeApp.instance, "galteviaLib", Boolean.TRUE);
        LogUtils.d("注册成功");
    }
}

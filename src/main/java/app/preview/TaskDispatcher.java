/*
 * Bundles many unrelated callback roles into one class: the int kind picks the behaviour and
 * target holds the object that behaviour works on, such as a listener list, an InputStream, an
 * album or video list activity, a playback controller or a download request. Most
 * methods switch on kind and cast target, so a dispatcher works only when kind and target type
 * were paired at construction; a mismatch surfaces later as a ClassCastException. The stream
 * readers share one InputStream target and throw VideoFileCallback at end of stream, while the UI
 * and network callbacks route results back into the activity held in target.
 */
package app.preview;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import session.DeviceSession;

import com.lorvalin.baselibrary.dialog.OnTimeoutListener;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.BaseActivityXht;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;
import com.lorvalin.mic.databinding.ActivityVideoListXhtBinding;
import com.lorvalin.mic.databinding.ActivityVideoWyjListBinding;
import com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureListActivity;
import com.lorvalin.mic.telescope.activity.photo.DangdangliVideoListActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliAlbumXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureListXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoListXtActivity;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;

import selection.SelectionCallback;

import io.realm.a0;
import io.realm.s0_2;
import io.realm.z_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import loader.ByteArrayConverter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;


import log.Logger;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

import reader.VideoFileCallback;
import reader.DebugFlags;

import node.FragmentNode;

import app.picture.PreviewEventListener;

import app.album.Album;

/**
 * Each interface is served only by the kinds that hold a matching target; calling a method meant
 * for another kind casts target to the wrong type.
 */
public final class TaskDispatcher implements onAdaptListener, z_2, Callback, OnTimeoutListener, ByteArrayConverter, DebugFlags, FragmentNode, DeviceSession, SelectionCallback {
    /**
     * Fixed per instance; any value a switch does not name takes that switch's default branch.
     */
    public final int kind;
    /**
     * Untyped and reassignable; every method casts it to the type its kind expects, and only n
     * checks it for null.
     */
    public Object target;

    /**
     * Creates the target for kinds that own their container: 17 gets an empty ArrayDeque, 19 a
     * bare Object, and every other kind a new CopyOnWriteArrayList, such as the listener list read
     * by VideoCompletionListener.
     */
    public TaskDispatcher(int i) {
        this.kind = i;
        if (i != 17) {
            if (i != 19) {
                this.target = new CopyOnWriteArrayList();
                return;
            } else {
                this.target = new Object();
                return;
            }
        }
        this.target = new ArrayDeque(0);
    }

    /**
     * Stores obj unchecked; the caller must pass the type the chosen kind casts to, for example a
     * an InputStream for the read methods.
     */
    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Turns a data URL whose header starts with "data:image" and ends in ";base64" into a stream
     * over the decoded bytes; each malformed case throws IllegalArgumentException with its own
     * message, and a null str throws NullPointerException.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String str) {
        if (str.startsWith("data:image")) {
            // 44 is the character code of ',', so this finds the first comma, which separates the
            // header from the payload.
            int indexOf = str.indexOf(44);
            if (indexOf != -1) {
                // For "data:image/png;base64,<payload>" the header is "data:image/png;base64" and
                // passes; "data:image/svg+xml,<svg...>" has a comma but no ";base64" and is
                // rejected here.
                if (str.substring(0, indexOf).endsWith(";base64")) {
                    // Flag 0 selects the default Base64 decoder; invalid payload characters make
                    // Base64.decode throw IllegalArgumentException as well.
                    return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
                }
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        throw new IllegalArgumentException("Not a valid image data URL.");
    }

    /**
     * Kind 14 reports ByteBuffer, matching what wrapBytes produces; every other kind reports
     * InputStream.
     */
    @Override
    public final Class getType() {
        switch (this.kind) {
            case 14:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    /**
     * Despite the return type, yields one unsigned byte in 0..255 from the InputStream target; end
     * of stream (-1) throws VideoFileCallback instead of returning a value.
     */
    @Override
    public final short readShort() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new VideoFileCallback();
    }

    /**
     * Kind 26 treats target as a PreviewAudioHolder and every other kind as a PreviewVideoHolder,
     * then fires that holder's g_2 listener if one is set; a null listener makes this a no-op.
     */
    @Override
    public final void release() {
        switch (this.kind) {
            case 26:
                PreviewEventListener handle = (PreviewEventListener) ((PreviewAudioHolder) this.target).g_2;
                if (handle != null) {
                    handle.onPreviewEvent();
                    return;
                }
                return;
            default:
                PreviewEventListener handle2 = (PreviewEventListener) ((PreviewVideoHolder) this.target).g_2;
                if (handle2 != null) {
                    handle2.onPreviewEvent();
                    return;
                }
                return;
        }
    }

    /**
     * Combines two bytes big-endian; Java evaluates the left operand first, so the first byte read
     * is the high byte: 0x12 then 0x34 give 0x1234 = 4660. End of stream on either byte throws
     * from readShort.
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        return readShort() << 8 | readShort();
    }

    /**
     * ByteBuffer.wrap shares bArr rather than copying it, so later writes to the array show
     * through the buffer.
     */
    @Override
    public final Object wrapBytes(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    /**
     * Album type 0 opens the video list with only the wifiName value; every other type opens the
     * picture list and also passes the album itself under EXTRA_ALBUM. Kind 8 uses the Dangdangli
     * activities, every other kind the Xht ones.
     */
    public final void openAlbum(Album albumEntity2) {
        switch (this.kind) {
            case 8:
                if (albumEntity2.getType() == 0) {
                    DangdangliAlbumActivity dangdangliAlbumActivity = (DangdangliAlbumActivity) this.target;
                    String str = dangdangliAlbumActivity.albumName;
                    Intent intent = new Intent(dangdangliAlbumActivity, DangdangliVideoListActivity.class);
                    intent.putExtra("wifiName", str);
                    dangdangliAlbumActivity.startActivity(intent);
                    return;
                }
                DangdangliAlbumActivity dangdangliAlbumActivity2 = (DangdangliAlbumActivity) this.target;
                String str2 = dangdangliAlbumActivity2.albumName;
                Intent intent2 = new Intent(dangdangliAlbumActivity2, DangdangliPictureListActivity.class);
                intent2.putExtra("EXTRA_ALBUM", albumEntity2);
                intent2.putExtra("wifiName", str2);
                dangdangliAlbumActivity2.startActivity(intent2);
                return;
            default:
                if (albumEntity2.getType() == 0) {
                    DangdangliAlbumXhtActivity dangdangliAlbumXhtActivity = (DangdangliAlbumXhtActivity) this.target;
                    String str3 = dangdangliAlbumXhtActivity.wifiName;
                    Intent intent3 = new Intent(dangdangliAlbumXhtActivity, DangdangliVideoListXtActivity.class);
                    intent3.putExtra("wifiName", str3);
                    dangdangliAlbumXhtActivity.startActivity(intent3);
                    return;
                }
                DangdangliAlbumXhtActivity dangdangliAlbumXhtActivity2 = (DangdangliAlbumXhtActivity) this.target;
                String str4 = dangdangliAlbumXhtActivity2.wifiName;
                Intent intent4 = new Intent(dangdangliAlbumXhtActivity2, DangdangliPictureListXhtActivity.class);
                intent4.putExtra("EXTRA_ALBUM", albumEntity2);
                intent4.putExtra("wifiName", str4);
                dangdangliAlbumXhtActivity2.startActivity(intent4);
                return;
        }
    }

    /**
     * Switches the activity held in target into edit mode: kind 3 the picture list, kind 9 the
     * video list, and every other kind the Xt video list.
     */
    public final void enableEditMode() {
        switch (this.kind) {
            case 3:
                com.lorvalin.mic.album.activity.DangdangliPictureListActivity dangdangliPictureListActivity = (com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target;
                dangdangliPictureListActivity.setEditView(true);
                return;
            case 9:
                DangdangliVideoListActivity dangdangliVideoListActivity = (DangdangliVideoListActivity) this.target;
                dangdangliVideoListActivity.setEditView(true);
                return;
            default:
                DangdangliVideoListXtActivity dangdangliVideoListXtActivity = (DangdangliVideoListXtActivity) this.target;
                dangdangliVideoListXtActivity.setEditView(true);
                return;
        }
    }

    /**
     * The count i and the all-select state z drive the selection bar. A zero count shows the
     * select_none title and disables share, delete and more at alpha 0.5; a positive count shows
     * select_count formatted with i and re-enables them at alpha 1.0.
     */
    public final void updateSelection(int i, boolean z) {
        switch (this.kind) {
            case 3:
                ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layAllSelect.setSelected(z);
                // Example: i = 0 leaves no action available, while i = 3 sets the title from
                // select_count with 3 and enables all three buttons; z only drives the all-select
                // toggle.
                if (i == 0) {
                    ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).getTitleBar().setTitle(R.string.select_none);
                    ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layShare.setEnabled(false);
                    ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layShare.setAlpha(0.5f);
                    ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layDelete.setEnabled(false);
                    ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layDelete.setAlpha(0.5f);
                    ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layMore.setEnabled(false);
                    ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layMore.setAlpha(0.5f);
                    return;
                }
                ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).getTitleBar().setTitle(((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).getString(R.string.select_count, i));
                ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layShare.setEnabled(true);
                ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layShare.setAlpha(1.0f);
                ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layDelete.setEnabled(true);
                ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layDelete.setAlpha(1.0f);
                ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layMore.setEnabled(true);
                ((ActivityPictureListBinding) ((com.lorvalin.mic.album.activity.DangdangliPictureListActivity) this.target).bindView).layMore.setAlpha(1.0f);
                return;
            // Kinds 8 and 10 accept selection updates without changing any view.
            case 8:
                return;
            // The video list variant also sets the title size to 20 and its colour to white when
            // nothing is selected, and after either branch recolours the centre text white.
            case 9:
                ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingE((DangdangliVideoListActivity) this.target)).layAllSelect.setSelected(z);
                                if (i == 0) {
                    ((DangdangliVideoListActivity) this.target).getTitleBar().setTitle(R.string.select_none);
                    ((DangdangliVideoListActivity) this.target).getTitleBar().setTitleSize(20.0f);
                    ((DangdangliVideoListActivity) this.target).getTitleBar().setTitleColor(R.color.white);
                    ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingJ((DangdangliVideoListActivity) this.target)).layShare.setEnabled(false);
                    ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingK((DangdangliVideoListActivity) this.target)).layShare.setAlpha(0.5f);
                    ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingL((DangdangliVideoListActivity) this.target)).layDelete.setEnabled(false);
                    ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingM((DangdangliVideoListActivity) this.target)).layDelete.setAlpha(0.5f);
                    ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingN((DangdangliVideoListActivity) this.target)).layMore.setEnabled(false);
                    ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingO((DangdangliVideoListActivity) this.target)).layMore.setAlpha(0.5f);
                } else {
                    ((DangdangliVideoListActivity) this.target).getTitleBar().setTitle(((DangdangliVideoListActivity) this.target).getString(R.string.select_count, i));
                    ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingP((DangdangliVideoListActivity) this.target)).layShare.setEnabled(true);
                    ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingQ((DangdangliVideoListActivity) this.target)).layShare.setAlpha(1.0f);
                    ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingF((DangdangliVideoListActivity) this.target)).layDelete.setEnabled(true);
                    ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingG((DangdangliVideoListActivity) this.target)).layDelete.setAlpha(1.0f);
                    ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingH((DangdangliVideoListActivity) this.target)).layMore.setEnabled(true);
                    ((ActivityVideoWyjListBinding) DangdangliVideoListActivity.accessBindingI((DangdangliVideoListActivity) this.target)).layMore.setAlpha(1.0f);
                }
                ((DangdangliVideoListActivity) this.target).getTitleBar().getCenterText().setTextColor(ContextCompat.getColor((DangdangliVideoListActivity) this.target, R.color.white));
                return;
            case 10:
                return;
            default:
                // Every other kind drives the Xt video list through getTitleBarSelect and reads
                // its binding field directly; its empty-selection title colour is color_3E4A64
                // rather than white.
                BaseActivityXht baseActivity = (DangdangliVideoListXtActivity) this.target;
                ((ActivityVideoListXhtBinding) baseActivity.binding).layAllSelect.setSelected(z);
                if (i == 0) {
                    ((DangdangliVideoListXtActivity) this.target).getTitleBar2().setTitle(R.string.select_none);
                    ((DangdangliVideoListXtActivity) this.target).getTitleBar2().setTitleSize(20.0f);
                    ((DangdangliVideoListXtActivity) this.target).getTitleBar2().setTitleColor(R.color.color_3E4A64);
                    ((ActivityVideoListXhtBinding) ((DangdangliVideoListXtActivity) this.target).binding).layShare.setEnabled(false);
                    ((ActivityVideoListXhtBinding) ((DangdangliVideoListXtActivity) this.target).binding).layShare.setAlpha(0.5f);
                    ((ActivityVideoListXhtBinding) ((DangdangliVideoListXtActivity) this.target).binding).layDelete.setEnabled(false);
                    ((ActivityVideoListXhtBinding) ((DangdangliVideoListXtActivity) this.target).binding).layDelete.setAlpha(0.5f);
                    ((ActivityVideoListXhtBinding) ((DangdangliVideoListXtActivity) this.target).binding).layMore.setEnabled(false);
                    ((ActivityVideoListXhtBinding) ((DangdangliVideoListXtActivity) this.target).binding).layMore.setAlpha(0.5f);
                    return;
                }
                ((DangdangliVideoListXtActivity) this.target).getTitleBar2().setTitle(((DangdangliVideoListXtActivity) this.target).getString(R.string.select_count, i));
                ((ActivityVideoListXhtBinding) ((DangdangliVideoListXtActivity) this.target).binding).layShare.setEnabled(true);
                ((ActivityVideoListXhtBinding) ((DangdangliVideoListXtActivity) this.target).binding).layShare.setAlpha(1.0f);
                ((ActivityVideoListXhtBinding) ((DangdangliVideoListXtActivity) this.target).binding).layDelete.setEnabled(true);
                ((ActivityVideoListXhtBinding) ((DangdangliVideoListXtActivity) this.target).binding).layDelete.setAlpha(1.0f);
                ((ActivityVideoListXhtBinding) ((DangdangliVideoListXtActivity) this.target).binding).layMore.setEnabled(true);
                ((ActivityVideoListXhtBinding) ((DangdangliVideoListXtActivity) this.target).binding).layMore.setAlpha(1.0f);
                return;
        }
    }

    /**
     * Reads into bArr from offset 0 until i bytes arrive or the stream ends, returning how many
     * were read. Example: i = 10 on a stream with 4 bytes left reads 4, then gets -1 and returns
     * 4. Only a stream already at its end throws VideoFileCallback; i = 0 returns 0 without
     * reading.
     */
    public final int readFully(byte[] bArr, int i) throws IOException {
        int i2 = 0;
        int i3 = 0;
        while (i3 < i) {
            i2 = ((InputStream) this.target).read(bArr, i3, i - i3);
            if (i2 == -1) {
                break;
            }
            i3 += i2;
        }
        // i2 is -1 only when the loop stopped at end of stream, so the throw needs both zero bytes
        // read and an ended stream.
        if (i3 != 0 || i2 != -1) {
            return i3;
        }
        throw new VideoFileCallback();
    }

    /**
     * Unwraps the DeviceSession held in target and refuses a null result with NullPointerException
     * rather than passing it on.
     */
    @Override
    public final Object getValue() {
        Object value = ((DeviceSession) this.target).getValue();
        if (value != null) {
            return value;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Inserts the s0_2 held in target into realm; a null target does nothing. The caller must
     * already be inside a write transaction on realm, otherwise IllegalStateException is thrown
     * before anything is written.
     */
    @Override
    public final void n(a0 realm) {
        s0_2 model = (s0_2) this.target;
        if (model != null) {
            realm.j();
            if (realm.j.isInTransaction()) {
                if (model != null) {
                    // Each insert gets a fresh empty HashMap, so no map is reused across calls.
                    realm.h.j.i(realm, model, new HashMap());
                    return;
                }
                throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
            }
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * Nothing to restore afterwards; all adjustment happens in onAdaptBefore.
     */
    @Override
    public final void onAdaptAfter(Object obj, Activity activity) {
    }

    /**
     * Before each activity is adapted, refreshes the screen size and picks the design size from
     * the orientation; a null activity is skipped.
     */
    @Override
    public final void onAdaptBefore(Object obj, Activity activity) {
        if (activity == null) {
            return;
        }
        // Index 0 of the size array is used as the width and index 1 as the height.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; landscape swaps the design size to
        // 812 x 375 dp so it keeps the same long and short edges as the portrait 375 x 812 dp.
        if (activity.getResources().getConfiguration().orientation == 2) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(812).setDesignHeightInDp(375);
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(812);
        }
    }

    /**
     * Logs the error and re-enqueues this same callback unless the call was canceled, so a failing
     * download repeats until it is canceled.
     */
    @Override
    public final void onFailure(Call call, IOException iOException) {
        switch (this.kind) {
            default:
                Logger.print("download failed, reason = " + iOException.getMessage());
                // An executed call can't be enqueued again, so the retry runs on its clone.
                boolean canceled = call.isCanceled();
                if (!canceled) {
                    call.clone().enqueue(this);
                }
                return;
        }
    }

    /**
     * Only logs the status code; the response is closed before returning, its body unread.
     */
    @Override
    public final void onResponse(Call call, Response disposable) throws IOException {
        int code = disposable.code();
        switch (this.kind) {
            default:
                Logger.print("download code = " + code);
                disposable.close();
                return;
        }
    }

    /**
     * Skips up to j bytes and returns how many were skipped; a negative j returns 0.
     * InputStream.skip may skip fewer than asked or none, so a zero result falls back to reading
     * one byte to tell a stall from end of stream. Example: j = 100 on 30 remaining bytes skips
     * 30, skip then returns 0, read returns -1, and the result is 100 - 70 = 30.
     */
    @Override
    public final long skip(long j) throws IOException {
        if (j < 0) {
            return 0L;
        }
        long j2 = j;
        while (j2 > 0) {
            long skip = ((InputStream) this.target).skip(j2);
            if (skip <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                skip = 1;
            }
            j2 -= skip;
        }
        return j - j2;
    }

    /**
     * Timeouts need no handling for any kind.
     */
    @Override
    public final void timeout() {
    }

    /**
     * Kind 18 appends the SupportRequestManagerFragment held in target; every other kind uses
     * Object's default form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 18:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }
}

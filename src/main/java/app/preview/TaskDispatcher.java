/*
 * Bundles many unrelated callback roles into one class: the int kind picks the behaviour and
 * target holds the object that behaviour works on, such as a listener list, an InputStream, a
 * Realm model or the application. Most
 * methods switch on kind and cast target, so a dispatcher works only when kind and target type
 * were paired at construction; a mismatch surfaces later as a ClassCastException. The stream
 * readers share one InputStream target and throw VideoFileCallback at end of stream, while the
 * download callback only logs and retries.
 */
package app.preview;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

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

/**
 * Each interface is served only by the kinds that hold a matching target; calling a method meant
 * for another kind casts target to the wrong type.
 */
public final class TaskDispatcher implements onAdaptListener, z_2, Callback, OnTimeoutListener, ByteArrayConverter, DebugFlags, FragmentNode, DeviceSession {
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
     * How many times onFailure has re-enqueued the download; it stops after three.
     */
    private int retries;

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
     * Stores obj unchecked; the caller must pass the type the chosen kind casts to, for example an
     * Executor for deliverRequest or an InputStream for the read methods.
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
     * download is tried again at most three times.
     */
    @Override
    public final void onFailure(Call call, IOException iOException) {
        switch (this.kind) {
            default:
                Logger.print("download failed, reason = " + iOException.getMessage());
                // An executed call can't be enqueued again, so the retry runs on its clone.
                boolean canceled = call.isCanceled();
                if (!canceled && retries++ < 3) {
                    call.clone().enqueue(this);
                }
                return;
        }
    }

    /**
     * Only logs the status code, then closes the response.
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

/*
 * Gathers several unrelated single-method callbacks in one class, so one instance can act as
 * extractor factory, bundle creator, listener event, completion callback and result callback. The
 * variant, fixed at construction, changes only createExtractors. The nine shared constants let
 * callers reuse instances that hold no other state.
 */
package app.callback3;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;

import java.lang.reflect.Constructor;

import app.media2.CompletionCallback;
import formats.FormatExtractor;
import player.PlayerCommands;
import app.callback.ResultCallback;
import streams.StreamExtractor;
import transfer.FileTransferClient;

public final class CameraTaskDispatcher implements ResultCallback, CompletionCallback, FileTransferClient.Listener, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, ListenerSet.Event, Bundleable.Creator {
    public static final CameraTaskDispatcher VARIANT_0 = new CameraTaskDispatcher(0);
    public static final CameraTaskDispatcher VARIANT_1 = new CameraTaskDispatcher(1);
    public static final CameraTaskDispatcher VARIANT_2 = new CameraTaskDispatcher(2);
    public static final CameraTaskDispatcher VARIANT_3 = new CameraTaskDispatcher(3);
    public static final CameraTaskDispatcher VARIANT_4 = new CameraTaskDispatcher(4);
    public static final CameraTaskDispatcher VARIANT_5 = new CameraTaskDispatcher(5);
    public static final CameraTaskDispatcher VARIANT_6 = new CameraTaskDispatcher(6);
    public static final CameraTaskDispatcher VARIANT_7 = new CameraTaskDispatcher(7);
    public static final CameraTaskDispatcher VARIANT_8 = new CameraTaskDispatcher(8);
    public final int variant;

    public CameraTaskDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] order = DefaultExtractorsFactory.DEFAULT_EXTRACTOR_ORDER;
        // Loads the class by name on each call and returns its public no-argument constructor;
        // asSubclass throws ClassCastException if the class is not an Extractor.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call builds a new one-element array with a fresh extractor, so callers never share
        // extractor state; variant 5 gets a FormatExtractor and every other value gets a
        // StreamExtractor built with 0.
        switch (this.variant) {
            case 5:
                return new Extractor[]{new FormatExtractor()};
            default:
                return new Extractor[]{new StreamExtractor(0)};
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int width = bundle.getInt(VideoSize.KEY_WIDTH, 0);
        int height = bundle.getInt(VideoSize.KEY_HEIGHT, 0);
        int rotation = bundle.getInt(VideoSize.KEY_ROTATION, 0);
        // Missing keys fall back to 0 for sizes and rotation and to 1 for the ratio, so an empty
        // Bundle rebuilds a 0 by 0 size with rotation 0 and ratio 1.0.
        float ratio = bundle.getFloat(VideoSize.KEY_PIXEL_RATIO, 1);
        return new VideoSize(width, height, rotation, ratio);
    }

    @Override
    public void invoke(Object obj) {
        PlayerCommands.CommandSink sink = (PlayerCommands.CommandSink) obj;
        int flags = ExoPlayerImpl.DEFAULT_FLAGS;
        // Always reports the same failure, built from a timeout exception and code 1003; a
        // non-CommandSink argument throws at the cast.
        sink.onError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    @Override
    public void onCompleted(Object obj) {
        Boolean success = (Boolean) obj;
        int i = MXAlbumVideoFragment.REQUEST_CODE_STORAGE;
        // String concatenation renders a null Boolean as "null" instead of throwing.
        com.blankj.utilcode.util.LogUtils.d("BaseFragmentChild", "---------获取视频图片文件成功-----------" + success);
    }

    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.e.a_2) obj).b();
    }

    @Override
    public void onResult(Object obj) {
        // A non-String argument throws ClassCastException at this cast.
        String result = (String) obj;
        int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
    }
}

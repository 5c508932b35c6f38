/*
 * Holds several unrelated callbacks in one class, with the int field a choosing the branch that
 * c() and d() take; the other methods ignore a. d() rebuilds Bundleable objects from a Bundle: a
 * ProfileBean when a is 3, a Rating chosen by its stored type when a is 4, and a
 * CameraCommandRequest for any other value. c() returns a single extractor, and b() scores a codec
 * by its name. Instances share no mutable state, and nine prebuilt ones with a from 0 to 8 are
 * exposed as static fields.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import codec.CodecInfo;
import codec.PlaybackListener;

import collect.ArrayFixedList;
import collect.FixedCollection;
import collect.FixedList;
import collect.FixedListIterator;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.gpcam.GpCamBundleParser;
import com.blankj.utilcode.util.i_2;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import event.UdpSocketManager;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import mediautil.BundleUtil;
import mediautil.Constants;
import mediautil.FileTransferClient;

import mp4.FragmentedMp4Extractor;

import parser.StreamExtractor;

import player.Bundleable;
import player.HeartRating;
import player.PercentageRating;
import player.PlayerCommands;
import player.ProfileBean;
import player.Rating;
import player.StarRating;
import player.ThumbRating;

import source.CameraCommandRequest;

import video.ColorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

public final class h_2 implements Interpolator, UdpSocketManager.ConsumerAdapter, FileTransferClient.Callback, Bundleable.Creator, ExtractorsFactory, PlaybackListener.CodecScorer {

    /**
     * Shared instances with a from 0 to 8, in order; callers get a behavior by picking one instead
     * of constructing a new object.
     */
    public static final h_2 b = new h_2(0);
    public static final h_2 c = new h_2(1);
    public static final h_2 d = new h_2(2);
    public static final h_2 e = new h_2(3);
    public static final h_2 f = new h_2(4);
    public static final h_2 g = new h_2(5);
    public static final h_2 h = new h_2(6);
    public static final h_2 q = new h_2(7);
    public static final h_2 r = new h_2(8);

    /**
     * Set once in the constructor; the switches in c() and d() read it to choose their branch.
     */
    public final int a;

    public h_2(int i) {
        this.a = i;
    }

    @Override
    public float getInterpolation(float f) {
        // Delegates to Transition.h and does not look at a.
        return Transition.h(f);
    }

    @Override
    public int b(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = PlaybackListener.PATTERN;
        // Scores 1 when the codec name starts with "OMX.google" and 0 for every other name.
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public Extractor[] c() {
        // A value of 5 gives a fragmented MP4 extractor with flags 0, no extra objects and an
        // empty list; any other value, including 3 and 4, gives a StreamExtractor.
        switch (a) {
            case 5:
                return new Extractor[]{new FragmentedMp4Extractor(0, null, null, Collections.emptyList())};
            default:
                return new Extractor[]{new StreamExtractor(0)};
        }
    }

    @Override
    public Bundleable d(Bundle bundle) {
        switch (a) {
            case 3:
                ProfileBean profileBean = ProfileBean.DEFAULT;
                ProfileBean.Builder builder = new ProfileBean.Builder();
                if (bundle != null) {
                    ClassLoader classLoader = BundleUtil.class.getClassLoader();
                    int sdkInt = Constants.SDK_INT;
                    // The class loader has to be set before the getParcelable calls below so the
                    // Bundle can unmarshal Metadata and DrmInitData.
                    bundle.setClassLoader(classLoader);
                }
                // Each field falls back to the value in ProfileBean.DEFAULT when its key is
                // absent: getInt, getLong and getFloat take the default directly, and strings and
                // metadata pass through defaultIfNull.
                builder.id = ProfileBean.defaultIfNull(bundle.getString(ProfileBean.FIELD_ID), profileBean.id);
                builder.label = ProfileBean.defaultIfNull(bundle.getString(ProfileBean.FIELD_LABEL), profileBean.label);
                builder.language = ProfileBean.defaultIfNull(bundle.getString(ProfileBean.FIELD_LANGUAGE), profileBean.language);
                builder.selectionFlags = bundle.getInt(ProfileBean.FIELD_SELECTION_FLAGS, profileBean.selectionFlags);
                builder.roleFlags = bundle.getInt(ProfileBean.FIELD_ROLE_FLAGS, profileBean.roleFlags);
                builder.averageBitrate = bundle.getInt(ProfileBean.FIELD_AVERAGE_BITRATE, profileBean.averageBitrate);
                builder.peakBitrate = bundle.getInt(ProfileBean.FIELD_PEAK_BITRATE, profileBean.peakBitrate);
                builder.codecs = ProfileBean.defaultIfNull(bundle.getString(ProfileBean.FIELD_CODECS), profileBean.codecs);
                builder.metadata = ProfileBean.defaultIfNull((Metadata) bundle.getParcelable(ProfileBean.FIELD_METADATA), profileBean.metadata);
                builder.containerMimeType = ProfileBean.defaultIfNull(bundle.getString(ProfileBean.FIELD_CONTAINER_MIME_TYPE), profileBean.containerMimeType);
                builder.sampleMimeType = ProfileBean.defaultIfNull(bundle.getString(ProfileBean.FIELD_SAMPLE_MIME_TYPE), profileBean.sampleMimeType);
                builder.maxInputSize = bundle.getInt(ProfileBean.FIELD_MAX_INPUT_SIZE, profileBean.maxInputSize);
                ArrayList initializationData = new ArrayList();
                // Initialization data is stored under one key per entry, suffixed with the index
                // in base 36: index 0 is "_0", 10 is "_a" and 36 is "_10". Reading stops at the
                // first missing key, so entries after a gap are not read.
                for (int index = 0; ; index++) {
                    byte[] byteArray = bundle.getByteArray(ProfileBean.FIELD_INITIALIZATION_DATA + "_" + Integer.toString(index, 36));
                    if (byteArray == null) {
                        break;
                    }
                    initializationData.add(byteArray);
                }
                builder.initializationData = initializationData;
                // DRM data and projection data have no fallback, so a missing key leaves them
                // null.
                builder.drmInitData = (DrmInitData) bundle.getParcelable(ProfileBean.FIELD_DRM_INIT_DATA);
                builder.subsampleOffsetUs = bundle.getLong(ProfileBean.FIELD_SUBSAMPLE_OFFSET_US, profileBean.subsampleOffsetUs);
                builder.width = bundle.getInt(ProfileBean.FIELD_WIDTH, profileBean.width);
                builder.height = bundle.getInt(ProfileBean.FIELD_HEIGHT, profileBean.height);
                builder.frameRate = bundle.getFloat(ProfileBean.FIELD_FRAME_RATE, profileBean.frameRate);
                builder.rotationDegrees = bundle.getInt(ProfileBean.FIELD_ROTATION_DEGREES, profileBean.rotationDegrees);
                builder.pixelWidthHeightRatio = bundle.getFloat(ProfileBean.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, profileBean.pixelWidthHeightRatio);
                builder.projectionData = bundle.getByteArray(ProfileBean.FIELD_PROJECTION_DATA);
                builder.stereoMode = bundle.getInt(ProfileBean.FIELD_STEREO_MODE, profileBean.stereoMode);
                // Color info is a nested Bundle decoded by ColorInfo's own creator; if it is
                // absent, colorInfo is left as the builder set it.
                Bundle bundle2 = bundle.getBundle(ProfileBean.FIELD_COLOR_INFO);
                if (bundle2 != null) {
                    builder.colorInfo = (ColorInfo) ((Bundleable.Creator) ColorInfo.CREATOR).d(bundle2);
                }
                builder.channelCount = bundle.getInt(ProfileBean.FIELD_CHANNEL_COUNT, profileBean.channelCount);
                builder.sampleRate = bundle.getInt(ProfileBean.FIELD_SAMPLE_RATE, profileBean.sampleRate);
                builder.pcmEncoding = bundle.getInt(ProfileBean.FIELD_PCM_ENCODING, profileBean.pcmEncoding);
                builder.encoderDelay = bundle.getInt(ProfileBean.FIELD_ENCODER_DELAY, profileBean.encoderDelay);
                builder.encoderPadding = bundle.getInt(ProfileBean.FIELD_ENCODER_PADDING, profileBean.encoderPadding);
                builder.accessibilityChannel = bundle.getInt(ProfileBean.FIELD_ACCESSIBILITY_CHANNEL, profileBean.accessibilityChannel);
                builder.tileCountHorizontal = bundle.getInt(ProfileBean.FIELD_TILE_COUNT_HORIZONTAL, profileBean.tileCountHorizontal);
                builder.tileCountVertical = bundle.getInt(ProfileBean.FIELD_TILE_COUNT_VERTICAL, profileBean.tileCountVertical);
                builder.cryptoType = bundle.getInt(ProfileBean.FIELD_CRYPTO_TYPE, profileBean.cryptoType);
                return builder.build();
            case 4:
                // A missing type reads as -1 and ends in the exception below. Types 0 to 3 go to
                // the heart, percentage, star and thumb creators, in that order.
                int ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
                if (ratingType == 0) {
                    return (Rating) ((f_2) HeartRating.CREATOR).d(bundle);
                }
                if (ratingType == 1) {
                    return (Rating) ((g) PercentageRating.CREATOR).d(bundle);
                }
                if (ratingType == 2) {
                    return (Rating) ((f_2) StarRating.CREATOR).d(bundle);
                }
                if (ratingType == 3) {
                    return (Rating) ((GpCamBundleParser) ThumbRating.CREATOR).d(bundle);
                }
                // Thrown for every type outside 0 to 3, including a missing type.
                throw new IllegalArgumentException(android.support.v4.media.a_2.d("Unknown RatingType: ", ratingType));
            default:
                // Used for every a other than 3 and 4. A missing format list gives an empty format
                // array, and a missing id gives "".
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(CameraCommandRequest.FIELD_FORMATS);
                FixedCollection formats;
                if (parcelableArrayList == null) {
                    FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
                    formats = ArrayFixedList.EMPTY;
                } else {
                    formats = BundleUtil.fromBundleList(ProfileBean.CREATOR, parcelableArrayList);
                }
                String string = bundle.getString(CameraCommandRequest.FIELD_ID, "");
                return new CameraCommandRequest(string, (ProfileBean[]) formats.toArray(new ProfileBean[0]));
        }
    }

    @Override
    public void f() {
        // The log text reads "socket connected successfully:". It is passed to i_2.a, and the
        // initFlag value read here is not passed on.
        int initFlag = DigitalCamerasPlayingActivity.initFlag;
        i_2.a("socket 连接成功：");
    }

    /**
     * Casts the argument to PlayerCommands.CommandSink and calls onEvent; any other type throws
     * ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((PlayerCommands.CommandSink) obj).onEvent();
    }
}

/*
 * One Parcelable.Creator serves many types, chosen by the tag in a: createFromParcel rebuilds the
 * tagged type from a Parcel and newArray allocates a typed array of it, so a Creator made with a
 * given tag is only valid as that type's CREATOR. Most cases hand the Parcel to the type's own
 * constructor. Ratings and app info tables are read field by field here. Media descriptions are
 * rebuilt from the platform MediaDescription, with the media URI and an empty-extras marker
 * unpacked from the extras bundle.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import com.clj.fastble.data.BleDevice;
import com.github.mikephil.charting.data.Entry;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;
import com.google.android.exoplayer2.metadata.id3.MlltFrame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry;

public final class l_2 implements Parcelable.Creator {
    /**
     * Type tag; both switches must map it the same way. No case handles 7, so 7 and any tag above
     * 28 fall to the default, SmtaMetadataEntry.
     */
    public final int a;

    public l_2(int i) {
        this.a = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case except 1, 3 and 10 delegates to a constructor that reads the Parcel itself,
        // so the read order for those types lives in those classes.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                Parcelable.Creator<MediaDescription> creator = MediaDescription.CREATOR;
                Bundle bundle = null;
                MediaDescriptionCompat mediaDescriptionCompat = null;
                // The platform creator consumes the Parcel; if it gives back null, this case
                // returns null instead of an empty compat object.
                Object fromParcel = creator.createFromParcel(parcel);
                if (fromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) fromParcel;
                    String mediaId = n_2.g(mediaDescription);
                    CharSequence title = n_2.i(mediaDescription);
                    CharSequence subtitle = n_2.h(mediaDescription);
                    CharSequence descriptionText = n_2.c(mediaDescription);
                    Bitmap iconBitmap = n_2.e(mediaDescription);
                    Uri iconUri = n_2.f(mediaDescription);
                    Bundle extras = n_2.d(mediaDescription);
                    if (extras != null) {
                        android.support.v4.media.session.MediaSessionCompat.ensureClassLoader(extras);
                        try {
                            // isEmpty forces the extras to be unparcelled now; a
                            // BadParcelableException here drops the extras entirely rather than
                            // letting the failure surface later when a caller reads them.
                            extras.isEmpty();
                        } catch (BadParcelableException e2) {
                            extras = null;
                        }
                        bundle = extras;
                    }
                    // A media URI may travel inside the extras under the MEDIA_URI key; with a
                    // null bundle there is nothing to look in.
                    Uri uri = bundle != null ? (Uri) bundle.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                    if (uri == null) {
                        // With no URI in the extras, the bundle is left untouched and the URI
                        // comes from o_2.a on the platform description.
                        uri = o_2.a(mediaDescription);
                    } else if (bundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && bundle.size() == 2) {
                        bundle = null;
                    } else {
                        // Otherwise the two carrier keys are stripped so the extras hold only the
                        // caller's own entries.
                        bundle.remove("android.support.v4.media.description.MEDIA_URI");
                        bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                    mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, bundle, uri);
                    // The platform object is kept in n alongside the compat copy.
                    mediaDescriptionCompat.n = mediaDescription;
                }
                return mediaDescriptionCompat;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads must follow the write order, style then value, even though the constructor
                // takes the value first.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingValue, ratingStyle);
            case 4:
                return new ResultReceiver(parcel);
            case 5:
                return new BleDevice(parcel);
            case 6:
                return new Entry(parcel);
            case 8:
                return new DrmInitData(parcel);
            case 9:
                return new Metadata(parcel);
            case 10:
                String readString = parcel.readString();
                // getClass throws NullPointerException if the string was written as null, failing
                // before the int is read; in the Parcel the string comes before the int.
                readString.getClass();
                return new AppInfoTable(parcel.readInt(), readString);
            case 11:
                return new EventMessage(parcel);
            case 12:
                return new PictureFrame(parcel);
            case 13:
                return new VorbisComment(parcel);
            case 14:
                return new IcyHeaders(parcel);
            case 15:
                return new IcyInfo(parcel);
            case 16:
                return new ApicFrame(parcel);
            case 17:
                return new BinaryFrame(parcel);
            case 18:
                return new ChapterFrame(parcel);
            case 19:
                return new ChapterTocFrame(parcel);
            case 20:
                return new CommentFrame(parcel);
            case 21:
                return new GeobFrame(parcel);
            case 22:
                return new InternalFrame(parcel);
            case 23:
                return new MlltFrame(parcel);
            case 24:
                return new PrivFrame(parcel);
            case 25:
                return new TextInformationFrame(parcel);
            case 26:
                return new UrlLinkFrame(parcel);
            case 27:
                return new MdtaMetadataEntry(parcel);
            case 28:
                return new MotionPhotoMetadata(parcel);
            default:
                return new SmtaMetadataEntry(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new ResultReceiver[i];
            case 5:
                return new BleDevice[i];
            case 6:
                return new Entry[i];
            case 8:
                return new DrmInitData[i];
            case 9:
                return new Metadata[i];
            case 10:
                return new AppInfoTable[i];
            case 11:
                return new EventMessage[i];
            case 12:
                return new PictureFrame[i];
            case 13:
                return new VorbisComment[i];
            case 14:
                return new IcyHeaders[i];
            case 15:
                return new IcyInfo[i];
            case 16:
                return new ApicFrame[i];
            case 17:
                return new BinaryFrame[i];
            case 18:
                return new ChapterFrame[i];
            case 19:
                return new ChapterTocFrame[i];
            case 20:
                return new CommentFrame[i];
            case 21:
                return new GeobFrame[i];
            case 22:
                return new InternalFrame[i];
            case 23:
                return new MlltFrame[i];
            case 24:
                return new PrivFrame[i];
            case 25:
                return new TextInformationFrame[i];
            case 26:
                return new UrlLinkFrame[i];
            case 27:
                return new MdtaMetadataEntry[i];
            case 28:
                return new MotionPhotoMetadata[i];
            default:
                return new SmtaMetadataEntry[i];
        }
    }
}

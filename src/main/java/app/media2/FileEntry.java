/*
 * One media file on a JieLi device as its file list describes it: name and path, the camera it came
 * from, its type and picture size, and when it was recorded. Parcelable, so the device-file broadcast can
 * carry it.
 */
package app.media2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class FileEntry implements Parcelable {
    public String fileName;
    public String path;
    public String type;
    // "1" = rear camera (RMedia), else front (FMedia)
    public String cameraFlag;
    public String tag;
    public int fileType;
    public boolean isSplit;
    public int splitIndex;
    public int width;
    public int height;
    public boolean valid;
    public String recordTime;
    public Calendar time;
    // length in seconds; DownloadDialog hands it to PlaybackStream.setDownloadDuration
    public int duration;

    public FileEntry() {
    }

    protected FileEntry(Parcel in) {
        fileName = in.readString();
        path = in.readString();
        type = in.readString();
        cameraFlag = in.readString();
        tag = in.readString();
        fileType = in.readInt();
        isSplit = in.readByte() != 0;
        splitIndex = in.readInt();
        width = in.readInt();
        height = in.readInt();
        valid = in.readByte() != 0;
        recordTime = in.readString();
        long millis = in.readLong();
        if (millis != Long.MIN_VALUE) {
            time = Calendar.getInstance();
            time.setTimeInMillis(millis);
        }
        duration = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(path);
        dest.writeString(type);
        dest.writeString(cameraFlag);
        dest.writeString(tag);
        dest.writeInt(fileType);
        dest.writeByte((byte) (isSplit ? 1 : 0));
        dest.writeInt(splitIndex);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte) (valid ? 1 : 0));
        dest.writeString(recordTime);
        dest.writeLong(time != null ? time.getTimeInMillis() : Long.MIN_VALUE);
        dest.writeInt(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileEntry> CREATOR = new Creator<FileEntry>() {
        @Override
        public FileEntry createFromParcel(Parcel in) {
            return new FileEntry(in);
        }

        @Override
        public FileEntry[] newArray(int size) {
            return new FileEntry[size];
        }
    };

    @Override
    public String toString() {
        return "FileEntry{name=" + fileName + ", path=" + path + ", type=" + type
                + ", cameraFlag=" + cameraFlag + ", recordTime=" + recordTime + "}";
    }
}

/*
 * Describes one camera file by path, size, time, name, index and an optional seconds value, all
 * kept as strings. Instances can travel between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must use the same field order, and CREATOR is how the platform
 * rebuilds single instances and arrays. Equality is judged by name and time only.
 */
package com.lorvalin.mic.m2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class M2GPCamBean implements Parcelable {

    public String FPATH;
    public String SIZE;
    public String TIME;
    public String NAME;
    public String index;
    public String seconds;
    public static final String TAG = "M2VideoBean";

    /**
     * Leaves seconds null. writeToParcel still writes that null, and the Parcel constructor reads
     * it back as null.
     */
    public M2GPCamBean(String FPATH, String SIZE, String TIME, String NAME, String index) {
        this.FPATH = FPATH;
        this.SIZE = SIZE;
        this.TIME = TIME;
        this.NAME = NAME;
        this.index = index;
    }

    public M2GPCamBean(String FPATH, String SIZE, String TIME, String NAME, String index, String seconds) {
        this.FPATH = FPATH;
        this.SIZE = SIZE;
        this.TIME = TIME;
        this.NAME = NAME;
        this.index = index;
        this.seconds = seconds;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: FPATH, SIZE, TIME, NAME, index,
     * seconds. Swapping any two reads would put, say, the size text into FPATH.
     */
    public M2GPCamBean(Parcel in) {
        FPATH = in.readString();
        SIZE = in.readString();
        TIME = in.readString();
        NAME = in.readString();
        index = in.readString();
        seconds = in.readString();
    }

    public static final Creator<M2GPCamBean> CREATOR = new Creator<M2GPCamBean>() {
        @Override
        public M2GPCamBean createFromParcel(Parcel in) {
            return new M2GPCamBean(in);
        }

        @Override
        public M2GPCamBean[] newArray(int size) {
            return new M2GPCamBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FPATH);
        dest.writeString(SIZE);
        dest.writeString(TIME);
        dest.writeString(NAME);
        dest.writeString(index);
        dest.writeString(seconds);
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getFPATH() {
        return FPATH;
    }

    public void setFPATH(String FPATH) {
        this.FPATH = FPATH;
    }

    public String getSIZE() {
        return SIZE;
    }

    public void setSIZE(String SIZE) {
        this.SIZE = SIZE;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public static String getTAG() {
        return "M2VideoBean";
    }

    @Override
    public String toString() {
        return "M2GPCamBean{" +
                "FPATH='" + FPATH + '\'' +
                ", SIZE='" + SIZE + '\'' +
                ", TIME='" + TIME + '\'' +
                ", NAME='" + NAME + '\'' +
                ", index='" + index + '\'' +
                ", seconds='" + seconds + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Two beans match when NAME and TIME match, whatever their path, size, index or seconds.
        // For example, two entries named a.mp4 with equal TIME are equal even if FPATH differs.
        // This object's NAME must be non-null, or a NullPointerException is thrown.
        if (obj instanceof M2GPCamBean) {
            return this.NAME.equals(((M2GPCamBean) obj).getNAME()) && this.TIME.equals(((M2GPCamBean) obj).getTIME());
        }
        // Any other kind of object falls back to identity comparison.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return Objects.hash(NAME, TIME);
    }
}

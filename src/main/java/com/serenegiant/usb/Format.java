/*
 * Holds one video format as an index and type plus its frame descriptors, each descriptor carrying
 * size, frame rate, flags and a list of frame intervals. All three classes can travel through an
 * Android Parcel and be copied with clone. Parcel writing and reading follow a fixed field order
 * that each constructor taking a Parcel must mirror exactly. Cloning copies the nested lists so
 * that a copy can be edited without changing the original.
 */
package com.serenegiant.usb;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Format implements Parcelable, Cloneable {
    public int index;
    public int type;
    public List<Descriptor> descriptors;

    public Format(int index, int type, List<Descriptor> descriptors) {
        this.index = index;
        this.type = type;
        this.descriptors = descriptors;
    }

    /**
     * Builds a new descriptor list of cloned Descriptor objects, so a clone never shares its list
     * or its descriptors with the source; a null list becomes an empty one.
     */
    public Object clone() {
        Format clone = null;
        try {
            clone = (Format) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // super.clone cannot throw here because the class implements Cloneable, so this fallback
        // only guards the catch path.
        if (clone == null) {
            clone = new Format(index, type, new ArrayList<Descriptor>());
        }
        List<Descriptor> ds = new ArrayList<Descriptor>();
        if (descriptors != null) {
            for (Descriptor d : descriptors) {
                ds.add(d.clone());
            }
        }
        clone.descriptors = ds;
        return clone;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes index, type, then the descriptor list; the Parcel constructor must read them back in
     * exactly this order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(type);
        // writeTypedList stores each Descriptor through its own writeToParcel, and a null list is
        // written so that it reads back as null.
        dest.writeTypedList(descriptors);
    }

    public Format(Parcel in) {
        index = in.readInt();
        type = in.readInt();
        // Rebuilds the list through Descriptor.CREATOR, the counterpart of writeTypedList above.
        descriptors = in.createTypedArrayList(Descriptor.CREATOR);
    }

    public static final Creator<Format> CREATOR = new Creator<Format>() {
        @Override
        public Format createFromParcel(Parcel in) {
            return new Format(in);
        }

        @Override
        public Format[] newArray(int size) {
            return new Format[size];
        }
    };

    /**
     * Holds only ints, so the shallow copy from super.clone is already a complete independent
     * copy.
     */
    public static class Interval implements Parcelable, Cloneable {
        public int index;
        public int minInterval;
        public int maxInterval;

        public Interval(int index, int minInterval, int maxInterval) {
            this.index = index;
            this.minInterval = minInterval;
            this.maxInterval = maxInterval;
        }

        public Interval clone() {
            Interval clone = null;
            try {
                clone = (Interval) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            if (clone == null) {
                clone = new Interval(index, minInterval, maxInterval);
            }
            return clone;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(index);
            dest.writeInt(minInterval);
            dest.writeInt(maxInterval);
        }

        public Interval(Parcel in) {
            index = in.readInt();
            minInterval = in.readInt();
            maxInterval = in.readInt();
        }

        public static final Creator<Interval> CREATOR = new Creator<Interval>() {
            @Override
            public Interval createFromParcel(Parcel in) {
                return new Interval(in);
            }

            @Override
            public Interval[] newArray(int size) {
                return new Interval[size];
            }
        };
    }

    /**
     * Unlike Interval, it owns a mutable list, so clone must copy that list separately.
     */
    public static class Descriptor implements Parcelable, Cloneable {
        public int index;
        public int type;
        public int width;
        public int height;
        public int frameRate;
        public int flags;
        public List<Interval> intervals;

        public Descriptor(int index, int type, int width, int height, int frameRate, int flags, List<Interval> intervals) {
            this.index = index;
            this.type = type;
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.flags = flags;
            this.intervals = intervals;
        }

        @NonNull
        @Override
        public Descriptor clone() {
            Descriptor clone = null;
            try {
                clone = (Descriptor) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            if (clone == null) {
                clone = new Descriptor(index, type, width, height, frameRate, flags, new ArrayList<Interval>());
            }
            // Each Interval is cloned into a fresh list; without this the copy would share the
            // interval list with the source.
            List<Interval> ds = new ArrayList<Interval>();
            if (intervals != null) {
                for (Interval d : intervals) {
                    ds.add(d.clone());
                }
            }
            clone.intervals = ds;
            return clone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Locale.US keeps the digits ASCII; a 640x480 descriptor at 30 with type 4 and index 1
         * prints Size(640x480@30,type:4,index:1).
         */
        public String toString() {
            return String.format(Locale.US, "Size(%dx%d@%d,type:%d,index:%d)", width, height, frameRate, type, index);
        }

        /**
         * The flags parameter shadows the field, which is why this.flags is used to write the
         * field value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.index);
            dest.writeInt(this.type);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
            dest.writeInt(this.frameRate);
            dest.writeInt(this.flags);
            dest.writeTypedList(this.intervals);
        }

        /**
         * Reads the six ints in the order writeToParcel wrote them, then the interval list;
         * reordering either side would misassign every later field.
         */
        public Descriptor(Parcel in) {
            this.index = in.readInt();
            this.type = in.readInt();
            this.width = in.readInt();
            this.height = in.readInt();
            this.frameRate = in.readInt();
            this.flags = in.readInt();
            this.intervals = in.createTypedArrayList(Interval.CREATOR);
        }

        public static final Parcelable.Creator<Descriptor> CREATOR = new Parcelable.Creator<Descriptor>() {
            @Override
            public Descriptor createFromParcel(Parcel source) {
                return new Descriptor(source);
            }

            @Override
            public Descriptor[] newArray(int size) {
                return new Descriptor[size];
            }
        };
    }
}

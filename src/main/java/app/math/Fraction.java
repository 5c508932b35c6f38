/*
 * Represents a ratio as a pair of ints that can travel through an Android Parcel. writeToParcel
 * writes the numerator and then the denominator, and CREATOR reads them back in that order.
 * CREATOR also divides both by their greatest common divisor and hands out one shared instance per
 * reduced pair from the static instances cache. The public constructor neither reduces nor caches,
 * so a directly built 6:4 stays 6:4 while a parcelled 6:4 comes back as 3:2. equals and hashCode
 * compare the stored fields exactly.
 */
package app.math;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class Fraction implements Comparable, Parcelable {

    // Instances read from parcels, keyed by numerator, then by denominator.
    public static final HashMap<Integer, HashMap<Integer, Fraction>>  instances = new HashMap<>(16);
    /**
     * Stored exactly as passed to the constructor; only parcel reads reduce it.
     */
    public final int numerator;
    public final int denominator;

    public Fraction(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException when o is not a Fraction.
        Fraction someFraction = (Fraction) o;

        if (equals(someFraction)) {
            return 0;
        }

        // Compares float quotients, so 1:2 gives 0.5 and 2:3 gives about 0.667, making 1:2 return
        // -1 against 2:3.
        float percent = (float) numerator / (float) denominator;
        float otherPercent = (float) someFraction.numerator / (float) someFraction.denominator;

        return Float.compare(percent, otherPercent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        if (this == that) {
            return true;
        }

        return that instanceof Fraction
                && numerator == ((Fraction) that).numerator
                && denominator == ((Fraction) that).denominator;
    }

    @Override
    public int hashCode() {
        // Swaps the numerator's 16-bit halves before the XOR, so 3:2 hashes to 196608 ^ 2 =
        // 196610.
        return (numerator << 16 | numerator >>> 16) ^ denominator;
    }

    @Override
    public String toString() {
        // Prints the pair as stored, so 3:2 becomes "3:2".
        return numerator + ":" + denominator;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: createFromParcel reads the numerator first.
        dest.writeInt(numerator);
        dest.writeInt(denominator);
    }

    public static final Creator<Fraction> CREATOR = new Creator<Fraction> () {

        @Override
        public Fraction createFromParcel(Parcel source) {
            // Reads back in the order writeToParcel wrote them.
            int numerator = source.readInt();
            int denominator = source.readInt();

            // Reduce by the greatest common divisor and reuse a cached instance.
            int divisor = Fraction.gcd(numerator, denominator);

            // Worked case: 6:4 has divisor 2 and becomes 3:2.
            numerator = numerator / divisor;
            denominator = denominator / divisor;

            // Looks up by numerator first, then by denominator, so a second parcelled 6:4 or 3:2
            // returns the same instance as the first.
            HashMap<Integer, Fraction> irr = instances.get(numerator);
            if (irr == null) {
                Fraction i = new Fraction(numerator, denominator);
                irr = new HashMap<>();
                irr.put(denominator, i);
                instances.put(numerator, irr);
                return i;
            } else {
                Fraction i = irr.get(denominator);
                if (i == null) {
                    i = new Fraction(numerator, denominator);
                    irr.put(denominator, i);
                }
                return i;
            }
        }

        @Override
        public Fraction[] newArray(int size) {
            return new Fraction[size];
        }
    };

    /**
     * Euclid's remainder loop; gcd(6,4) runs 6%4=2, then 4%2=0, and returns 2.
     */
    private static int gcd(int numerator, int denominator) {
        int temp;
        while (denominator != 0) {
            temp = denominator;
            denominator = numerator % denominator;
            numerator = temp;
        }
        return numerator;
    }
}

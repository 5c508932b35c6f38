/*
 * Groups unrelated callbacks behind one class and chooses the behaviour from the integer tag a
 * held by shared instances with tags 0 to 10. It filters frame ids, supplies extractor arrays and
 * an interpolation curve, ranks decoders, releases a resource and restores objects from a Bundle.
 * Each method switches on the tag only where the behaviour differs.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import b5.n_2;
import b5.r_2;

import b6.k0_2;

import j5.a0_2;
import j5.g0_2;

import java.util.Objects;

import k4.b2_2;
import k4.n1_2;
import k4.o_2;
import k4.v0_2;

import p4.l_2;

public final class c_2 implements Interpolator, c8.ResultCallback, k4.h_2.a_2, l_2, g5.a_2.a_3, r_2.g, b6.f_2, vb.b_2 {
    public final int a;
    public static final c_2 b = new c_2(0);
    public static final c_2 c = new c_2(1);
    public static final c_2 d = new c_2(2);
    public static final c_2 e_3 = new c_2(3);
    public static final c_2 f = new c_2(4);
    public static final c_2 g = new c_2(5);
    public static final c_2 h = new c_2(6);
    public static final c_2 q = new c_2(7);
    public static final c_2 r = new c_2(8);
    public static final c_2 s = new c_2(9);
    public static final c_2 t = new c_2(10);

    public c_2(int i) {
        this.a = i;
    }

    /**
     * Reads the four id bytes as character codes. Any id other than the two accepted ones returns
     * false, whatever the version.
     */
    @Override
    public boolean f(int majorVersion, int id0, int id1, int id2, int id3) {
        // Accepts the COMM and MLLT frame ids; with version 2 the fourth character is not checked.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public p4.h_2[] c() {
        // Tag 5 yields a single q4.a_2; every other tag yields a single z4.c_2.
        switch (this.a) {
            case 5:
                return new p4.h_2[]{new q4.a_2(0)};
            default:
                return new p4.h_2[]{new z4.c_2()};
        }
    }

    @Override
    public float getInterpolation(float f) {
        switch (this.a) {
            case 0:
                return Transition.g(f);
            default:
                return Transition.g(f);
        }
    }

    @Override
    public void onResult(Object obj) {
        // The result is ignored.
    }

    @Override
    public void accept(Object obj) {
        // The switch has only a default branch, so every tag releases field b of the given
        // a0_2.c_2.
        switch (this.a) {
            default:
                ((a0_2.c_2) obj).b.release();
                return;
        }
    }

    @Override
    public int b(Object obj) {
        boolean z;
        n_2 info = (n_2) obj;
        String str = info.a;
        // Example: "c2.android.mp3.decoder" returns 1 before the other check runs.
        // "OMX.MTK.AUDIO.DECODER.RAW" returns -1 when k0_2.a is 25 and 0 when it is 26. Any other
        // name returns 0.
        int i = 0;
        // Google's own codecs rank first; below API 26 the MTK raw decoder ranks last.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return 1;
        }
        if (k0_2.a < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            i = -1;
        }
        return i;
    }

    @Override
    public k4.h_2 d(Bundle bundle) {
        switch (this.a) {
            case 2:
                return new o_2(bundle);
            case 3:
                // Tag 3: the ints default to 0 or -1 and the longs to 0. A missing nested bundle
                // leaves the item null, and the first and fourth constructor slots are always
                // null.
                int i = bundle.getInt(n1_2.e.r, 0);
                Bundle bundle2 = bundle.getBundle(n1_2.e.s);
                v0_2 item = bundle2 == null ? null : (v0_2) v0_2.u.d(bundle2);
                int i2 = bundle.getInt(n1_2.e.t, 0);
                long j = bundle.getLong(n1_2.e.u, 0L);
                long j2 = bundle.getLong(n1_2.e.v, 0L);
                int i3 = bundle.getInt(n1_2.e.w, -1);
                int i4 = bundle.getInt(n1_2.e.x, -1);
                return new n1_2.e(null, i, item, null, i2, j, j2, i3, i4);
            default:
                Bundle bundle3 = bundle.getBundle(b2_2.a_2.f);
                // Default case: the nested bundle is required, so its absence throws
                // NullPointerException.
                Objects.requireNonNull(bundle3);
                g0_2 restored = (g0_2) g0_2.h.d(bundle3);
                int[] intArray = bundle.getIntArray(b2_2.a_2.g);
                // Missing arrays are sized to restored.a. With restored.a = 3 and no int array,
                // the result holds {0, 0, 0}, and a missing boolean array becomes three false
                // values.
                if (intArray == null) {
                    intArray = new int[restored.a];
                }
                boolean[] booleanArray = bundle.getBooleanArray(b2_2.a_2.h);
                if (booleanArray == null) {
                    booleanArray = new boolean[restored.a];
                }
                return new b2_2.a_2(restored, bundle.getBoolean(b2_2.a_2.q, false), intArray, booleanArray);
        }
    }
}

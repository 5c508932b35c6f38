/*
 * Groups many small callbacks into one class whose behaviour is picked by the integer tag a held
 * by the shared instances b to w, with tags 0 to 13. It supplies extractor arrays, an
 * interpolation curve, a no-op result, listener actions and Bundle restorers. Each method switches
 * on the tag, so the chosen instance decides what c and d build.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import b6.h0_2;
import b6.q_2;

import java.util.ArrayList;
import java.util.Objects;

import k4.a2_2;
import k4.k1_2;
import k4.n1_2;
import k4.v0_2;

import p4.l_2;

import s6.e0_2;

import y5.m_2;

import z4.c0_2;

public final class b_2 implements Interpolator, c8.ResultCallback, q_2.a_2, k4.h_2.a_2, b6.f_2, l_2 {
    public final int a;
    public static final b_2 b = new b_2(0);
    public static final b_2 c = new b_2(1);
    public static final b_2 d = new b_2(2);
    public static final b_2 e_3 = new b_2(3);
    public static final b_2 f = new b_2(4);
    public static final b_2 g = new b_2(5);
    public static final b_2 h = new b_2(6);
    public static final b_2 q = new b_2(7);
    public static final b_2 r = new b_2(8);
    public static final b_2 s = new b_2(9);
    public static final b_2 t = new b_2(10);
    public static final b_2 u = new b_2(11);
    public static final b_2 v = new b_2(12);
    public static final b_2 w = new b_2(13);

    public b_2(int i) {
        this.a = i;
    }

    @Override
    public p4.h_2[] c() {
        // Tag 7 defers to l_2.a(), tag 8 yields a single v4.d_2, and every other tag yields one
        // c0_2 built with a zero-valued h0_2.
        switch (this.a) {
            case 7:
                return l_2.a();
            case 8:
                return new p4.h_2[]{new v4.d_2(0)};
            default:
                return new p4.h_2[]{new c0_2(1, new h0_2(0L), new z4.g(0), 112800)};
        }
    }

    @Override
    public float getInterpolation(float f) {
        // Both branches call Transition.d, so the tag has no effect here.
        switch (this.a) {
            case 0:
                return Transition.d(f);
            default:
                return Transition.d(f);
        }
    }

    @Override
    public void onResult(Object obj) {
        // The result is ignored.
    }

    @Override
    public void invoke(Object obj) {
        ((n1_2.d_2) obj).f0();
    }

    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.e.a_2) obj).c();
    }

    @Override
    public k4.h_2 d(Bundle bundle) {
        // Each case reads a fixed set of keys and gives each missing key a default, so a partly
        // filled Bundle still restores.
        switch (this.a) {
            case 3:
                // Tag 3: each absent key takes the matching field of the shared default
                // v0_2.f_2.f.
                v0_2.f_2 defaults = v0_2.f_2.f;
                return new v0_2.f_2(bundle.getLong(v0_2.f_2.g, defaults.a), bundle.getLong(v0_2.f_2.h, defaults.b), bundle.getLong(v0_2.f_2.q, defaults.c), bundle.getFloat(v0_2.f_2.r, defaults.d), bundle.getFloat(v0_2.f_2.s, defaults.e));
            case 4:
                return new k1_2(bundle);
            case 5:
                int i = bundle.getInt(a2_2.b_2.h, 0);
                // When keys are absent, i is 0, j is -9223372036854775807, j2 is 0 and z is false.
                // A missing nested bundle gives k5.a_2.g_2.
                long j = bundle.getLong(a2_2.b_2.q, -9223372036854775807L);
                long j2 = bundle.getLong(a2_2.b_2.r, 0L);
                boolean z = bundle.getBoolean(a2_2.b_2.s, false);
                Bundle bundle2 = bundle.getBundle(a2_2.b_2.t);
                k5.a_2 restored = bundle2 == null ? k5.a_2.g_2 : (k5.a_2) k5.a_2.u.d(bundle2);
                a2_2.b_2 result = new a2_2.b_2();
                result.h(null, null, i, j, j2, restored, z);
                return result;
            case 11:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(o5.c_2.c);
                // An absent list gives e0_2.e; otherwise each entry is mapped through o5.a_2.R. An
                // absent long reads as 0.
                return new o5.c_2(parcelableArrayList == null ? e0_2.e : b6.b_2.a(o5.a_2.R, parcelableArrayList), bundle.getLong(o5.c_2.d));
            case 12:
                int i2 = bundle.getInt(y5.f_2.e.d, -1);
                int[] intArray = bundle.getIntArray(y5.f_2.e.e);
                int i3 = bundle.getInt(y5.f_2.e.f, -1);
                boolean z2 = true;
                // Both ints default to -1, so a Bundle without the f key gives i3 = -1 and z2
                // false, which is then passed to b6.a_2.a.
                if (i2 < 0 || i3 < 0) {
                    z2 = false;
                }
                b6.a_2.a(z2);
                // A missing int array throws NullPointerException here.
                Objects.requireNonNull(intArray);
                return new y5.f_2.e(i2, intArray, i3);
            default:
                // Every tag without its own case, including those handled differently in other
                // methods, restores an m_2 through its Bundle-reading builder.
                m_2.a_2 builder = new m_2.a_2(bundle);
                return new m_2(builder);
        }
    }
}

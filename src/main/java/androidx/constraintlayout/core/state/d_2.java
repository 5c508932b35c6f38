/*
 * Provides several small callbacks through one class keyed by the integer tag a: a release hook, a
 * no-op timeout and result, an interpolation curve, a connection log and Bundle restorers. The
 * shared instances carry tags 0 to 5 and 7 to 9. None carries tag 6, so the tag 6 case in d only
 * runs for an instance constructed with 6.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;

import com.lorvalin.baselibrary.dialog.OnTimeoutListener;
import com.blankj.utilcode.util.i_2;

import k4.a2_2;
import k4.m1_2;
import k4.v0_2;

public final class d_2 implements Interpolator, c8.ResultCallback, m0.UdpSocketManager.c_2, OnTimeoutListener, k4.h_2.a_2, com.google.android.exoplayer2.drm.f_2.b_2 {
    public final int a;
    public static final d_2 b = new d_2(0);
    public static final d_2 c = new d_2(1);
    public static final d_2 d = new d_2(2);
    public static final d_2 e = new d_2(3);
    public static final d_2 f = new d_2(4);
    public static final d_2 g = new d_2(5);
    public static final d_2 h = new d_2(7);
    public static final d_2 q = new d_2(8);
    public static final d_2 r = new d_2(9);

    public d_2(int i) {
        this.a = i;
    }

    @Override
    public void release() {
        // Delegates to the static a method regardless of tag.
        com.google.android.exoplayer2.drm.f_2.b_2.a();
    }

    @Override
    public void timeout() {
        // Nothing to do on timeout.
    }

    @Override
    public float getInterpolation(float f) {
        switch (this.a) {
            case 0:
                return Transition.a(f);
            default:
                return Transition.a(f);
        }
    }

    @Override
    public void onResult(Object obj) {
        // The result is ignored.
    }

    @Override
    public k4.h_2 d(Bundle bundle) {
        switch (this.a) {
            case 5:
                // Tag 5: absent keys leave the Uri, the string and the extras null.
                v0_2.i_2.a_2 builder = new v0_2.i_2.a_2();
                builder.a = (Uri) bundle.getParcelable(v0_2.i_2.d);
                builder.b = bundle.getString(v0_2.i_2.e);
                builder.c = bundle.getBundle(v0_2.i_2.f);
                return new v0_2.i_2(builder, null);
            case 6:
                // Tag 6: both floats default to 1.0 when absent.
                return new m1_2(bundle.getFloat(m1_2.e, 1.0f), bundle.getFloat(m1_2.f, 1.0f));
            case 7:
                Bundle bundle2 = bundle.getBundle(a2_2.d_2.C);
                v0_2 item = bundle2 != null ? (v0_2) v0_2.u.d(bundle2) : v0_2.g_2;
                long j = bundle.getLong(a2_2.d_2.D, -9223372036854775807L);
                long j2 = bundle.getLong(a2_2.d_2.E, -9223372036854775807L);
                long j3 = bundle.getLong(a2_2.d_2.F, -9223372036854775807L);
                boolean z = bundle.getBoolean(a2_2.d_2.G, false);
                boolean z2 = bundle.getBoolean(a2_2.d_2.H, false);
                Bundle bundle3 = bundle.getBundle(a2_2.d_2.I);
                // The optional config is restored through v0_2.f_2.t, which must be a b_2 or the
                // cast throws ClassCastException. An absent bundle gives null.
                v0_2.f_2 config = bundle3 == null ? null : (v0_2.f_2) ((b_2) v0_2.f_2.t).d(bundle3);
                boolean z3 = bundle.getBoolean(a2_2.d_2.J, false);
                long j4 = bundle.getLong(a2_2.d_2.K, 0L);
                long j5 = bundle.getLong(a2_2.d_2.L, -9223372036854775807L);
                int i = bundle.getInt(a2_2.d_2.M, 0);
                int i2 = bundle.getInt(a2_2.d_2.N, 0);
                long j6 = bundle.getLong(a2_2.d_2.O, 0L);
                a2_2.d_2 result = new a2_2.d_2();
                // The first argument is the constant a2_2.d_2.A and the third is null. z3 is not
                // passed to d and is written to t afterwards.
                result.d(a2_2.d_2.A, item, null, j, j2, j3, z, z2, config, j4, j5, i, i2, j6);
                result.t = z3;
                return result;
            default:
                // Default case: the three ints default to -1, and the byte array is null when
                // absent.
                return new c6.b_2(bundle.getInt(c6.b_2.f, -1), bundle.getInt(c6.b_2.g, -1), bundle.getInt(c6.b_2.h, -1), bundle.getByteArray(c6.b_2.q));
        }
    }

    @Override
    public void f() {
        // Both branches log the same message, so the tag has no effect.
        switch (this.a) {
            case 2:
                i_2.a("socket \u8fde\u63a5\u6210\u529f\uff1a");
                return;
            default:
                i_2.a("socket \u8fde\u63a5\u6210\u529f\uff1a");
                return;
        }
    }
}

/*
 * Shared singleton instances, each fixed to a kind, serve several callback interfaces at once.
 * Only d(Bundle) depends on kind: it rebuilds a v0_2, a z1_2 or a k5.a_2 from a Bundle and fills
 * in defaults for missing entries. c, accept and onEvent behave the same for every instance, so
 * which constant is used matters only where d is called.
 */
package com.lorvalin.mic.m2.gpcam;

import android.os.Bundle;

import androidx.constraintlayout.core.state.d_2;

import app.listener.SimpleListener;

import b6.f_2;

import java.util.ArrayList;
import java.util.Objects;

import k4.q1_2;
import k4.v0_2;
import k4.w0_2;
import k4.z1_2;

import p4.l_2;

import z4.w_2;

public final class GpCamBundleParser implements k4.h_2.a_2, f_2, l_2, SimpleListener {
    public static final GpCamBundleParser CALLBACK = new GpCamBundleParser(0);
    public static final GpCamBundleParser ITEM_CREATOR = new GpCamBundleParser(1);
    public static final GpCamBundleParser RATING_CREATOR = new GpCamBundleParser(2);
    public static final GpCamBundleParser AD_STATE_CREATOR = new GpCamBundleParser(3);
    public static final GpCamBundleParser EVENT_CONSUMER = new GpCamBundleParser(4);
    public static final GpCamBundleParser EXTRACTORS_FACTORY = new GpCamBundleParser(5);
    public static final GpCamBundleParser COMPLETE_LISTENER = new GpCamBundleParser(6);
    /**
     * Kinds 1 and 2 select their own branches of d; kinds 0 and 3 to 6 all take its default
     * branch.
     */
    public final int kind;

    public GpCamBundleParser(int kind) {
        this.kind = kind;
    }

    @Override // p4.l_2
    public p4.h_2[] c() {
        // Returns a new one-element array on every call, so callers never share a w_2 instance.
        return new p4.h_2[]{new w_2()};
    }

    @Override // k4.h_2.a_2
    public k4.h_2 d(Bundle bundle) {
        switch (this.kind) {
            case 1:
                {
                    // A missing string yields "", and each missing nested bundle yields that
                    // part's static default, so an empty Bundle still builds a v0_2 from defaults
                    // alone, with null as the third argument.
                    String string = bundle.getString(v0_2.h, "");
                    Objects.requireNonNull(string);
                    Bundle bundle1 = bundle.getBundle(v0_2.q);
                    v0_2.f_2 liveConfig = bundle1 == null ? v0_2.f_2.f
                            : (v0_2.f_2) ((androidx.constraintlayout.core.state.b_2) v0_2.f_2.t).d(bundle1);
                    Bundle bundle2 = bundle.getBundle(v0_2.r);
                    w0_2 metadata = bundle2 == null ? w0_2.Q
                            : (w0_2) ((androidx.constraintlayout.core.state.e) w0_2.y0).d(bundle2);
                    Bundle bundle3 = bundle.getBundle(v0_2.s);
                    v0_2.d_2 clipping = bundle3 == null ? v0_2.d_2.u
                            : (v0_2.d_2) ((androidx.constraintlayout.core.state.g) v0_2.c_2.t).d(bundle3);
                    Bundle bundle4 = bundle.getBundle(v0_2.t);
                    v0_2.i_2 requestData = bundle4 == null ? v0_2.i_2.c : (v0_2.i_2) ((d_2) v0_2.i_2.g).d(bundle4);
                    return new v0_2(string, clipping, null, liveConfig, metadata, requestData);
                }
            case 2:
                {
                    String ratedKey = z1_2.e_3;
                    // The check that the int under q1_2.a equals 3 is passed to b6.a_2.a before
                    // any other field is read; a missing key gives -1, so that check is false.
                    b6.a_2.a(bundle.getInt(q1_2.a, -1) == 3);
                    // The f flag is read only when the e_3 flag is true; otherwise the no-argument
                    // constructor runs and f is ignored.
                    return bundle.getBoolean(z1_2.e_3, false) ? new z1_2(bundle.getBoolean(z1_2.f, false)) : new z1_2();
                }
            default:
                {
                    // A missing list gives an empty array; otherwise each element is cast to
                    // Bundle and converted in order, so array positions match list positions.
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(k5.a_2.q);
                    k5.a_2.a_3[] groups;
                    if (parcelableArrayList == null) {
                        groups = new k5.a_2.a_3[0];
                    } else {
                        groups = new k5.a_2.a_3[parcelableArrayList.size()];
                        for (int index = 0; index < parcelableArrayList.size(); index++) {
                            k4.h_2.a_2<k5.a_2.a_3> creator = k5.a_2.a_3.y;
                            Bundle bundle1 = (Bundle) parcelableArrayList.get(index);
                            groups[index] = (k5.a_2.a_3) ((androidx.constraintlayout.core.state.g) creator).d(bundle1);
                        }
                    }
                    // Missing numeric entries default to 0 for position and removed count and to
                    // the fixed constant shown for duration; the first constructor argument is
                    // always null.
                    long resumePosition = bundle.getLong(k5.a_2.r, 0L);
                    long contentDuration = bundle.getLong(k5.a_2.s, -9223372036854775807L);
                    int removedCount = bundle.getInt(k5.a_2.t, 0);
                    return new k5.a_2(null, groups, resumePosition, contentDuration, removedCount);
                }
        }
    }

    @Override // b6.f_2
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.e.a_2) obj).a();
    }

    @Override // app.listener.SimpleListener
    public void onEvent() {
        M2CPlayingActivity.onListenerEvent();
    }
}

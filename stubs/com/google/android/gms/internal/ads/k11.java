package com.google.android.gms.internal.ads;

/** Stand-in for a Google-internal Mobile Ads type: holds the three values l11 builds it from. */
public final class k11 {
    final cx2 a;
    final p71 b;
    final v81 c;

    public k11(cx2 a, p71 b, v81 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

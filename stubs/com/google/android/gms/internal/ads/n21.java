package com.google.android.gms.internal.ads;

/** Stand-in for a Google-internal Mobile Ads type: a provider of one cx2, a() gives it. */
public final class n21 implements kg4 {
    private final cx2 value;

    public n21(cx2 value) {
        this.value = value;
    }

    public cx2 a() {
        return value;
    }

    @Override
    public Object B() {
        return a();
    }
}

package com.google.android.gms.internal.ads;

/** Stand-in for a Google-internal Mobile Ads type: a provider, B() gives its value. */
public interface kg4 {
    Object B();
}

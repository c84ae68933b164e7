package com.google.android.gms.internal.ads;

/** Stand-in for a Google-internal Mobile Ads type: a factory, a provider that builds its value. */
public interface tf4 extends kg4 {
}

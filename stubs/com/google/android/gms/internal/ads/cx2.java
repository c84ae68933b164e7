package com.google.android.gms.internal.ads;

/** Stand-in for a Google-internal Mobile Ads type: a value that k11 is built from. */
public final class cx2 {
}

package com.google.android.gms.internal.ads;

/** Stand-in for a Google-internal Mobile Ads type: the owner of the task in its field a. */
final class ml {
    final Runnable a;

    ml(Runnable a) {
        this.a = a;
    }
}

package com.google.android.gms.internal.ads;

/** Stand-in for a Google-internal Mobile Ads type: a() runs the task it is given. */
final class kv {
    private kv() {
    }

    static void a(Runnable task) {
        task.run();
    }
}

/*
 * Runnable that, when run, passes its owner's field a to kv.a.
 */
package com.google.android.gms.internal.ads;

final class ll implements Runnable {
    final ml a;

    ll(ml owner) {
        this.a = owner;
    }

    @Override
    public final void run() {
        kv.a(this.a.a);
    }
}

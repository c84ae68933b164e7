package app.wallpaper2;

import androidx.fragment.app.k0_2;
import androidx.lifecycle.a1_2;

import lc.n_2;

import yb.h_2;

public final class CreationExtrasProvider extends n_2<n0.a_2> implements kc.a_2<n0.a_2> {
    final kc.a_2 provider;
    final h_2 owner;

    public CreationExtrasProvider(kc.a_2 provider, h_2 owner) {
        super(0);
        this.provider = provider;
        this.owner = owner;
    }

    @Override // kc.a_2
    public final n0.a_2 b() {
        kc.a_2 extrasProvider = this.provider;
        n0.a_2 extras;
        if (extrasProvider != null) {
            extras = (n0.a_2) extrasProvider.b();
            if (extras != null) {
                return extras;
            }
        }
        a1_2 storeOwner = k0_2.a(this.owner);
        androidx.lifecycle.n_2 factoryOwner;
        // Only owners of this type offer default extras; any other owner goes straight to the
        // fallback.
        if (storeOwner instanceof androidx.lifecycle.n_2) {
            factoryOwner = (androidx.lifecycle.n_2) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }
        if (extras == null) {
            extras = n0.a_2.a_3.b;
        }
        return extras;
    }
}

package app.wallpaper2;

import androidx.lifecycle.a1_2;

import lc.n_2;

public final class OwnerProvider extends n_2<a1_2> implements kc.a_2<a1_2> {
    final kc.a_2 provider;

    public OwnerProvider(kc.a_2 provider) {
        super(0);
        this.provider = provider;
    }

    /**
     * Casts the wrapped provider's result; any other type throws ClassCastException.
     */
    @Override // kc.a_2
    public final a1_2 b() {
        return (a1_2) this.provider.b();
    }
}

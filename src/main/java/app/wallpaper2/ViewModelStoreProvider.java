package app.wallpaper2;

import androidx.fragment.app.k0_2;
import androidx.lifecycle.z0_2;

import lc.m_2;
import lc.n_2;

import yb.h_2;

public final class ViewModelStoreProvider extends n_2<z0_2> implements kc.a_2<z0_2> {
    final h_2 owner;

    public ViewModelStoreProvider(h_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kc.a_2
    public final z0_2 b() {
        z0_2 viewModelStore = k0_2.a(this.owner).getViewModelStore();
        m_2.e(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}

package app.wallpaper2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k0_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.w0_2;

import lc.m_2;
import lc.n_2;

import yb.h_2;

public final class ViewModelFactoryProvider extends n_2<w0_2.b_2> implements kc.a_2<w0_2.b_2> {
    final Fragment fragment;
    final h_2 owner;

    public ViewModelFactoryProvider(Fragment fragment, h_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override // kc.a_2
    public final w0_2.b_2 b() {
        a1_2 storeOwner = k0_2.a(this.owner);
        androidx.lifecycle.n_2 factoryOwner;
        if (storeOwner instanceof androidx.lifecycle.n_2) {
            factoryOwner = (androidx.lifecycle.n_2) storeOwner;
        } else {
            factoryOwner = null;
        }
        w0_2.b_2 defaultViewModelProviderFactory;
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        m_2.e(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}

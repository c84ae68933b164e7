package app.wallpaper2;

import androidx.fragment.app.Fragment;

import lc.n_2;

/**
 * Supplies the fragment passed in as the starting owner.
 */
public final class FragmentSelfProvider extends n_2<Fragment> implements kc.a_2<Fragment> {
    final Fragment fragment;

    public FragmentSelfProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kc.a_2
    public final Fragment b() {
        return this.fragment;
    }
}

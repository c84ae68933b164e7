/*
 * A zero-argument function that always returns the fragment it was built with; the list fragment
 * uses it as the starting owner for its lazily created view model.
 */
package app.wallpaper;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSelfProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentSelfProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Fragment invoke() {
        return this.fragment;
    }
}

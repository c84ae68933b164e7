/*
 * Gives an untyped provider's result the view model store owner type, so it can back a lazily
 * resolved owner. Nothing is called until invoke.
 */
package app.wallpaper;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 provider;

    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    /**
     * Casts the wrapped provider's result; any other type throws ClassCastException.
     */
    @Override // Function0
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}

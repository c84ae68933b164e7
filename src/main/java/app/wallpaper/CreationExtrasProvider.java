/*
 * Supplies the creation extras used when a view model is built. A non-null result from the
 * optional provider wins. Otherwise the lazily resolved owner's default extras are used, and the
 * empty extras are the last fallback.
 */
package app.wallpaper;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * May be null; then invoke goes straight to the owner path.
     */
    final Function0 provider;
    final Lazy owner;

    public CreationExtrasProvider(Function0 provider, Lazy owner) {
        super(0);
        this.provider = provider;
        this.owner = owner;
    }

    @Override // Function0
    public final CreationExtras invoke() {
        Function0 extrasProvider = this.provider;
        CreationExtras extras;
        if (extrasProvider != null) {
            extras = (CreationExtras) extrasProvider.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reading the Lazy runs its initializer on first use. Later calls get the same owner back.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        // Only owners of this type offer default extras; any other owner goes straight to the
        // fallback.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }
        // An owner of the factory type can still report null extras, so the empty instance keeps
        // the result non-null.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}

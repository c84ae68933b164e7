/*
 * Base wallpaper screen with three modes chosen by subclasses: the full catalogue when
 * isFavoriteScreen and isHistoryScreen are both false, favorites, or history. onViewCreated binds
 * the layout, creates the settings store and the adapter, then observes four LiveData streams of a
 * lazily created AppViewModel. Each wallpaper stream acts only when its mode matches, and it also
 * replaces wallpaperListModel, the snapshot handed to onWallpaperClicked. The favorites stream
 * runs in every mode and keeps favList current for the favorite toggle.
 */
package app.wallpaper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.adapter.WallpaperAdapter;
import app.databinding.FragmentWallpaperListBinding;
import app.resources.LayoutIds;
import app.wallpaper.ExtensionsKt;
import app.wallpaper.SettingsStore;

import com.admob.NativeAdHolder;
import com.main.MainActivity;
import com.main.data.AppViewModel;
import com.main.data.FavModel;
import com.main.data.HistoryModel;
import com.main.model.WallpaperListModel;
import com.main.model.WallpaperModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public abstract class WallpaperListFragment extends Fragment {
    /**
     * Set in onViewCreated and read through getBinding, which throws until then, so nothing may
     * touch the view earlier.
     */
    public FragmentWallpaperListBinding binding;
    public WallpaperAdapter listAdapter;
    public SettingsStore prefSettings;
    /**
     * The AppViewModel is created or fetched only on the first getViewModel call.
     */
    private final Lazy viewModel;
    /**
     * Starts empty, so a favorite toggle before the first getFavList emission finds no entry and
     * deletes nothing.
     */
    private List<FavModel> favList;
    /**
     * Stays null until the first matching list emission; an item click before then throws
     * UninitializedPropertyAccessException.
     */
    private WallpaperListModel wallpaperListModel;

    public WallpaperListFragment() {
        // Passing the layout id lets the default onCreateView inflate the view that onViewCreated
        // later binds.
        super(LayoutIds.fragment_wallpaper_list);
        this.favList = CollectionsKt.emptyList();
        FragmentSelfProvider fragmentSelfProvider = new FragmentSelfProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must first be resolved on a single
        // thread; the owner chain starts from this fragment through FragmentSelfProvider.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentSelfProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppViewModel.class), new ViewModelStoreProvider(lazyOwner), new CreationExtrasProvider(null, lazyOwner), new ViewModelFactoryProvider(this, lazyOwner));
    }

    public final AppViewModel getViewModel() {
        return (AppViewModel) this.viewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException before onViewCreated has run; the trailing
     * return is never reached.
     */
    public final FragmentWallpaperListBinding getBinding() {
        FragmentWallpaperListBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            return fragmentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Attaches the ad view to adContainer again on every resume, and does nothing when there is no
     * activity or no ad helper.
     */
    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        NativeAdHolder nativeAdHolder;
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity == null || (nativeAdHolder = MainActivity.Companion.getAdHelper(activity)) == null) {
            return;
        }
        nativeAdHolder.attachAdView(getBinding().adContainer);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Must come first, because the adapter setup and the observers below reach the view
        // through getBinding.
        setBinding(FragmentWallpaperListBinding.bind(view));
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // A new store is made for each view; the catalogue observer reads and seeds the locked
        // list through it.
        setPrefSettings(new SettingsStore(contextRequireContext));
        WallpaperAdapter.Listener listener = new WallpaperAdapter.Listener() {
            // isFav is the current state, so true removes and false adds. Removal takes the first
            // favList entry whose name equals the wallpaper's. For example, with favList [a, b],
            // toggling a favorited b calls deleteFav with the stored b. If nothing matches,
            // nothing is deleted.
            @Override // app.adapter.WallpaperAdapter.Listener
            public void onFavoriteClick(boolean isFav, WallpaperModel wallpaperModel) {
                Object next;
                Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
                if (isFav) {
                    Iterator iterator = WallpaperListFragment.this.favList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        } else {
                            next = iterator.next();
                            if (Intrinsics.areEqual(((FavModel) next).getName(), wallpaperModel.getName())) {
                                break;
                            }
                        }
                    }
                    FavModel favModel = (FavModel) next;
                    if (favModel != null) {
                        FavModel favModel2 = favModel;
                        WallpaperListFragment.this.getViewModel().deleteFav(favModel2);
                        return;
                    }
                    return;
                }
                // Favorites are keyed by name alone, so a new FavModel carrying only the name is
                // inserted.
                WallpaperListFragment.this.getViewModel().insertFav(new FavModel(wallpaperModel.getName()));
            }

            // Records the click in history first, then passes the subclass the same position with
            // the latest list snapshot stored by the observer for this screen.
            @Override // app.adapter.WallpaperAdapter.Listener
            public void onItemClick(WallpaperModel wallpaperModel, int position) {
                Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
                WallpaperListFragment.this.getViewModel().insertHistory(new HistoryModel(wallpaperModel.getName()));
                WallpaperListFragment wallpaperListFragment = WallpaperListFragment.this;
                WallpaperListModel wallpaperListModel = wallpaperListFragment.wallpaperListModel;
                if (wallpaperListModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallpaperListModel");
                    wallpaperListModel = null;
                }
                wallpaperListFragment.onWallpaperClicked(wallpaperModel, position, wallpaperListModel);
            }
        };
        // The adapter must exist before the observers are registered, since every callback calls
        // getListAdapter.
        setListAdapter(new WallpaperAdapter(listener));
        getBinding().recyclerView.setAdapter(getListAdapter());

        LiveData allWallpapers = getViewModel().getAllModels();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Serves only the full catalogue; a null list, or a favorites or history screen, leaves
        // the adapter untouched.
        final class AllWallpapersCallback extends Lambda implements Function1 {
            AllWallpapersCallback() {
                super(1);
            }

            public final void update(List<WallpaperModel> list) {
                if (!WallpaperListFragment.this.isFavoriteScreen() && !WallpaperListFragment.this.isHistoryScreen() && list != null) {
                    Collection savedLockList = WallpaperListFragment.this.getPrefSettings().getLockedList();
                    // Seed the stored lock list from the wallpapers flagged for it when nothing is stored yet
                    if (savedLockList == null || savedLockList.isEmpty()) {
                        // Stores the names of wallpapers flagged addToLockList as a set. For
                        // example, A (flagged), B, C (flagged) stores {A, C}. If none are flagged,
                        // the stored set stays empty and seeding repeats on the next emission.
                        SettingsStore settingsStore = WallpaperListFragment.this.getPrefSettings();
                        ArrayList lockedWallpapers = new ArrayList<>();
                        Iterator<WallpaperModel> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            WallpaperModel wallpaperModel = iterator.next();
                            if (wallpaperModel.getAddToLockList()) {
                                lockedWallpapers.add(wallpaperModel);
                            }
                        }
                        Collection lockedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lockedWallpapers, 10));
                        Iterator lockedIterator = lockedWallpapers.iterator();
                        while (lockedIterator.hasNext()) {
                            lockedNames.add(((WallpaperModel) lockedIterator.next()).getName());
                        }
                        settingsStore.setLockedList(CollectionsKt.toHashSet(lockedNames));
                    }
                    // The adapter contents and the click snapshot are both replaced from the same
                    // list, so the snapshot matches what the adapter was given.
                    WallpaperListFragment.this.getListAdapter().setWallpapers(list);
                    WallpaperListFragment.this.wallpaperListModel = new WallpaperListModel(list);
                    WallpaperAdapter adapter = WallpaperListFragment.this.getListAdapter();
                    // Reads the set back from storage, so a set seeded just above is already
                    // included; a HashSet has no defined order, and null is passed on as null.
                    HashSet<String> lockList = WallpaperListFragment.this.getPrefSettings().getLockedList();
                    adapter.setLockNames(lockList != null ? CollectionsKt.toList(lockList) : null);
                }
            }

            /**
             * Function1 entry point: casts the value to a list and returns Unit as the interface
             * requires.
             */
            @Override
            public Object invoke(Object o) {
                update((List) o);
                return Unit.INSTANCE;
            }
        }
        AllWallpapersCallback allWallpapersCallback = new AllWallpapersCallback();
        // Bound to the view lifecycle, so observation stops when the view is destroyed and a
        // recreated view does not stack observers.
        allWallpapers.observe(viewLifecycleOwner, new FunctionObserver(allWallpapersCallback));

        LiveData favWallpapers = getViewModel().getFavAllWallpaperList();
        LifecycleOwner favLifecycleOwner = getViewLifecycleOwner();
        final class FavWallpapersCallback extends Lambda implements Function1 {
            FavWallpapersCallback() {
                super(1);
            }

            /**
             * Only for the favorites screen; the empty-state text is shown for an empty list and
             * hidden otherwise.
             */
            public final void update(List<WallpaperModel> list) {
                if (WallpaperListFragment.this.isFavoriteScreen()) {
                    View textFav = WallpaperListFragment.this.getBinding().textFav;
                    Intrinsics.checkNotNullExpressionValue(textFav, "textFav");
                    textFav.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    WallpaperAdapter adapter = WallpaperListFragment.this.getListAdapter();
                    Intrinsics.checkNotNull(list);
                    adapter.setWallpapers(list);
                    WallpaperListFragment.this.wallpaperListModel = new WallpaperListModel(list);
                }
            }

            @Override
            public Object invoke(Object o) {
                update((List) o);
                return Unit.INSTANCE;
            }
        }
        FavWallpapersCallback favWallpapersCallback = new FavWallpapersCallback();
        favWallpapers.observe(favLifecycleOwner, new FunctionObserver(favWallpapersCallback));

        LiveData historyWallpapers = getViewModel().getHistoryAllWallpaperList();
        LifecycleOwner historyLifecycleOwner = getViewLifecycleOwner();
        final class HistoryWallpapersCallback extends Lambda implements Function1 {
            HistoryWallpapersCallback() {
                super(1);
            }

            public final void update(List<WallpaperModel> list) {
                // Same as the favorites handler, without the empty-state text.
                if (WallpaperListFragment.this.isHistoryScreen()) {
                    WallpaperAdapter adapter = WallpaperListFragment.this.getListAdapter();
                    Intrinsics.checkNotNull(list);
                    adapter.setWallpapers(list);
                    WallpaperListFragment.this.wallpaperListModel = new WallpaperListModel(list);
                }
            }

            @Override
            public Object invoke(Object o) {
                update((List) o);
                return Unit.INSTANCE;
            }
        }
        HistoryWallpapersCallback historyWallpapersCallback = new HistoryWallpapersCallback();
        historyWallpapers.observe(historyLifecycleOwner, new FunctionObserver(historyWallpapersCallback));

        LiveData favModels = getViewModel().getFavList();
        LifecycleOwner favListLifecycleOwner = getViewLifecycleOwner();
        final class FavListCallback extends Lambda implements Function1 {
            FavListCallback() {
                super(1);
            }

            /**
             * Runs on every screen, unlike the three list handlers, because the adapter's favorite
             * markers and the toggle search both depend on favList.
             */
            public final void update(List<FavModel> list) {
                WallpaperListFragment fragment = WallpaperListFragment.this;
                Intrinsics.checkNotNull(list);
                fragment.favList = list;
                WallpaperListFragment.this.getListAdapter().setFavNames(ExtensionsKt.favNames(WallpaperListFragment.this.favList));
            }

            @Override
            public Object invoke(Object o) {
                update((List) o);
                return Unit.INSTANCE;
            }
        }
        FavListCallback favListCallback = new FavListCallback();
        favModels.observe(favListLifecycleOwner, new FunctionObserver(favListCallback));
    }

    /**
     * Called from onItemClick with the row position and the list snapshot; each subclass decides
     * what opening a wallpaper does.
     */
    public abstract void onWallpaperClicked(WallpaperModel wallpaperModel, int position, WallpaperListModel wallpaperListModel);

    /**
     * Same contract as getBinding: throws until onViewCreated sets the adapter.
     */
    public final WallpaperAdapter getListAdapter() {
        WallpaperAdapter adapter = this.listAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        return null;
    }

    public final SettingsStore getPrefSettings() {
        SettingsStore settingsStore = this.prefSettings;
        if (settingsStore != null) {
            return settingsStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefSettings");
        return null;
    }

    /**
     * Together with isHistoryScreen, selects which list observer drives the adapter; both false
     * selects the full catalogue.
     */
    public abstract boolean isFavoriteScreen();

    public abstract boolean isHistoryScreen();

    /**
     * Throws NullPointerException on null; setListAdapter and setPrefSettings follow the same
     * rule.
     */
    public final void setBinding(FragmentWallpaperListBinding fragmentBinding) {
        Intrinsics.checkNotNullParameter(fragmentBinding, "<set-?>");
        this.binding = fragmentBinding;
    }

    public final void setListAdapter(WallpaperAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.listAdapter = adapter;
    }

    public final void setPrefSettings(SettingsStore settingsStore) {
        Intrinsics.checkNotNullParameter(settingsStore, "<set-?>");
        this.prefSettings = settingsStore;
    }
}

/*
 * Runs a two-page intro screen with a banner slot and an interstitial shown before leaving for
 * home. onViewCreated binds the view, attaches the activity's ad holder, starts loading the
 * interstitial and shows page one. Each tap on the next image toggles pageIndex: the first tap
 * shows page two, the second asks the interstitial manager to show its ad and passes a callback
 * that navigates home.
 */
package com.main.ui.start;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.AdConfig;
import app.databinding.StartBinding;
import app.model.PageItem;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.wallpaper.ExtensionsKt;
import app.wallpaper.SettingsStore;

import com.admob.InterstitialCallbackAdManager;
import com.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavDirections;

import kotlin.Unit;

public final class StartFragment extends Fragment {

    private StartBinding binding;
    /**
     * Only 0 and 1 are used, matching the two entries from createPages.
     */
    private int pageIndex = 0;
    /**
     * Set by the interstitial load callback; until then, page two swaps the next image for the
     * text label.
     */
    private boolean adDismissed = false;

    public StartFragment() {
        super(LayoutIds.fragment_start);
    }

    /**
     * Builds a new list on every call; indexes 0 and 1 are the only valid ones.
     */
    private final List<PageItem> createPages() {
        List<PageItem> list = new ArrayList<>();
        list.add(new PageItem(DrawableIds.start_page_one, StringIds.start_page_one_title));
        list.add(new PageItem(DrawableIds.start_page_two, StringIds.start_page_two_title));
        return list;
    }

    private InterstitialCallbackAdManager startIntersAd;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = StartBinding.bind(view);

        MainActivity.Companion.logEvent("start_started");
        var activity = getActivity();
        if (activity != null) {
            var nativeAdHolder = MainActivity.Companion.getAdHelper(activity);
            if (nativeAdHolder != null) {
                // NoOpAction is passed because setOnFinished needs a callback but the start screen
                // has nothing to do when it fires.
                var holder = nativeAdHolder.setOnFinished(NoOpAction.INSTANCE);
                if (holder != null) {
                    holder.attachAdView(binding.adContainer);
                }
            }
        }

        startIntersAd = new InterstitialCallbackAdManager(requireActivity(), AdConfig.INSTANCE.maxIntersId(), AdConfig.INSTANCE.mediumIntersId(), AdConfig.INSTANCE.defaultIntersId());
        // Whenever the callback runs, the next image becomes visible again and the text label is
        // hidden.
        startIntersAd.loadMaxInters(() -> {
            adDismissed = true;
            binding.textNext.setVisibility(View.GONE);
            binding.imageNext.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });
        binding.pageImage.setImageResource(createPages().get(pageIndex).getImageRes());
        binding.pageTitle.setText(getString(createPages().get(pageIndex).getTitleRes()));

        new SettingsStore(requireContext());
        binding.imageNext.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View view) {
        // Flips 0 to 1 and 1 to 0, so a tap on page two resets the index before navigating; if
        // navigation does not happen, the next tap shows page two again.
        pageIndex = pageIndex == 0 ? 1 : 0;
        if (pageIndex == 1) {
            binding.pageImage.setImageResource(createPages().get(pageIndex).getImageRes());
            binding.pageTitle.setText(getString(createPages().get(pageIndex).getTitleRes()));
            // If the ad callback has not fired yet, the tappable image is hidden here, so the user
            // waits on page two until the callback restores it.
            if (!adDismissed) {
                binding.textNext.setVisibility(View.VISIBLE);
                binding.imageNext.setVisibility(View.GONE);
            }
        } else {
            StartFragmentDirections.ActionStartFragmentToHomeFragment directions = StartFragmentDirections.actionStartFragmentToHomeFragment();
            navigateToHome(directions);
        }
    }

    private void navigateToHome(NavDirections directions) {
        startIntersAd.showInterstitial(
                new InterstitialClickListener(),
                () -> {
                // The task is handed to runIfCurrentDestination together with the start fragment's
                // destination id, rather than navigating directly from the ad callback.
                ExtensionsKt.runIfCurrentDestination(StartFragment.this, ViewIds.startFragment, new NavigateHomeTask(StartFragment.this, directions)
                );
                    return Unit.INSTANCE;
                }
        );
    }
}

/*
 * Holds the app bar's toolbar and banner container, resolved once by id. bind is reached from
 * ActivityMainBinding.bind with the view whose id is appBar. That view must be a LinearLayout, as
 * the cast requires, or bind throws ClassCastException.
 */
package com.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/** View binding of layout app_bar_main, included in activity_main as appBar. */
public final class AppBarMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final FrameLayout layoutBannerContainer;

    private AppBarMainBinding(LinearLayout rootView, Toolbar toolbar, FrameLayout layoutBannerContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.layoutBannerContainer = layoutBannerContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppBarMainBinding bind(View rootView) {
        // A missing toolbar or layoutBannerContainer id leaves that field null rather than failing
        // here.
        return new AppBarMainBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.layoutBannerContainer));
    }
}

/*
 * Binds activity_main: the root DrawerLayout, the navigation view, and the included app bar, which
 * gets its own binding. inflate creates the layout with no parent and passes it to bind, which
 * looks up the children by id.
 */
package com.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/** View binding of layout activity_main. */
public final class ActivityMainBinding implements ViewBinding {
    private final DrawerLayout rootView;
    public final AppBarMainBinding appBar;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    private ActivityMainBinding(DrawerLayout rootView, AppBarMainBinding appBar, NavigationView navView) {
        this.rootView = rootView;
        this.appBar = appBar;
        // drawerLayout and rootView are the same object, because the layout's root is the drawer
        // itself.
        this.drawerLayout = rootView;
        this.navView = navView;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        // If the appBar id is missing, null is passed here, and AppBarMainBinding.bind then throws
        // NullPointerException on its findViewById call.
        return new ActivityMainBinding((DrawerLayout) rootView,
                AppBarMainBinding.bind(rootView.findViewById(R.id.appBar)),
                rootView.findViewById(R.id.navView));
    }
}

package com.main.ui.start;

import lc.n_2;

import p0.r_2;

import r0.d_2;

import yb.v_2;

/**
 * Holds the fragment and directions so navigation can wait for the interstitial. b() runs it.
 */
final class NavigateHomeTask extends n_2 implements kc.a_2 {
    final StartFragment fragment;
    final r_2 action;
    NavigateHomeTask(StartFragment fragment, r_2 action) {
        super(0);
        this.fragment = fragment;
        this.action = action;
    }

    public final void navigate() {
        d_2.a(fragment).Q(action);
    }

    @Override
    public Object b() {
        this.navigate();
        return v_2.a;
    }
}

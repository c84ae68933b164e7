/*
 * Defers navigation from the start screen as a zero-argument Kotlin function, so Kotlin code can
 * run it later. It holds the fragment and the directions, and invoke performs the navigation.
 */
package com.main.ui.start;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavDirections;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

final class NavigateHomeTask extends Lambda implements kotlin.jvm.functions.Function0 {
    final StartFragment fragment;
    final NavDirections action;
    NavigateHomeTask(StartFragment fragment, NavDirections action) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.fragment = fragment;
        this.action = action;
    }

    public final void navigate() {
        NavHostFragment.findNavController(fragment).navigate(action);
    }

    @Override
    public Object invoke() {
        this.navigate();
        // Kotlin's Function0 must return a value, so Unit stands in for void.
        return Unit.INSTANCE;
    }
}

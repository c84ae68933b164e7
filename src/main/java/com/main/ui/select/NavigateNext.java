/*
 * Wraps a no-argument Kotlin function that, when invoked, navigates the given team selection
 * fragment along its next-step action and returns Unit.
 */
package com.main.ui.select;

import androidx.navigation.fragment.FragmentKt;

import com.main.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NavigateNext extends Lambda implements Function0 {

    final SelectTeamFragment fragment;

    NavigateNext(SelectTeamFragment fragment) {
        // Arity 0 marks this lambda as taking no arguments.
        super(0);
        this.fragment = fragment;
    }

    public final void navigate() {
        FragmentKt.findNavController(fragment).navigate(R.id.action_selectTeamFragment_to_next);
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }
}

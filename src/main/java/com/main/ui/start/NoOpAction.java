/*
 * A shared Kotlin function that does nothing, for callers that require a completion callback but
 * need no action.
 */
package com.main.ui.start;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpAction extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * One stateless instance is enough, so every caller reuses it.
     */
    public static final NoOpAction INSTANCE = new NoOpAction()   ;

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}

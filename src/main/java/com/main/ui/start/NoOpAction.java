package com.main.ui.start;

import lc.n_2;

import yb.v_2;

/**
 * Stateless, so one shared INSTANCE serves every caller, and b() does nothing.
 */
final class NoOpAction extends n_2 implements kc.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction()   ;

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object b() {
        this.doNothing();
        return v_2.a;
    }
}

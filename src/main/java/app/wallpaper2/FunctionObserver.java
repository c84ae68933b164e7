package app.wallpaper2;

import androidx.lifecycle.g0_2;

import kc.l_2;

import lc.h_2;
import lc.m_2;

import yb.c_2;

/**
 * Adapts a one-argument function to the observer interface.
 */
final class FunctionObserver implements g0_2, h_2 {
    private final l_2 function;

    FunctionObserver(l_2 function) {
        m_2.f(function, "function");
        this.function = function;
    }

    @Override // lc.h_2
    public final c_2<?> a() {
        return this.function;
    }

    @Override // androidx.lifecycle.g0_2
    public final void b(Object obj) {
        this.function.i(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof g0_2) && (obj instanceof h_2)) {
            return m_2.a(a(), ((h_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}

package app.firebase;

import kc.l_2;

import lc.m_2;

import v9.n_2;

import yb.v_2;

public final class RemoteConfigKt {
    /**
     * The firebase argument is checked but not used; the instance comes from the static accessor.
     */
    public static final com.google.firebase.remoteconfig.a_2 getRemoteConfig(r9.a_2 firebase) {
        m_2.f(firebase, "<this>");
        com.google.firebase.remoteconfig.a_2 remoteConfig = com.google.firebase.remoteconfig.a_2.j();
        m_2.e(remoteConfig, "getInstance()");
        return remoteConfig;
    }

    public static final n_2 buildConfigSettings(l_2<? super n_2.b_2, v_2> init) {
        m_2.f(init, "init");
        n_2.b_2 builder = new n_2.b_2();
        // init runs once on a fresh builder before build.
        init.i(builder);
        n_2 settings = builder.c();
        m_2.e(settings, "builder.build()");
        return settings;
    }
}

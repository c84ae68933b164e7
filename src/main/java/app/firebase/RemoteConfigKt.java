package app.firebase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import v9.n_2;

import kotlin.Unit;

public final class RemoteConfigKt {
    /**
     * The firebase argument is checked but not used; the instance comes from the static accessor.
     */
    public static final com.google.firebase.remoteconfig.a_2 getRemoteConfig(r9.a_2 firebase) {
        Intrinsics.checkNotNullParameter(firebase, "<this>");
        com.google.firebase.remoteconfig.a_2 remoteConfig = com.google.firebase.remoteconfig.a_2.j();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        return remoteConfig;
    }

    public static final n_2 buildConfigSettings(Function1<? super n_2.b_2, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        n_2.b_2 builder = new n_2.b_2();
        // init runs once on a fresh builder before build.
        init.invoke(builder);
        n_2 settings = builder.c();
        Intrinsics.checkNotNullExpressionValue(settings, "builder.build()");
        return settings;
    }
}

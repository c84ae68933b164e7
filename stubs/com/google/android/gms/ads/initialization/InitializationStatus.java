package com.google.android.gms.ads.initialization;

/** Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (no adapters here). */
public final class InitializationStatus {
}

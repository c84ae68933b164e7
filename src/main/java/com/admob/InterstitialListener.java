/*
 * Single callback that both interstitial managers call from their a() override.
 */
package com.admob;

public interface InterstitialListener {
  void onFinished();
}

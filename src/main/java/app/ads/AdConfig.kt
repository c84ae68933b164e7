package app.ads

/**
 * Ad settings: the interstitial frequency given to showInterstitial and the ad unit ids, which are
 * Google's published test units (as the ad code uses in debuggable builds).
 */
object AdConfig {
    private const val APP_OPEN = "ca-app-pub-3940256099942544/9257395921"
    private const val INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712"
    private const val REWARDED = "ca-app-pub-3940256099942544/5224354917"
    private const val NATIVE = "ca-app-pub-3940256099942544/2247696110"

    /** null shows on every call, 0 never, N on every Nth call. */
    fun interstitialPlacement(): Int? = 2

    fun maxIntersId(): String = INTERSTITIAL

    fun mediumIntersId(): String = INTERSTITIAL

    fun defaultIntersId(): String = INTERSTITIAL

    fun rewardedId(): String = REWARDED

    fun adUnitMax(): String = NATIVE

    fun adUnitMedium(): String = NATIVE

    fun adUnitDefault(): String = NATIVE

    fun maxAppOpenId(): String = APP_OPEN

    fun mediumAppOpenId(): String = APP_OPEN

    fun defaultAppOpenId(): String = APP_OPEN
}

/*
 * Loads a native ad through a chain of three ad unit ids and shows it inside a caller-supplied
 * LinearLayout. The constructor starts with loadMaxAd. If that fails, loadMediumAd runs, and if
 * that fails, loadDefaultAd runs. Every step builds its loader through createAdLoaderBuilder, so
 * each loaded ad passes through handleLoadedAd, which inflates a NativeAdView, binds it with
 * populateNativeAdView and keeps both in fields. The override that logs onAdLoaded invokes the
 * finished callback and then calls attachAdView with the last stored container, so a caller may
 * attach a container before or after the ad arrives.
 */
package com.admob

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import e5.d_2
import e5.f_2
import e5.g_2
import e5.n_2

class NativeAdHolder(
    private val activity: Activity,
    private val nativeAdMax: String,
    private val nativeAdMedium: String,
    private val nativeAdDefault: String,
) : ActivityWatcher(activity) {

    /**
     * Set by setOnFinished and null until then; notifyFinished does nothing while it is null.
     */
    private var mFinished: (() -> Unit)? = null
    /**
     * Last container passed to attachAdView, reused by the load callbacks so that a container
     * given before the ad arrives is filled later.
     */
    private var container: LinearLayout? = null
    /**
     * Ad currently held; a() is called on it when handleLoadedAd replaces it and in
     * onTargetDestroyed.
     */
    private var nativeAd: NativeAd? = null
    /**
     * View bound to nativeAd; attachAdView moves this same instance between containers rather than
     * inflating a new one.
     */
    private var adView: NativeAdView? = null

    init {
        // Loading starts during construction, so the chain runs even if no container is ever
        // attached.
        loadMaxAd()
    }

    // Tạo builder và đăng ký Activity lifecycle callbacks.
    private fun createAdLoaderBuilder(adUnitId: String): f_2.a_2 {
        activity.application.registerActivityLifecycleCallbacks(createCallbacks())

        // When isDebuggable() is true, a fixed id replaces adUnitId, so all three steps of the
        // chain request the same id.
        return f_2.a_2(
            activity,
            if (isDebuggable()) "ca-app-pub-3940256099942544/2247696110" else adUnitId
        )
            .apply { b { loadedNativeAd -> handleLoadedAd(loadedNativeAd) } }
    }

    private fun handleLoadedAd(loadedNativeAd: NativeAd) {
        // An ad arriving while the activity is destroyed, finishing or changing configuration gets
        // a() and is dropped; no view is inflated and nativeAd keeps its previous value.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            loadedNativeAd.a()
            return
        }

        // a() is called on the previous ad before the field is overwritten, so at most one ad is
        // held.
        nativeAd?.a()
        nativeAd = loadedNativeAd

        // Inflated with no parent; attachAdView adds it to a container later.
        val inflatedAdView = activity.layoutInflater
            .inflate(R.layout.mbridge_layout_default, null) as NativeAdView

        adView = inflatedAdView
        populateNativeAdView(loadedNativeAd, inflatedAdView)
    }

    private fun loadDefaultAd() {
        // Last step of the chain: here k() calls notifyFinished, so the finished callback runs
        // even when no unit produced an ad.
        val builder = createAdLoaderBuilder(nativeAdDefault)
            .c(object : d_2() {
                override fun k(loadAdError: n_2) {
                    notifyFinished()
                    Log.d("ADMOB_LOG_", "onAdFailedToLoad: MyNativeAdNew native onAdFailedToLoad loadAdError:${loadAdError.c()}")
                }

                override fun onAdClicked() {
                    Log.d("ADMOB_LOG_", "onAdClicked: MyNativeAdNew native onAdClicked")
                }

                override fun q() {
                    notifyFinished()
                    attachAdView(container)
                    Log.d("ADMOB_LOG_", "onAdLoaded: MyNativeAdNew native onAdLoaded")
                }

                override fun s() {
                    Log.d("ADMOB_LOG_", "onAdOpened: MyNativeAdNew native onAdOpened")
                }
            })
            .a()
        builder.a(g_2.a_2().g())
    }

    private fun loadMaxAd() {
        // First step: k() only logs and moves on to loadMediumAd without calling notifyFinished,
        // so the callback waits for a later step.
        val builder = createAdLoaderBuilder(nativeAdMax)
            .c(object : d_2() {
                override fun k(loadAdError: n_2) {
                    Log.d("ADMOB_LOG_", "onAdFailedToLoad: MyNativeAdNew native onAdFailedToLoad loadAdError:${loadAdError.c()}")
                    loadMediumAd()
                }

                override fun onAdClicked() {
                }

                override fun q() {
                    // On success in any step, notifyFinished runs before attachAdView, so the
                    // callback fires before the view is placed.
                    notifyFinished()
                    attachAdView(container)
                    Log.d("ADMOB_LOG_", "onAdLoaded: MyNativeAdNew native onAdLoaded")
                }

                override fun s() {
                    Log.d("ADMOB_LOG_", "onAdOpened: MyNativeAdNew native onAdOpened")
                }
            })
            .a()
        builder.a(g_2.a_2().g())
    }

    private fun loadMediumAd() {
        // Second step: k() moves on to loadDefaultAd.
        val builder = createAdLoaderBuilder(nativeAdMedium)
            .c(object : d_2() {
                override fun k(loadAdError: n_2) {
                    Log.d("ADMOB_LOG_", "onAdFailedToLoad: MyNativeAdNew native onAdFailedToLoad loadAdError:${loadAdError.c()}")
                    loadDefaultAd()
                }

                override fun onAdClicked() {
                    Log.d("ADMOB_LOG_", "onAdClicked: MyNativeAdNew native onAdClicked")
                }

                override fun q() {
                    notifyFinished()
                    attachAdView(container)
                    Log.d("ADMOB_LOG_", "onAdLoaded: MyNativeAdNew native onAdLoaded")
                }

                override fun s() {
                    Log.d("ADMOB_LOG_", "onAdOpened: MyNativeAdNew native onAdOpened")
                }
            })
            .a()
        builder.a(g_2.a_2().g())
    }

    // ========== Bind ads to views ==========

    // Gắn nội dung native ad vào NativeAdView cố định.
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Asset views are registered by id before content is set and before setNativeAd is called
        // at the end.
        adView.headlineView = adView.findViewById(R.id.mbridge_id_four)
        adView.bodyView = adView.findViewById(R.id.mbridge_id_two)
        adView.callToActionView = adView.findViewById(R.id.mbridge_id_three)
        adView.iconView = adView.findViewById(R.id.mbridge_id_one)

        (adView.headlineView as TextView).text = nativeAd.d()

        // A missing c() value hides the call-to-action with INVISIBLE, keeping its space, while a
        // missing icon below uses GONE and frees its space.
        if (nativeAd.c() == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.c()
        }

        if (nativeAd.e() == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.e()?.a())
            adView.iconView?.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)
    }

    // ========== ActivityWatcher callbacks ==========

    override fun onTargetDestroyed() {
        // Only the ad gets a(); adView and container keep their references.
        nativeAd?.a()
    }

    // ========== Public helpers ==========

    fun notifyFinished() {
        // Does nothing while no callback is stored.
        mFinished?.invoke()
    }

    // Gắn view quảng cáo đã chuẩn bị sẵn vào container đích.
    fun attachAdView(container: LinearLayout?) {
        // The container is stored even when null, so a later successful load attaches into this
        // container, or into none.
        this.container = container
        // Clearing first means repeated calls with the same container do not stack views, and the
        // container is emptied even when no ad view exists yet.
        container?.removeAllViews()
        val preparedAdView = adView
        // The view is detached from any previous parent first, because Android throws when adding
        // a view that already has one; this lets the ad move between containers.
        if (preparedAdView != null) {
            // Khung quảng cáo đã prepare sẵn từ trước, ở đây chỉ gắn vào container đích.
            if (preparedAdView.parent != null) {
                (preparedAdView.parent as ViewGroup).removeView(preparedAdView)
            }
            this.container?.addView(preparedAdView)
        }
    }

    /**
     * Returns this so it can be chained right after the constructor.
     */
    fun setOnFinished(mFinished: () -> Unit): NativeAdHolder {
        this.mFinished = mFinished
        return this
    }
}

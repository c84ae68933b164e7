/*
 * Shows one GIF from the URL and title in the navigation arguments, loaded through Glide with full
 * disk caching. Download and share each run only after the activity's interstitial callback.
 * Downloads on versions below Q first go through the activity's write-permission request. The ad
 * view is attached again on every resume.
 */
package com.main.ui.gif.detail

import args.DetailArgs
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.resources.LayoutIds
import app.wallpaper.GifDownloader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.main.MainActivity
import databinding.GifDetailBinding

class GifDetailFragment : Fragment(LayoutIds.fragmentGifDetail) {

    private lateinit var binding: GifDetailBinding
    private val args by navArgs<DetailArgs>()
    private var url: String = ""
    private var title: String = ""

    /**
     * Reading binding here is valid because onViewCreated, which assigns it, runs before onResume.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            MainActivity.getAdHelper(it)?.attachAdView(binding.adContainer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GifDetailBinding.bind(view)
        MainActivity.logEvent("gif_detail_started")

        url = args.url
        title = args.title

        binding.titleView.text = title
        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imageView)

        // ctx is the host activity, captured once for both listeners; the download path casts it
        // to MainActivity to ask for permission.
        activity?.let { ctx ->
            binding.downloadButton.setOnClickListener {
                MainActivity.logEvent("gif_download_clicked")
                (activity as MainActivity).showInterstitialThen {
                    // From Android 10 (Q) the download starts with no permission prompt. On older
                    // versions it runs only when the request reports granted, and a denial does
                    // nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        GifDownloader.downloadGif(ctx, url, title)
                    } else {
                        (ctx as MainActivity).requestWriteAndSave { granted ->
                            if (granted) GifDownloader.downloadGif(ctx, url, title)
                        }
                    }
                }
            }
            binding.shareButton.setOnClickListener {
                (activity as MainActivity).showInterstitialThen {
                    MainActivity.logEvent("gif_share_clicked")
                    GifDownloader.shareGif(ctx, url)
                }
            }
        }
    }
}

/*
 * Shows a paged list of GIFs from GifViewModel that snaps to items, with two tabs that switch the
 * query between trending and stickers. Paging data flows from the view model's LiveData into
 * GifListAdapter, and the adapter's load state drives the progress bar. Tab switches and GIF taps
 * first go through the activity's interstitial and then act only while this fragment is the
 * current destination. An ad view is attached to adContainer on every resume.
 */
package com.main.ui.gif.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.resources.LayoutIds
import app.resources.ViewIds
import app.wallpaper.runIfCurrentDestination
import com.main.MainActivity
import com.main.model.GifSubContent
import databinding.GifListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.GifViewModel

class GifListFragment : Fragment(LayoutIds.fragmentGifList) {
    private val viewModel: GifViewModel by viewModels()
    private lateinit var binding: GifListBinding
    private lateinit var gifListAdapter: GifListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every listener and observer set up below reads binding, so it has to be assigned first.
        binding = GifListBinding.bind(view)

        MainActivity.logEvent("gif_list_started")
        gifListAdapter =
            GifListAdapter(
                requireContext(),
                object : GifListAdapter.OnGifClickListener {
                    override fun onGifClick(gifSubContent: GifSubContent) {
                        (activity as MainActivity).showInterstitialThen {
                            runIfCurrentDestination(ViewIds.gifListFragment) {
                                // Passes the GIF's title and the URL of its original image as the
                                // detail screen's arguments.
                                this@GifListFragment
                                    .findNavController()
                                    .navigate(
                                        GifListFragmentDirections.actionGifListFragmentToGifDetailFragment(
                                            gifSubContent.title,
                                            gifSubContent.images.original.url,
                                        ),
                                    )
                            }
                        }
                    }
                },
            )

        gifListAdapter.addLoadStateListener {
            // Only the source refresh state counts, so the bar shows during a full load but not
            // while later pages are appended.
            binding.progressBar.visibility = if (it.source.refresh is androidx.paging.LoadState.Loading) View.VISIBLE else View.GONE
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setAdapter(gifListAdapter)
        // After a fling, the list settles with the nearest item centred.
        androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(binding.recyclerView)

        // Starts with the trending query.
        loadGif(true)

        binding.trendingTab.setOnClickListener {
            onTrendingTabClick(it)
        }
        binding.stickersTab.setOnClickListener {
            onStickersTabClick(it)
        }
    }

    private fun loadGif(isTrendingTabSelected: Boolean) {
        viewModel
            .getGifs("YOUR_API_KEY", "fc-barcelona", isTrendingTabSelected)
            .observe(viewLifecycleOwner) { pagingData ->
                pagingData?.let {
                    // submitData is a suspend function, so it runs in a coroutine on the view's
                    // lifecycle scope, which is cancelled when the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        binding.progressBar.visibility = View.GONE
                        gifListAdapter.submitData(it)
                    }
                }
            }
    }

    private fun onTrendingTabClick(trendingTabView: View) {
        (activity as MainActivity).showInterstitialThen {
            // Like a GIF tap, the reload waits for the ad and is skipped once the list is left.
            runIfCurrentDestination(ViewIds.gifListFragment) {
                // The selected tab is fully opaque and the other is at half alpha.
                binding.trendingTab.setAlpha(1F)
                binding.stickersTab.setAlpha(0.5F)
                loadGif(true)
            }
        }
    }

    private fun onStickersTabClick(stickersTabView: View) {
        (activity as MainActivity).showInterstitialThen {
            runIfCurrentDestination(ViewIds.gifListFragment) {
                binding.trendingTab.setAlpha(0.5F)
                binding.stickersTab.setAlpha(1F)
                // false selects the stickers query.
                loadGif(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the fragment has no activity, no ad view is attached.
        activity?.let { MainActivity.getAdHelper(it) }?.attachAdView(binding.adContainer)
    }
}

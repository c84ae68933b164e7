/*
 * Adapts the suspend-based TopicsManager so callers without coroutines receive a ListenableFuture.
 * create returns null when TopicsManager.obtain yields nothing, otherwise an implementation that
 * runs each request as a coroutine and exposes its Deferred as a future.
 */
package topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.guava.asListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Future-based view of [TopicsManager].
 */
abstract class TopicsManagerFutures {

    abstract fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    private class TopicsManagerImpl(private val topicsManager: TopicsManager) : TopicsManagerFutures() {
        override fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Each call starts a fresh scope on the main dispatcher; the future completes with the
            // response or with the exception thrown by getTopics.
            return CoroutineScope(Dispatchers.Main).async { topicsManager.getTopics(request) }.asListenableFuture()
        }

    }

    companion object {
        @JvmStatic
        fun create(context: Context): TopicsManagerFutures? {
            val topicsManager = TopicsManager.obtain(context) ?: return null
            return TopicsManagerImpl(topicsManager)
        }
    }
}

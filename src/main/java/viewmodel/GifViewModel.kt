/*
 * Builds paged LiveData of GIF or sticker search results for a query. Each getGifs call creates a
 * new Pager over a fresh GifPagingSource with pages of PAGE_SIZE. The result is cached in
 * viewModelScope, so observers of the returned LiveData share the pages already loaded.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.main.model.GifSubContent

class GifViewModel : ViewModel() {

    /** GIFs (isTrending) or stickers matching the query, paged from the GIF API. */
    fun getGifs(apiKey: String, query: String, isTrending: Boolean): LiveData<PagingData<GifSubContent>> {
        // The base URL is read from GifApi's setting at call time, so changing that setting
        // affects only later calls.
        val api = GifApi(GifApi.baseUrl, apiKey)
        return Pager(PagingConfig(pageSize = PAGE_SIZE)) { GifPagingSource(api, query, isTrending) }
            .liveData.cachedIn(viewModelScope)
    }

    companion object {
        const val PAGE_SIZE = 25
    }
}

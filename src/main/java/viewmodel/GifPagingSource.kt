package viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.main.model.GifSubContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Pages the GIFs search (isTrending) or the stickers search for a query by offset and limit,
 * ending where the answer's pagination reaches its total count.
 */
class GifPagingSource(
    private val api: GifApi,
    private val query: String,
    private val isTrending: Boolean
) : PagingSource<Int, GifSubContent>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GifSubContent> {
        val offset = params.key ?: 0
        return try {
            val page = withContext(Dispatchers.IO) {
                api.search(if (isTrending) "gifs" else "stickers", query, offset, params.loadSize)
            }
            val next = page.pagination.offset + page.pagination.count
            val nextKey = if (page.pagination.count > 0 && next < page.pagination.total_count) next else null
            LoadResult.Page(page.gifContentData, null, nextKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GifSubContent>): Int? = null
}

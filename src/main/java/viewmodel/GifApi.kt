package viewmodel

import com.google.gson.Gson
import com.main.model.GifContentModel
import java.net.URL
import java.net.URLEncoder

/**
 * Reads one page of the GIF API's search ("gifs" or "stickers") into GifContentModel with Gson.
 * The base URL is a setting whose default is the public API's address.
 */
class GifApi(private val baseUrl: String, private val apiKey: String) {

    fun search(kind: String, query: String, offset: Int, limit: Int): GifContentModel {
        val url = URL(baseUrl + kind + "/search?api_key=" + URLEncoder.encode(apiKey, "UTF-8") +
                "&q=" + URLEncoder.encode(query, "UTF-8") + "&offset=" + offset + "&limit=" + limit)
        return url.openStream().reader().use { Gson().fromJson(it, GifContentModel::class.java) }
    }

    companion object {
        const val DEFAULT_BASE_URL = "https://api.giphy.com/v1/"

        /** The setting: the public API unless the start or a test points it at another server. */
        @JvmStatic
        var baseUrl = DEFAULT_BASE_URL
    }
}

package storage

import androidx.lifecycle.LiveData
import com.main.data.FavModel
import com.main.data.HistoryModel
import dao.WallpaperDao

/**
 * Favourites and history as the DAO keeps them; the writes block, so callers run them off the
 * main thread.
 */
class FavRepository(private val dao: WallpaperDao) {

    val favList: LiveData<List<FavModel>> = dao.getFavList()

    val historyList: LiveData<List<HistoryModel>> = dao.getHistoryList()

    fun insertFav(favModel: FavModel) = dao.insertFav(favModel)

    fun deleteFav(favModel: FavModel) = dao.deleteFav(favModel)

    fun insertHistory(historyModel: HistoryModel) = dao.insertHistory(historyModel)
}

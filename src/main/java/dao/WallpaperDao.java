/*
 * Declares Room's reads and writes for favourites and history. Each list comes back as LiveData
 * that refreshes when its table changes, with history ordered newest id first. The inserts and the
 * delete run on the caller's thread.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.main.data.FavModel;
import com.main.data.HistoryModel;

import java.util.List;

/**
 * The app's one DAO over fav_table and history_table.
 */
@Dao
public interface WallpaperDao {
    @Query("SELECT * FROM fav_table")
    LiveData<List<FavModel>> getFavList();

    @Query("SELECT * FROM history_table ORDER BY id DESC")
    LiveData<List<HistoryModel>> getHistoryList();

    @Insert
    void insertFav(FavModel favModel);

    @Delete
    void deleteFav(FavModel favModel);

    @Insert
    void insertHistory(HistoryModel historyModel);
}

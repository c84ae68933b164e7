/*
 * Exposes the Room-backed favourite and history rows to the UI and writes new or deleted rows
 * back. Reads come from FavRepository's LiveData lists, are paired with the wallpaper catalogue
 * through flow combine and become wallpaper lists on Dispatchers.Default. Writes run as coroutines
 * in viewModelScope, so pending work is cancelled when the model is cleared.
 */
package com.main.data

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.wallpaper.WallpaperRepository
import app.wallpaper.favToWallpapers
import app.wallpaper.historyToWallpapers

import com.main.model.WallpaperModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import dao.WallpaperDao
import storage.FavRepository

public class AppViewModel(
    application: Application,
) : AndroidViewModel(application) {

    private val favDao: WallpaperDao = MyAppDatabase.getDatabase(application).dao
    private val repository: FavRepository = FavRepository(favDao)

    val favList: LiveData<List<FavModel>> = repository.favList
    private val histList = repository.historyList
    /**
     * Holds the catalogue value read once at construction; no code here sets a new value.
     */
    val allModels: LiveData<List<WallpaperModel>> = MutableLiveData(WallpaperRepository.instance.wallpapers)

    /**
     * Emits only after both allModels and favList have a value, then maps each favourite list
     * through favToWallpapers.
     */
    val favAllWallpaperList = allModels.asFlow().combine(favList.asFlow()) { list1, list2 ->
        list2.favToWallpapers()
    }.asLiveData(Dispatchers.Default)

    val historyAllWallpaperList = allModels.asFlow().combine(histList.asFlow()) { list1, list2 ->
        list2.historyToWallpapers()
    }.asLiveData(Dispatchers.Default)

    fun deleteFav(favModel: FavModel): Job = viewModelScope.launch(Dispatchers.Default) {
        repository.deleteFav(favModel)
    }

    fun insertFav(favModel: FavModel): Job = viewModelScope.launch(Dispatchers.Default) {
        repository.insertFav(favModel)
    }

    fun insertHistory(historyModel: HistoryModel): Job = viewModelScope.launch(Dispatchers.Default) {
        repository.insertHistory(historyModel)
    }
}

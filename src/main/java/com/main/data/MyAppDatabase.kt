/*
 * Holds one process-wide Room database for the wallpaper data and exposes its DAO through an
 * abstract property that Room implements. Callers reach it only through getDatabase, which builds
 * it on first use from the application context.
 */
package com.main.data;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import dao.WallpaperDao;

abstract class MyAppDatabase: RoomDatabase() {

    abstract val dao: WallpaperDao

    companion object  {

        @Volatile
        private var instance : MyAppDatabase? = null
        
        // Lazily creates the shared instance under a lock and keeps it.
        fun getDatabase(context: Context): MyAppDatabase {


            return   instance ?: synchronized(this) {

                // The second null check inside the lock stops two threads that both saw null from
                // each building a database.
                instance ?: getInstance(context).also { instance = it }
            }
        }

        private fun getInstance(context:Context) : MyAppDatabase {
            return Room.databaseBuilder(context.applicationContext, MyAppDatabase::class.java,
                 "wallpaper_room_database"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}

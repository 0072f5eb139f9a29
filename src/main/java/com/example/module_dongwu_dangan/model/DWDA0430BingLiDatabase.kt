/*
 * Builds one Room database file, dongWuBingLi0430.db, holding only the 病历信息 entity table, and
 * hands out its DAO; callers reach it through getInstance, which builds the database on first use
 * and reuses it afterwards.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(
    version = 1,
    entities = [
        DWDA0430BingLiEntity::class
    ],
    exportSchema = false
)
abstract class DWDA0430BingLiDatabase : RoomDatabase() {

    abstract fun dao(): DWDA0430BingLiDao

    companion object {
        @Volatile
        private var instance: DWDA0430BingLiDatabase? = null

        fun getInstance(): DWDA0430BingLiDatabase {
            return instance ?: synchronized(this) {
                // Second check inside the lock: a thread that waited here while another built the
                // database returns that instance instead of building a second one.
                instance?.let { return it }
                // BaseApplication.application must be set before the first call, or the !! throws
                // NullPointerException.
                val application = BaseApplication.application!!
                val dongWuBingLi0430 = Room.databaseBuilder(
                    application,
                    DWDA0430BingLiDatabase::class.java,
                    "dongWuBingLi0430.db"
                ).build()
                instance = dongWuBingLi0430
                dongWuBingLi0430
            }
        }
    }
}

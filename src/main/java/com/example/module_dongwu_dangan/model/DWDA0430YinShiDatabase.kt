/*
 * Room database holding only the yinshi table, in dongWuYinShi0430.db, built once and shared.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [DWDA0430YinShiEntity::class], version = 1, exportSchema = false)
abstract class DWDA0430YinShiDatabase : RoomDatabase() {
    abstract fun dao(): DWDA0430YinShiDao

    companion object {
        @Volatile
        private var instance: DWDA0430YinShiDatabase? = null

        /**
         * The volatile field lets later callers skip the lock. The repeat check under the lock
         * keeps a single instance when first calls race.
         */
        fun getInstance(): DWDA0430YinShiDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                BaseApplication.application!!,
                DWDA0430YinShiDatabase::class.java,
                "dongWuYinShi0430.db"
            ).build().also { instance = it }
        }
    }
}

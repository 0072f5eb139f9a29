/*
 * Room database holding only the tizhong table, in the file dongWuTiZhong0430.db. It is shared
 * through one lazily built instance.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [DWDA0430TiZhongEntity::class], version = 1, exportSchema = false)
abstract class DWDA0430TiZhongDatabase : RoomDatabase() {
    abstract fun dao(): DWDA0430TiZhongDao

    companion object {
        @Volatile
        private var instance: DWDA0430TiZhongDatabase? = null

        /**
         * The volatile read skips the lock once the instance is built. The second check inside the
         * lock stops two first callers from each building a database. BaseApplication.application
         * must already be set, or the !! throws.
         */
        fun getInstance(): DWDA0430TiZhongDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                BaseApplication.application!!,
                DWDA0430TiZhongDatabase::class.java,
                "dongWuTiZhong0430.db"
            ).build().also { instance = it }
        }
    }
}

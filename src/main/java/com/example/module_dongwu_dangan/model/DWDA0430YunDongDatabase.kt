/*
 * Room database holding only the yundong table, in dongWuYunDong0430.db, with one shared, lazily
 * built instance.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [DWDA0430YunDongEntity::class], version = 1, exportSchema = false)
abstract class DWDA0430YunDongDatabase : RoomDatabase() {
    abstract fun dao(): DWDA0430YunDongDao

    companion object {
        @Volatile
        private var instance: DWDA0430YunDongDatabase? = null

        /**
         * After the volatile read misses, the second check under the companion lock stops
         * concurrent first callers from building two databases. BaseApplication.application must
         * be set first.
         */
        fun getInstance(): DWDA0430YunDongDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                BaseApplication.application!!,
                DWDA0430YunDongDatabase::class.java,
                "dongWuYunDong0430.db"
            ).build().also { instance = it }
        }
    }
}

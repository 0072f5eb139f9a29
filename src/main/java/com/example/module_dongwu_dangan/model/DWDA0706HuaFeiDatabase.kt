/*
 * Room database for the dongwuhuafei table, in dongwuhuafei0706.db, reached through a single
 * lazily created instance.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [DWDA0706HuaFeiEntity::class], version = 1, exportSchema = false)
abstract class DWDA0706HuaFeiDatabase : RoomDatabase() {
    abstract fun dao(): DWDA0706HuaFeiDao

    companion object {
        @Volatile
        private var instance: DWDA0706HuaFeiDatabase? = null

        /**
         * 获取数据库实例
         */
        fun getInstance(): DWDA0706HuaFeiDatabase = instance ?: synchronized(this) {
            // The second check under the lock makes racing first calls share one build. The
            // version is 1 with no migrations, so changing the entity's columns without raising it
            // makes Room refuse to open an existing file.
            instance ?: Room.databaseBuilder(
                BaseApplication.application!!,
                DWDA0706HuaFeiDatabase::class.java,
                "dongwuhuafei0706.db"
            ).build().also { instance = it }
        }
    }
}

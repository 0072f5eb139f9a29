/*
 * Holds the single Room database that stores ChatEntity rows and hands out their ChatDao.
 * getInstance builds the database on the first call and caches it, so later calls reuse the same
 * instance.
 */
package com.lansadex.module_maogoufanyi.model.viewModel

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module_maogoufanyi.model.entity.ChatEntity

@Database(
    entities = [ChatEntity::class],
    version = 1,
    exportSchema = false
)
internal abstract class CustomDatabase : RoomDatabase() {
    abstract fun dao(): ChatDao

    companion object {
        /**
         * Volatile lets other threads see the assigned instance without taking the lock.
         */
        @Volatile
        private var instance: CustomDatabase? = null

        /**
         * Builds the shared "custom.db" on first use; BaseApplication.application must be
         * non-null, else this throws.
         */
        fun getInstance(): CustomDatabase {
            return instance ?: synchronized(this) {
                // The second null check stops two threads that both saw null from each building a
                // database.
                instance ?: Room.databaseBuilder(BaseApplication.application!!, CustomDatabase::class.java, "custom.db")
                    .build()
                    .also { instance = it }
            }
        }
    }
}

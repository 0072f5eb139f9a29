/*
 * Room database for table diary1020, stored in file diary1020.db and reached only through one
 * lazily built instance.
 */
package com.example.module_riji.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [RJ1020Entity::class], version = 1, exportSchema = false)
abstract class RJ1020Database: RoomDatabase() {
    companion object {
        @Volatile
        private var instance: RJ1020Database? = null
        fun getInstance(): RJ1020Database {
            // The volatile read skips locking once built; the recheck under the lock stops
            // concurrent first calls from building two databases.
            return instance ?: synchronized(this) {
                if (instance == null) instance = Room.databaseBuilder(
                    BaseApplication.application!!,
                    RJ1020Database::class.java,
                    "diary1020.db"
                ).build()
                instance!!
            }
        }
    }
    abstract fun dao(): RJ1020Dao
}

/*
 * Provides one process-wide Room database, schedule0326.db, that holds RC0326Entity rows and
 * exposes RC0326Dao.
 */
package com.example.module_richeng.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(
    entities = [RC0326Entity::class], version = 1, exportSchema = false
)
internal abstract class RC0326Database : RoomDatabase() {
    abstract fun dao(): RC0326Dao

    companion object {

        @Volatile
        private var instance: RC0326Database? = null

        fun getInstance(): RC0326Database {
            // The volatile field is read without a lock and read again under synchronized, so
            // concurrent first calls build only one instance. BaseApplication.application must
            // already be set.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!, RC0326Database::class.java, "schedule0326.db"
                ).build().also { instance = it }
            }
        }
    }
}

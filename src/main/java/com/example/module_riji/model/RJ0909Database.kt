/*
 * Room database holding the single RJ0909Entity table in diary0909.db, built once and shared
 * across the process.
 */
package com.example.module_riji.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(
    entities = [RJ0909Entity::class],
    version = 1,
    exportSchema = false,
    autoMigrations = [
    ]
)
abstract class RJ0909Database : RoomDatabase() {
    abstract fun dao(): RJ0909Dao

    companion object {
        @Volatile
        private var instance: RJ0909Database? = null
        /**
         * Double-checked locking: Volatile publishes the built instance to other threads, and the
         * second null check inside the lock stops two threads from building two databases.
         */
        fun getInstance(): RJ0909Database {
            if (instance == null) synchronized(this) {
                if (instance == null) instance = Room.databaseBuilder(
                    BaseApplication.application!!,
                    RJ0909Database::class.java, "diary0909.db"
                ).build()
            }
            return instance!!
        }
    }
}

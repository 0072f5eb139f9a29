/*
 * Room database for the schedule1022 entity, built on first getInstance call and returned as the
 * same object afterwards.
 */
package com.example.module_richeng.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [RC1022Entity::class], version = 1, exportSchema = false)
internal abstract class RC1022Database : RoomDatabase() {

    abstract fun dao(): RC1022Dao

    companion object {
        @Volatile
        private var instance: RC1022Database? = null

        fun getInstance(): RC1022Database {
            // The volatile read skips locking once built, and the re-check inside synchronized
            // stops two racing threads from each building one; BaseApplication.application must
            // already be set or !! throws.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!, RC1022Database::class.java, "schedule1022.db"
                ).build().also { instance = it }
            }
        }
    }
}

/*
 * Single lazily built Room database, file diary1210.db, for RJ1210Entity; RJ1110Converter is
 * registered so Room can map entity field types it cannot store directly.
 */
package com.example.module_riji.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [RJ1210Entity::class], version = 1, exportSchema = false)
@TypeConverters(RJ1110Converter::class)
abstract class RJ1210Database : RoomDatabase() {
    abstract fun dao(): RJ1210Dao

    companion object {
        private var instance: RJ1210Database? = null

        /**
         * Synchronized so concurrent first calls share one instance; BaseApplication.application
         * must be set before the first call, or the !! throws.
         */
        fun getInstance(): RJ1210Database = synchronized(this) {
            instance ?: Room.databaseBuilder(
                BaseApplication.application!!, RJ1210Database::class.java, "diary1210.db"
            ).build().also { instance = it }
        }
    }
}

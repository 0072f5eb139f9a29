/*
 * Room database file diary1111.db holding the RJ1111Entity table, kept as one lazily built
 * instance.
 */
package com.example.module_riji.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [RJ1111Entity::class], version = 1, exportSchema = false)
abstract class RJ1111Database : RoomDatabase() {
    abstract fun dao(): RJ1111Dao

    companion object {
        private var instance: RJ1111Database? = null

        /**
         * Locking on the companion stops two threads building separate databases; the first call
         * throws NullPointerException if BaseApplication.application is still null.
         */
        fun getInstance(): RJ1111Database = synchronized(this) {
            instance ?: Room.databaseBuilder(
                BaseApplication.application!!, RJ1111Database::class.java, "diary1111.db"
            ).build().also { instance = it }
        }
    }
}

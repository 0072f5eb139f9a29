/*
 * Declares the Room database over the diary entity table and registers the list converter. It also
 * builds one shared instance per process on first use, from the base application context.
 */
package com.example.module_riji.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.lansadex.lib_base.app.BaseApplication

@Database(
    entities = [
        RJ0121Entity::class
    ],
    version = 2
)
@TypeConverters(RJ0121Converter::class)
abstract class RJ0121Database : RoomDatabase() {
    abstract fun dao(): RJ0121Dao

    companion object {
        @Volatile
        private var instance: RJ0121Database? = null

        fun getInstance(): RJ0121Database {
            // The unlocked read is the fast path. The second check inside synchronized stops two
            // threads from each building a database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!,
                    RJ0121Database::class.java,
                    "diary0121.db"
                ).build().also {
                    instance = it
                }
            }
        }
    }
}

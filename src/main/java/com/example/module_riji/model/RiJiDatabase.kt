/*
 * Provides one Room database stored in diary0000.db for riji_table, built lazily on the first
 * getInstance call and using RiJiConverter for pair-list columns.
 */
package com.example.module_riji.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [RiJiEntity::class], version = 1)
@TypeConverters(RiJiConverter::class)
internal abstract class RiJiDatabase: RoomDatabase() {
    abstract fun dao(): RiJiDao

    companion object {
        @Volatile
        private var instance: RiJiDatabase? = null

        fun getInstance(): RiJiDatabase =
            instance ?: synchronized(this) {
                // Throws NullPointerException if BaseApplication.application is not yet set.
                val application = BaseApplication.application!!
                instance ?: Room.databaseBuilder(application, RiJiDatabase::class.java, "diary0000.db").build().also { instance = it }
            }
    }
}

/*
 * Builds one shared Room database for the diary table on the first getInstance call and hands out
 * its data access object.
 */
package com.example.module_riji.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [RJ1110Entity::class], version = 1, exportSchema = false)
@TypeConverters(RJ1110Converter::class)
abstract class RJ1110Database : RoomDatabase() {
    abstract fun dao(): RJ1110Dao

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully assigned instance.
         */
        @Volatile
        private var instance: RJ1110Database? = null

        fun getInstance(): RJ1110Database {
            if (instance == null) {
                synchronized(this) {
                    // Rechecked inside the lock so two racing first calls build only one database.
                    instance = instance ?: Room.databaseBuilder(
                        BaseApplication.application!!,
                        RJ1110Database::class.java,
                        "diary1110.db"
                    ).build()
                }
            }
            return instance!!
        }
    }
}

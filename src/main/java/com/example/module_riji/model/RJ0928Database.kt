/*
 * Provides a single lazily built Room database holding the tb_riji0928 table, and uses
 * RJ0928Converter for its list column. The volatile field plus the re-check inside synchronized
 * means concurrent first calls build only one instance.
 */
package com.example.module_riji.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [RJ0928Entity::class], version = 1)
@TypeConverters(RJ0928Converter::class)
abstract class RJ0928Database : RoomDatabase() {

    abstract fun dao(): RJ0928Dao

    companion object {
        @Volatile
        private var instance: RJ0928Database? = null

        fun getInstance(): RJ0928Database {
            return instance ?: synchronized(this) {
                instance?.let { return it }
                // BaseApplication.application must already be set before the first call, or this
                // throws.
                val application = BaseApplication.application!!
                Room.databaseBuilder(application, RJ0928Database::class.java, "diary0928.db").build()
                    .also { instance = it }
            }
        }

    }

}

/*
 * Room database for the xc table, built lazily as one instance per process by getInstance, from
 * which callers then get the DAO.
 */
package com.example.module_xiangce.model


import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [XCEntity::class], version = Config.SQLiteVersion)
abstract class XCDatabase: RoomDatabase() {

    abstract fun dao(): XCDao

    companion object {
        @Volatile
        private var instance: XCDatabase? = null
        fun getInstance(): XCDatabase {
            return instance ?: synchronized(this) {
                // Checked again inside the lock, so two threads that both pass the first check
                // build only one database.
                instance?.let { return it }
                val database = Room.databaseBuilder(
                    BaseApplication.application!!, XCDatabase::class.java, "xc0926.db"
                ).build()
                instance = database
                database
            }
        }
    }

}

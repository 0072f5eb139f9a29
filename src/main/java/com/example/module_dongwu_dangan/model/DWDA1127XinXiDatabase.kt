/*
 * Holds one process-wide Room database, stored in the file dongWuXinXi1127.db. It is built lazily
 * from the application context, and callers reach the dao through getInstance.
 */
package com.example.module_dongwu_dangan.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [DWDA1127XinXiEntity::class], version = 1, exportSchema = false)
abstract class DWDA1127XinXiDatabase : RoomDatabase() {
    abstract fun dao(): DWDA1127XinXiDao

    companion object {
        @Volatile
        private var instance: DWDA1127XinXiDatabase? = null

        fun getInstance(): DWDA1127XinXiDatabase {
            // The volatile read skips the lock once the database is built. The check inside the
            // lock stops two threads from both building it.
            return instance ?: synchronized(this) {
                instance?.let { return it }
                // Throws if BaseApplication.application is still null.
                val app: Context = BaseApplication.application!!
                val db = Room.databaseBuilder(app, DWDA1127XinXiDatabase::class.java, "dongWuXinXi1127.db").build()
                instance = db
                db
            }
        }
    }
}

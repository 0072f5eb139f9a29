/*
 * Room database that stores RC0205Entity rows in schedule0205.db and gives one lazily built shared
 * instance through getInstance.
 */
package com.example.module_richeng.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [RC0205Entity::class], version = 1,exportSchema = false)
internal abstract class RC0205Database : RoomDatabase() {

    abstract fun dao(): RC0205Dao

    companion object {
        @Volatile
        private var instance: RC0205Database? = null

        fun getInstance(): RC0205Database {
            // Double-checked locking: the second null check inside synchronized stops two threads
            // from each building a database, and @Volatile makes the stored instance visible to
            // all threads.
            return instance ?: synchronized(this) {
                // BaseApplication.application must be set before the first call, otherwise the !!
                // throws.
                instance ?: Room.databaseBuilder(BaseApplication.application!!, RC0205Database::class.java, "schedule0205.db").build().also {
                    instance=it
                }
            }
        }
    }

}

/*
 * Room database holding the three RC1219 entity tables, with RC1219Converter registered for their
 * set columns. getInstance lazily builds one shared instance using double-checked locking.
 */
package com.example.module_richeng.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [RC1219Entity::class, RC1219BillEntity::class, RC1219TaskEntity::class], version = 1, exportSchema = false)
@TypeConverters(RC1219Converter::class)
internal abstract class RC1219Database : RoomDatabase() {

    abstract fun dao(): RC1219Dao

    companion object {
        /**
         * Volatile makes a write by one thread visible to others, so the unlocked null check sees
         * a fully built instance.
         */
        @Volatile
        private var instance: RC1219Database? = null

        fun getInstance(): RC1219Database {
            if (instance == null) {
                synchronized(this) {
                    // Re-checking under the lock stops two threads that both saw null from
                    // building two databases.
                    if (instance == null) instance = Room
                        .databaseBuilder(
                            BaseApplication.application!!,
                            RC1219Database::class.java,
                            "schedule1219.db"
                        )
                        .build()
                }
            }
            return instance!!
        }
    }
}

/*
 * Holds a single Room database for the bq table, seeded from a bundled asset file when first
 * created, and exposes its DAO through getInstance().
 */
package com.example.module_biao_qing_bao.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.lansadex.lib_base.app.BaseApplication

/**
 * 表情包数据
 */
@Database(
    entities = [BQBEntity::class],
    version = 1
)
@TypeConverters(value = [BQBConverter::class])
abstract class BQBDatabase : RoomDatabase() {

    abstract fun dao(): BQBDao

    companion object {
        @Volatile
        private var instance: BQBDatabase? = null

        fun getInstance(): BQBDatabase {
            // The volatile read skips locking once the database is built, and the second check
            // inside the lock stops two racing threads from each building one.
            return instance ?: synchronized(this) {
                instance?.let { return it }
                val db = Room.databaseBuilder(
                    BaseApplication.application!!,
                    BQBDatabase::class.java,
                    "biaoqingbao.db"
                ).createFromAsset("biaoqingbao.db").build()
                instance = db
                db
            }
        }

    }
}

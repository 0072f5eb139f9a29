/*
 * Room database holding only the training-record table, shared across the process as one lazily
 * built instance whose dao() serves DWDA0706XunLianDao.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [DWDA0706XunLianEntity::class], version = 1)
abstract class DWDA0706XunLianDatabase : RoomDatabase() {

    abstract fun dao(): DWDA0706XunLianDao

    companion object {
        @Volatile
        private var instance: DWDA0706XunLianDatabase? = null

        /**
         * 获取数据库实例
         */
        fun getInstance(): DWDA0706XunLianDatabase = instance ?: synchronized(this) {
            // This second check runs inside the lock, so a thread that waited while another built
            // the database reuses that instance instead of building a second one.
            instance ?: Room.databaseBuilder(
                BaseApplication.application!!,
                DWDA0706XunLianDatabase::class.java,
                "dongwuxunlian0706.db"
            ).build().also { instance = it }
        }
    }
}

/*
 * Provides the Room database for the check_in table of AC1208Entity rows, built lazily as one
 * shared instance from the base application context. getInstance reads the volatile field without
 * a lock, then checks again inside a synchronized block before building. Databases at version 1
 * are upgraded to version 2 by MIGRATION_1_2, and callers reach the table through dao.
 */
package com.lansadex.module_artcreation.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [AC1208Entity::class], version = 2, exportSchema = false)
abstract class AC1208DataBase : RoomDatabase() {
    companion object {
        @Volatile
        private var instance: AC1208DataBase? = null

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // NOT NULL needs a default so existing rows stay valid, and 0 matches the entity's
                // default type.
                db.execSQL("ALTER TABLE check_in ADD COLUMN type INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE check_in ADD COLUMN extra TEXT")
            }
        }

        fun getInstance(): AC1208DataBase {
            if (instance != null) return instance!!
            synchronized(this) {
                // A thread that waited on the lock while another built the database returns that
                // instance instead of building a second one.
                instance?.let { return it }
                instance = Room.databaseBuilder(
                    BaseApplication.application!!, AC1208DataBase::class.java, "AC1208.db"
                )
                    .addMigrations(MIGRATION_1_2)
                    .build()
                return instance!!
            }
        }
    }

    abstract val dao: AC1208Dao
}

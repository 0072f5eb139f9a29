/*
 * Room database for AC1124Entity, stored in AC1124.db at schema version 3. getInstance builds it
 * lazily, once, as a shared singleton. Databases at version 1 or 2 are upgraded by running the
 * listed migrations in order.
 */
package com.lansadex.module_artcreation.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database([AC1124Entity::class], version = 3, exportSchema = false)
abstract class AC1124DataBase : RoomDatabase() {

    abstract fun getDao(): AC1124Dao

    companion object {

        @Volatile
        private var instance: AC1124DataBase? = null

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE ac1124 ADD COLUMN projectPath TEXT")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // NOT NULL needs a default, so existing rows get type 0, which matches the
                // entity's FREE default.
                db.execSQL("ALTER TABLE ac1124 ADD COLUMN type INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE ac1124 ADD COLUMN extra TEXT")
            }
        }

        fun getInstance(): AC1124DataBase {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        // BaseApplication.application must be set before the first call, or the !!
                        // throws.
                        instance = Room.databaseBuilder(
                            BaseApplication.application!!,
                            AC1124DataBase::class.java,
                            "AC1124.db"
                        ).addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                            .build()
                    }
                }
            }
            return instance!!
        }

    }

}

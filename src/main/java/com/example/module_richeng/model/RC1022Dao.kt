/*
 * Room access to the schedule1022 table. It has three suspend writes, whose update and delete
 * match rows by primary key. It also has two Flow queries sorted by date, which Room re-runs on
 * table changes, and a one-shot list of distinct dates.
 */
package com.example.module_richeng.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
internal interface RC1022Dao {

    @Insert
    suspend fun add(entity: RC1022Entity)

    @Update
    suspend fun update(entity: RC1022Entity)

    @Delete
    suspend fun delete(entity: RC1022Entity)

    @Query("SELECT * FROM schedule1022 ORDER BY date ASC")
    fun getDataFlow(): Flow<List<RC1022Entity>>

    /**
     * The range is half-open: with min 100 and max 200, a row dated 100 is included and one dated
     * 200 is not, so back-to-back ranges never share rows.
     */
    @Query("SELECT * FROM schedule1022 WHERE date >= :min AND date < :max ORDER BY date ASC")
    fun getDataFlow(min: Long, max: Long): Flow<List<RC1022Entity>>

    @Query("SELECT DISTINCT date FROM schedule1022 WHERE date >= :min AND date < :max ORDER BY date ASC")
    suspend fun getDateIn(min: Long, max: Long): List<@JvmSuppressWildcards Long>
}

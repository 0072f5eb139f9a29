/*
 * Room DAO for the check_in table, with suspend insert, delete and update calls and Flow queries
 * that emit again whenever the table changes, filtered by type plus a date or timestamp range.
 */
package com.lansadex.module_artcreation.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface AC1208Dao {
    /**
     * REPLACE makes an insert whose primary key already exists overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entity: AC1208Entity)

    @Delete
    suspend fun delete(entity: AC1208Entity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: AC1208Entity)

    /**
     * BETWEEN includes both bounds.
     */
    @Query("SELECT * FROM check_in WHERE date between :dateMin and :dateMax and type = :type")
    fun getDataFlow(dateMin: Long, dateMax: Long, type: Int): Flow<List<AC1208Entity>>

    /**
     * Returns only the date column, one string per matching row, with duplicates kept.
     */
    @Query("SELECT date FROM check_in WHERE date between :dateMin and :dateMax and type = :type")
    fun getYMDDataFlow(dateMin: Long, dateMax: Long, type: Int): Flow<List<String>>

    /**
     * The "date" column holds the yyyyMMdd text, the millis are in "timestamp": these two filter
     * by time on that column, for the callers that pass millisecond bounds.
     */
    @Query("SELECT * FROM check_in WHERE timestamp between :timeMin and :timeMax and type = :type")
    fun getTimestampDataFlow(timeMin: Long, timeMax: Long, type: Int): Flow<List<AC1208Entity>>

    @Query("SELECT date FROM check_in WHERE timestamp between :timeMin and :timeMax and type = :type")
    fun getTimestampYMDDataFlow(timeMin: Long, timeMax: Long, type: Int): Flow<List<String>>

    /**
     * Matches one exact date string, so ymd must use the same text form as the stored date column.
     */
    @Query("SELECT * FROM check_in where date = :ymd and type = :type")
    fun getTodayDataFlow(ymd: String, type: Int): Flow<List<AC1208Entity>>
}

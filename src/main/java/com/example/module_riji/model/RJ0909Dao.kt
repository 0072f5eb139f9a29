/*
 * Room queries and writes for RJ0909 entries; each Flow query emits its list again whenever the
 * table changes.
 */
package com.example.module_riji.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface RJ0909Dao {
    /**
     * ABORT makes inserting an existing primary key throw, so edits to existing rows must go
     * through update.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(entity: RJ0909Entity)

    @Query("select * from ${RJ0909Entity.TABLE_NAME} order by date desc")
    fun getDataFlow(): Flow<List<RJ0909Entity>>

    /**
     * Exact match: only rows whose date equals the given value are returned.
     */
    @Query("select * from ${RJ0909Entity.TABLE_NAME} where date=:date")
    fun getDataFlow(date: Long): Flow<List<RJ0909Entity>>

    /**
     * Matches sortDate by string equality.
     */
    @Query("select * from ${RJ0909Entity.TABLE_NAME} where sortDate=:sortDate")
    fun getDataFlow(sortDate: String): Flow<List<RJ0909Entity>>

    /**
     * between includes both ends, so min and max dates match; each date appears once, newest
     * first.
     */
    @Query("select DISTINCT date from ${RJ0909Entity.TABLE_NAME} where date between :min and :max order by date desc")
    suspend fun getDateIn(min: Long, max: Long): List<@JvmSuppressWildcards Long>

    /**
     * Delete and update locate the row by its primary key.
     */
    @Delete
    suspend fun delete(entity: RJ0909Entity)

    @Update
    suspend fun update(entity: RJ0909Entity)
}

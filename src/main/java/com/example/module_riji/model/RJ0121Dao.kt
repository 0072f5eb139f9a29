/*
 * Room queries for diary rows: newest-first Flow lists filtered by type, optionally within a date
 * range, plus a date lookup and suspend insert, update and delete.
 */
package com.example.module_riji.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface RJ0121Dao {
    @Query("select * from RJ0121Entity where type=:type order by date desc")
    fun getDataFlow(type: Int): Flow<List<RJ0121Entity>>

    /**
     * Covers rows of every type, and "between" includes both ends of the range.
     */
    @Query("select date from RJ0121Entity where date between :min and :max")
    suspend fun getDateIn(min: Long, max: Long): List<Long>

    @Query("select * from RJ0121Entity where type=:type and date between :min and :max order by date desc")
    fun getDataFlow(type: Int, min: Long, max: Long): Flow<List<RJ0121Entity>>

    @Insert
    suspend fun add(entity: RJ0121Entity)

    @Update
    suspend fun update(entity: RJ0121Entity)

    @Delete
    suspend fun delete(entity: RJ0121Entity)
}

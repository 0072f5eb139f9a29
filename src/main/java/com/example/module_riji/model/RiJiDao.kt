/*
 * Room data access for riji_table: two Flow queries that emit again whenever the table changes,
 * plus suspend insert, update and delete.
 */
package com.example.module_riji.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
internal interface RiJiDao {
    @Query("select * from riji_table")
    fun getDataFlow(): Flow<List<RiJiEntity>>

    /**
     * SQL between includes both ends, so rows dated exactly min or max are returned.
     */
    @Query("select * from riji_table where date between :min and :max")
    fun getDataFlow(min: Long, max: Long): Flow<List<RiJiEntity>>

    @Insert
    suspend fun add(entity: RiJiEntity)

    @Update
    suspend fun update(entity: RiJiEntity)

    @Delete
    suspend fun delete(entity: RiJiEntity)
}

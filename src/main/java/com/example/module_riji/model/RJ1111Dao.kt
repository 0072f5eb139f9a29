/*
 * Room DAO for table diary1111: suspend insert, update and delete, plus a Flow that re-emits the
 * whole table, newest date first, after each change.
 */
package com.example.module_riji.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface RJ1111Dao {
    @Insert
    suspend fun add(entity: RJ1111Entity)

    @Update
    suspend fun update(entity: RJ1111Entity)

    @Delete
    suspend fun delete(entity: RJ1111Entity)

    @Query("SELECT * FROM diary1111 order by date desc")
    fun getDataFlow(): Flow<List<RJ1111Entity>>
}

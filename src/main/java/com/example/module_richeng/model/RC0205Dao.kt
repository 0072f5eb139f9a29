/*
 * Room data access for the schedule0205 table, with suspend insert, delete and update, plus a Flow
 * of all rows sorted by date ascending that re-emits when the table changes.
 */
package com.example.module_richeng.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
internal interface RC0205Dao {

    @Insert
    suspend fun add(entity: RC0205Entity)

    @Delete
    suspend fun delete(entity: RC0205Entity)

    @Query("SELECT * FROM schedule0205 ORDER BY date ASC")
    fun getDataFlow(): Flow<List<RC0205Entity>>

    @Update
    suspend fun update(entity: RC0205Entity)

}

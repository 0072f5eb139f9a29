/*
 * Room DAO for table diary1210; besides suspend insert, update and delete, it streams the rows
 * whose ymd equals the given string, newest date first, re-emitting when the table changes.
 */
package com.example.module_riji.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface RJ1210Dao {
    @Insert
    suspend fun add(entity: RJ1210Entity)

    @Update
    suspend fun update(entity: RJ1210Entity)

    @Delete
    suspend fun delete(entity: RJ1210Entity)

    @Query("SELECT * FROM diary1210 where ymd = :ymd order by date desc")
    fun getDataFlow(ymd: String): Flow<List<RJ1210Entity>>
}

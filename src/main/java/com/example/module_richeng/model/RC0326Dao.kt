/*
 * Room DAO for the schedule_data table. Writes are suspend calls, and each query returns a Flow
 * that emits again when the table changes. Insert uses REPLACE, so an entity whose id already
 * exists overwrites that row.
 */
package com.example.module_richeng.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
internal interface RC0326Dao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entity: RC0326Entity)

    @Delete
    suspend fun delete(entity: RC0326Entity)

    @Update
    suspend fun update(entity: RC0326Entity)

    @Query("SELECT * FROM schedule_data ORDER BY date_time")
    fun getDataFlow(): Flow<List<RC0326Entity>>

    /**
     * This matches date_time as a text prefix of the given string, and its results come in no set
     * order.
     */
    @Query("SELECT * FROM schedule_data WHERE date_time LIKE :title || '%'")
    fun getDataFlow(title: String): Flow<List<RC0326Entity>>

    /**
     * Prefix match on the category (title): an empty string gives every row.
     */
    @Query("SELECT * FROM schedule_data WHERE title LIKE :title || '%' ORDER BY date_time")
    fun getDataFlowByTitle(title: String): Flow<List<RC0326Entity>>

}

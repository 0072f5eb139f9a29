/*
 * Room DAO for the yundong table: suspend single-entity writes and a Flow over all rows that
 * re-emits on change.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DWDA0430YunDongDao {
    @Insert
    suspend fun add(entity: DWDA0430YunDongEntity)

    /**
     * Update and delete match rows by primary key, so an id not in the table changes nothing.
     */
    @Update
    suspend fun update(entity: DWDA0430YunDongEntity)

    @Delete
    suspend fun delete(entity: DWDA0430YunDongEntity)

    /**
     * Newest date first.
     */
    @Query("SELECT * FROM yundong ORDER BY date DESC, id DESC")
    fun getDataFlow(): Flow<List<DWDA0430YunDongEntity>>
}

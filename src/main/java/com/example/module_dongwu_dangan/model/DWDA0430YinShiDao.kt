/*
 * Room DAO for the yinshi table: suspend single-entity writes and a Flow over all rows.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DWDA0430YinShiDao {
    /**
     * Room's default conflict strategy aborts, so inserting an id that already exists fails.
     */
    @Insert
    suspend fun add(entity: DWDA0430YinShiEntity)

    @Update
    suspend fun update(entity: DWDA0430YinShiEntity)

    @Delete
    suspend fun delete(entity: DWDA0430YinShiEntity)

    /**
     * Newest date first.
     */
    @Query("SELECT * FROM yinshi ORDER BY date DESC, id DESC")
    fun getDataFlow(): Flow<List<DWDA0430YinShiEntity>>
}

/*
 * Room access to DongWuXinXiEntity rows: suspend writes and lookups, plus a flow that emits the
 * whole table, newest id first, again whenever it changes.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DWDA1127XinXiDao {
    @Insert
    suspend fun add(entity: DWDA1127XinXiEntity)

    @Update
    suspend fun update(entity: DWDA1127XinXiEntity)

    @Delete
    suspend fun delete(entity: DWDA1127XinXiEntity)

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM DongWuXinXiEntity WHERE id = :id")
    suspend fun getById(id: Int): DWDA1127XinXiEntity?

    @Query("SELECT * FROM DongWuXinXiEntity ORDER BY id DESC")
    fun getDataFlow(): Flow<List<DWDA1127XinXiEntity>>

    /**
     * One-shot snapshot in the same order as getDataFlow.
     */
    @Query("SELECT * FROM DongWuXinXiEntity ORDER BY id DESC")
    suspend fun getAll(): List<DWDA1127XinXiEntity>
}

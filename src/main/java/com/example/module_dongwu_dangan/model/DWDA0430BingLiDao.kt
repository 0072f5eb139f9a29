/*
 * Room access object for the 病历信息 table: suspend methods insert, update, delete and count rows,
 * while the two Flow queries re-emit their lists whenever the table changes.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface DWDA0430BingLiDao {
    @Insert
    suspend fun add(entity: DWDA0430BingLiEntity)

    @Update
    suspend fun update(entity: DWDA0430BingLiEntity)

    @Delete
    suspend fun delete(entity: DWDA0430BingLiEntity)


    /**
     * In SQL, xinXiId = NULL is never true, so passing null here returns 0 and getDataFlow(null)
     * emits empty lists; rows with no pet are read through getDataFlowNoPet.
     */
    @Query("select count(id) from 病历信息 where xinXiId=:xinXiId")
    suspend fun countByPet(xinXiId: Int?): Int

    @Query("select * from 病历信息 where xinXiId=:xinXiId")
    fun getDataFlow(xinXiId: Int?): Flow<MutableList<DWDA0430BingLiEntity>>

    /**
     * The records saved without a pet (a list opened with no xinXiId).
     */
    @Query("select * from 病历信息 where xinXiId is null")
    fun getDataFlowNoPet(): Flow<MutableList<DWDA0430BingLiEntity>>
}

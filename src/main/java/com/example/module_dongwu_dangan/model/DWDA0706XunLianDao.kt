/*
 * Room access to training records in table dongwuxunlian: suspend insert, update and delete, and
 * two Flow queries that emit again, newest id first, whenever the table changes.
 */
package com.example.module_dongwu_dangan.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DWDA0706XunLianDao {

    @Insert
    suspend fun add(entity: DWDA0706XunLianEntity)

    @Update
    suspend fun update(entity: DWDA0706XunLianEntity)

    @Delete
    suspend fun delete(entity: DWDA0706XunLianEntity)

    /**
     * In SQL, xinxiId = NULL matches no row, so a null xinXiId yields an empty list.
     */
    @Query("SELECT * FROM dongwuxunlian WHERE xinxiId = :xinXiId ORDER BY id DESC")
    fun getDataFlow(xinXiId: Int?): Flow<List<DWDA0706XunLianEntity>>

    /**
     * The records saved without a pet (a list opened with no xinXiId), newest first.
     */
    @Query("SELECT * FROM dongwuxunlian WHERE xinxiId IS NULL ORDER BY id DESC")
    fun getDataFlowNoPet(): Flow<List<DWDA0706XunLianEntity>>
}

/*
 * Room data access for the xc table. Inserts replace rows with the same key, and delete and update
 * work by entity. Reads are filtered by the siMi flag, either once in ascending id order or as a
 * Flow in descending order.
 */
package com.example.module_xiangce.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface XCDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entity: XCEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entities: List<XCEntity>)

    @Delete
    suspend fun delete(entity: XCEntity)

    @Update
    suspend fun update(entity: XCEntity)

    @Query("select * from xc where siMi = :siMi order by id asc")
    suspend fun getData(siMi: Boolean): List<XCEntity>

    /**
     * The Flow emits again whenever the xc table changes.
     */
    @Query("select * from xc where siMi = :siMi order by id desc")
    fun getDataFlow(siMi: Boolean): Flow<List<XCEntity>>

}

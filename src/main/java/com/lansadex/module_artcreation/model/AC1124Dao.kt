/*
 * Room DAO for the ac1124 table. add returns the new row id. getDataFlow emits the rows of one
 * type, newest date first, and emits again whenever the table changes.
 */
package com.lansadex.module_artcreation.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface AC1124Dao {

    @Update
    suspend fun update(entity: AC1124Entity)

    @Delete
    suspend fun delete(entity: AC1124Entity)

    @Insert
    suspend fun add(entity: AC1124Entity): Long

    @Query("select * from ac1124 where type = :type order by date desc")
    fun getDataFlow(type: Int): Flow<List<AC1124Entity>>

}

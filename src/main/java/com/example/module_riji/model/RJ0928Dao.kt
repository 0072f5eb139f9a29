package com.example.module_riji.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface RJ0928Dao {

    /**
     * Room re-emits the whole table whenever tb_riji0928 changes; rows come in no set order.
     */
    @get:Query("SELECT * FROM tb_riji0928")
    val dataFlow: Flow<List<RJ0928Entity>>

    /**
     * Newest day first, so the rows of one day are neighbours (the list groups neighbouring rows by date).
     */
    @Query("SELECT * FROM tb_riji0928 order by date desc, id desc")
    fun getDataFlowByDate(): Flow<List<RJ0928Entity>>

    /**
     * Adding an entity whose id already exists replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entity: RJ0928Entity)

    @Update
    suspend fun update(entity: RJ0928Entity)

    @Delete
    suspend fun delete(entity: RJ0928Entity)

}

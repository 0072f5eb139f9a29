package com.example.module_dongwu_dangan.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DWDA0430TiZhongDao {
    @Insert
    suspend fun add(entity: DWDA0430TiZhongEntity)

    @Update
    suspend fun update(entity: DWDA0430TiZhongEntity)

    @Delete
    suspend fun delete(entity: DWDA0430TiZhongEntity)

    /**
     * The weights of one pet, or with a null xinXiId those saved without a pet; newest date first.
     */
    @Query("SELECT * FROM tizhong WHERE xinXiId IS :xinXiId ORDER BY date DESC, id DESC")
    fun getDataFlow(xinXiId: Int?): Flow<List<DWDA0430TiZhongEntity>>

    /**
     * Keeps the stored name of a pet's weights in step with the pet's name.
     */
    @Query("UPDATE tizhong SET mingChen = :mingChen WHERE xinXiId = :xinXiId")
    suspend fun updateMingChen(xinXiId: Int, mingChen: String)
}

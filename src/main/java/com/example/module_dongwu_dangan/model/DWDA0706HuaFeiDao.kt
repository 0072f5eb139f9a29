package com.example.module_dongwu_dangan.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DWDA0706HuaFeiDao {
    @Insert
    suspend fun add(entity: DWDA0706HuaFeiEntity)

    @Update
    suspend fun update(entity: DWDA0706HuaFeiEntity)

    @Delete
    suspend fun delete(entity: DWDA0706HuaFeiEntity)

    /**
     * One month's expenses (start inclusive, end exclusive) of a pet, or with a null xinXiId those
     * saved without a pet; newest date first.
     */
    @Query("SELECT * FROM dongwuhuafei WHERE xinXiId IS :xinXiId AND date >= :monthStart AND date < :monthEnd ORDER BY date DESC, id DESC")
    fun getMonthFlow(xinXiId: Int?, monthStart: Long, monthEnd: Long): Flow<List<DWDA0706HuaFeiEntity>>
}

/*
 * Room access to table diary1020 with suspend insert, update and delete, and year/month/day
 * queries; the calendar query emits each distinct fast_date of a month and re-emits when the table
 * changes.
 */
package com.example.module_riji.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface RJ1020Dao {

    //添加
    @Insert
    suspend fun add(entity: RJ1020Entity)

    //更新
    @Update
    suspend fun update(entity: RJ1020Entity)

    //删除
    @Delete
    suspend fun delete(entity: RJ1020Entity)

    //获取日历数据
    @Query("SELECT fast_date FROM diary1020 where year = :year and month = :month Group By fast_date")
    fun getCalendarDataFlow(year: Int, month: Int): Flow<List<String?>>

    //获取日历日期所选的数据
    @Query("SELECT * FROM diary1020 where year = :year and month = :month and day = :day")
    fun getSelectedDataFlow(year: Int, month: Int, day: Int): Flow<List<RJ1020Entity>>

    /**
     * One-shot form of the day query that returns current rows once instead of an observed flow.
     */
    @Query("SELECT * FROM diary1020 where year = :year and month = :month and day = :day")
    suspend fun getData(year: Int, month: Int, day: Int): List<RJ1020Entity>
}

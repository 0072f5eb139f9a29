/*
 * Room access to table diary1110 with suspend insert, update and delete, and two observed lists
 * with the newest date first, one of all rows and one filtered by type.
 */
package com.example.module_riji.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface RJ1110Dao {

    //添加
    @Insert
    suspend fun add(entity: RJ1110Entity)

    //更新
    @Update
    suspend fun update(entity: RJ1110Entity)

    //删除
    @Delete
    suspend fun delete(entity: RJ1110Entity)

    //获取全部列表
    @Query("SELECT * FROM diary1110 order by date desc")
    fun getDataFlow(): Flow<List<RJ1110Entity>>

    //按类型获取列表
    @Query("SELECT * FROM diary1110 where type = :type order by date desc")
    fun getDataFlow(type: Int): Flow<List<RJ1110Entity>>

}

package com.example.module_biao_qing_bao.model

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Parameters bind by name, so getBQB takes offset before limit. getBQBLight passes the pattern
 * unchanged, so callers supply any % wildcards.
 */
@Dao//数据访问接口
interface BQBDao {

    /**
     * 获取表情包数据
     * @param limit 条数
     * @param offset 偏移量
     */
    @Query("SELECT * FROM bq LIMIT :limit OFFSET :offset ")
    fun getBQB(offset: Int, limit: Int): List<BQBEntity>

    /**
     * 按标题模糊查询表情包
     * @param like 匹配模式
     */
    @Query("SELECT * FROM bq WHERE biaoti LIKE :like ")
    fun getBQBLight(like: String): List<BQBEntity>

    /**
     * 按图片地址查询表情包（image 列为图片地址的 JSON 数组）
     * @param image 图片地址
     */
    @Query("SELECT * FROM bq WHERE instr(image, :image) > 0 ")
    fun getBQBByImage(image: String): List<BQBEntity>

    /**
     * 随机获取一定数量的表情包
     * @param limit 条数
     */
    @Query("SELECT * FROM bq ORDER BY RANDOM() LIMIT :limit ")
    fun getBQBRandom(limit: Int): List<BQBEntity>

    /**
     * 自定义查询
     */
    @RawQuery
    fun getBQBCustom(query: SupportSQLiteQuery): List<BQBEntity>

}

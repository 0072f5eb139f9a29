/*
 * Room access to the Schedule1219 table: it adds, updates and deletes single entities, deletes
 * many rows by association, and runs date and week queries. The suspend methods must be called
 * from a coroutine. The Flow methods emit again whenever the table changes.
 */
package com.example.module_richeng.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
internal interface RC1219Dao {

    @Insert
    suspend fun add(entity: RC1219Entity)

    @Update
    suspend fun update(entity: RC1219Entity)

    @Delete
    suspend fun delete(entity: RC1219Entity)

    @Query("delete from Schedule1219 where date = :association")
    suspend fun delete(association: String)

    @Query("SELECT * FROM Schedule1219 WHERE date = :association ORDER BY createTime DESC")
    suspend fun getAssociationData(association: String): List<RC1219Entity>

    /**
     * Only rows strictly after date are returned, ordered by date ascending and, within one date,
     * newest createTime first.
     */
    @Query("SELECT * FROM Schedule1219 WHERE date > :date ORDER BY date, createTime DESC")
    fun getAllDataFlow(date: Long): Flow<List<RC1219Entity>>

    /**
     * This returns rows on exactly time, plus rows in (minDate, maxDate] whose type is at most
     * like.
     */
    @Query("SELECT * FROM Schedule1219 WHERE date = :time OR (date > :minDate AND date <= :maxDate AND type <= :like) ORDER BY createTime DESC")
    suspend fun getDayData(like: Int, time: Long, minDate: Long, maxDate: Long): List<RC1219Entity>

    /**
     * Unlike the overload above, there is no exact-time row, and type must be at least like.
     */
    @Query("SELECT * FROM Schedule1219 WHERE (date > :minDate AND date <= :maxDate AND type >= :like) ORDER BY createTime DESC")
    suspend fun getDayData(like: Int, minDate: Long, maxDate: Long): List<RC1219Entity>

    /**
     * The count is emitted again after each insert or delete, so observers can react to the table
     * becoming empty.
     */
    @Query("SELECT COUNT(*) FROM Schedule1219")
    fun getCountFlow(): Flow<Int>

    /**
     * This removes every row sharing the association value in one statement; zero matches is not
     * an error.
     */
    @Query("delete from Schedule1219 where association = :association")
    suspend fun deleteAssociation(association: String)

    @Query("SELECT * FROM Schedule1219 WHERE association = :association ORDER BY createTime DESC")
    suspend fun getAssociationRows(association: String): List<RC1219Entity>

    /**
     * One day's reminders: one-off rows dated in (startDate, endDate], plus weekly rows whose week set
     * ("0|3|5") holds week and whose time of day is after startTime.
     */
    @Query("SELECT * FROM Schedule1219 WHERE (week = '' AND date > :startDate AND date <= :endDate) OR (week != '' AND ('|' || week || '|') LIKE '%|' || :week || '|%' AND time > :startTime) ORDER BY time")
    suspend fun getDayData(startTime: Long, startDate: Long, endDate: Long, week: Int): List<RC1219Entity>

    /**
     * A whole day's reminders: one-off rows dated in [startDate, endDate), plus weekly rows whose week set
     * holds week.
     */
    @Query("SELECT * FROM Schedule1219 WHERE (week = '' AND date >= :startDate AND date < :endDate) OR (week != '' AND ('|' || week || '|') LIKE '%|' || :week || '|%') ORDER BY time")
    suspend fun getDayData(startDate: Long, endDate: Long, week: Int): List<RC1219Entity>
}

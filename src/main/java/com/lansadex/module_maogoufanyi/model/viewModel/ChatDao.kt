/*
 * Declares the Room access for chathistory, which reads one pet's rows after a cutoff date and
 * inserts rows.
 */
package com.lansadex.module_maogoufanyi.model.viewModel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lansadex.module_maogoufanyi.model.entity.ChatEntity

@Dao
internal interface ChatDao {
    /**
     * The cutoff is strict, so a row dated exactly at it is left out.
     */
    @Query("SELECT * FROM chathistory WHERE pet = :pet And date > :date ORDER BY date DESC")
    fun getEntityList(date: Long, pet: String): List<ChatEntity>

    /**
     * A row whose id already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ChatEntity)
}

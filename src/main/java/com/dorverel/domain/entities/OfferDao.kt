/*
 * Room query interface over the offer table, reading and writing whole OfferEntity rows.
 */
package com.dorverel.domain.entities

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface OfferDao {
    @Query("SELECT * FROM offer")
    fun getAll(): List<OfferEntity>

    @Query("SELECT * FROM offer WHERE id IN (:offerIds)")
    fun loadAllByIds(offerIds: IntArray): List<OfferEntity>

    /**
     * Both arguments are LIKE patterns; LIMIT 1 returns one arbitrary match, or null if none.
     */
    @Query("SELECT * FROM offer WHERE title LIKE :first AND " +
            "productName LIKE :last LIMIT 1")
    fun findByName(first: String, last: String): OfferEntity?

    @Insert
    fun insertAll(vararg offers: OfferEntity)

    @Delete
    fun delete(offer: OfferEntity)
}

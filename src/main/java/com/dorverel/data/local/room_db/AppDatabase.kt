/*
 * Declares the Room database at schema version 1, with a single OfferEntity table reached through
 * offerDao.
 */
package com.dorverel.data.local.room_db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dorverel.domain.entities.OfferDao
import com.dorverel.domain.entities.OfferEntity

@Database(entities = [OfferEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase(){

    abstract fun offerDao(): OfferDao
}

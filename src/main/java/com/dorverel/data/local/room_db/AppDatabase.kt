package com.dorverel.data.local.room_db

import androidx.room.RoomDatabase
import com.dorverel.domain.entities.OfferDao

abstract class AppDatabase : RoomDatabase(){

    abstract fun offerDao(): OfferDao
}

/*
 * Supplies the default Firebase Realtime Database's root reference as an app-wide singleton.
 * getInstance() uses the default Firebase app, which must be initialized before the first request.
 */
package com.dorverel.di

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    /**
     * The root reference; RealtimeDatabase walks down from it.
     */
    @Provides
    @Singleton
    fun provideRealTimeDBReference(): DatabaseReference = FirebaseDatabase.getInstance().reference
}

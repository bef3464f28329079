package com.dorverel.di

import com.dorverel.data.local.objects.PlacesCarts
import com.dorverel.domain.repo.user.IPlacesCarts
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One cart store for the whole app, so every screen and repository sees the same carts.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PlaceCartModule {

    @Binds
    @Singleton
    abstract fun bindMerchantAuthRepository(impl: PlacesCarts): IPlacesCarts
}

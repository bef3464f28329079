/*
 * Exposes ConnectivityObserver as IConnectivityObserver. It is unscoped, so each injection gets
 * whatever ConnectivityObserver's own binding yields.
 */
package com.dorverel.di

import com.dorverel.data.repo.network.ConnectivityObserver
import com.dorverel.domain.network.IConnectivityObserver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object NetworkObserverModule {

    @Provides
    fun provideNetworkConnectivity(connectivityObserver: ConnectivityObserver): IConnectivityObserver =
        connectivityObserver
}

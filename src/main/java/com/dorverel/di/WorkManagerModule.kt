package com.dorverel.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component. Workers are built by the HiltWorkerFactory that
 * DorverelApplication hands to WorkManager, so this module needs no bindings of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
object WorkManagerModule

package com.dorverel.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; nothing there asks for a database binding, so it holds none.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule

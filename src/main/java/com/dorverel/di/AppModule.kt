package com.dorverel.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; none of its bindings is used there, so it holds none.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule

/*
 * Supplies one encrypted key-value store and a data source built on top of it, both scoped to the
 * singleton component. Dagger passes the first binding's result into the second, so the data
 * source reads and writes the encrypted file. Keys are encrypted with the deterministic AES256-SIV
 * scheme, so the same name always maps to the same stored key and can be looked up; values use
 * AES256-GCM.
 */
package com.dorverel.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.dorverel.data.local.shared_preference.ISharedPreferencesDataSource
import com.dorverel.data.local.shared_preference.SharedPreferencesDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Because this is an object, callers reach its methods through INSTANCE, and there is no module
 * instance to supply.
 */
@Module
@InstallIn(SingletonComponent::class)
object SharedPreferencesModule {

    /**
     * The same file, master key and schemes as util.SharedPrefManager, so values one of them
     * saves (the token, the user type) the other reads.
     */
    @Provides
    @Singleton
    fun provideEncryptedSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            "DORVEREL_SHARED_PREF_CACHE",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )

    @Provides
    @Singleton
    fun provideISharedPreferencesDataSource(sharedPreferences: SharedPreferences): ISharedPreferencesDataSource =
        SharedPreferencesDataSource(sharedPreferences)
}

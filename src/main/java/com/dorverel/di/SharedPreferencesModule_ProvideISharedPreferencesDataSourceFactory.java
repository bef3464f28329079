/*
 * Dagger factory for the SharedPreferencesDataSource binding. get() pulls the SharedPreferences
 * from its provider and passes it to the module method through the static helper, which rejects a
 * null result. The factory holds a provider rather than an instance, so the preferences are
 * obtained only when a data source is requested.
 */
package com.dorverel.di;

import android.content.SharedPreferences;
import com.dorverel.data.local.shared_preference.ISharedPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesModule_ProvideISharedPreferencesDataSourceFactory implements Factory<ISharedPreferencesDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesModule_ProvideISharedPreferencesDataSourceFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ISharedPreferencesDataSource get() {
    // The preferences are fetched on each call; whether they are shared depends on the provider
    // given to create().
    return provideISharedPreferencesDataSource(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesModule_ProvideISharedPreferencesDataSourceFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesModule_ProvideISharedPreferencesDataSourceFactory(sharedPreferencesProvider);
  }

  public static ISharedPreferencesDataSource provideISharedPreferencesDataSource(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideISharedPreferencesDataSource(sharedPreferences));
  }
}

/*
 * Builds SharedPreferenceManager objects by taking an ISharedPreferencesDataSource from a stored
 * Provider each time get() runs and passing it to the constructor. create and the public
 * constructor make equal factories. newInstance skips the Provider for callers that already hold a
 * data source.
 */
package com.dorverel.data.local.shared_preference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferenceManager_Factory implements Factory<SharedPreferenceManager> {
  // Resolved only when get() is called, not when the factory is built.
  private final Provider<ISharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public SharedPreferenceManager_Factory(
      Provider<ISharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  @Override
  public SharedPreferenceManager get() {
    return newInstance(sharedPreferencesDataSourceProvider.get());
  }

  public static SharedPreferenceManager_Factory create(
      Provider<ISharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new SharedPreferenceManager_Factory(sharedPreferencesDataSourceProvider);
  }

  public static SharedPreferenceManager newInstance(
      ISharedPreferencesDataSource sharedPreferencesDataSource) {
    return new SharedPreferenceManager(sharedPreferencesDataSource);
  }
}

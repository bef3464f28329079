/*
 * Supplies SharedPreferencesDataSource objects by fetching a SharedPreferences from its Provider
 * on each get() and passing it to newInstance, which calls the constructor. The factory keeps no
 * instance of its own, so any sharing across calls depends on what the Provider returns.
 */
package com.dorverel.data.local.shared_preference;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesDataSource_Factory implements Factory<SharedPreferencesDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesDataSource get() {
    // There is no null check here, so a null from the Provider reaches the constructor unchanged.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesDataSource_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesDataSource newInstance(SharedPreferences sharedPreferences) {
    return new SharedPreferencesDataSource(sharedPreferences);
  }
}

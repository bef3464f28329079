/*
 * Dagger factory for the encrypted SharedPreferences binding. The component calls get(), which
 * reads a Context from the provider and runs the module method through the static helper. get()
 * keeps no result, so each call builds a new instance.
 */
package com.dorverel.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is taken from the provider on every call rather than held in a field.
    return provideEncryptedSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideEncryptedSharedPreferences(Context context) {
    // Throws if the module returns null, since a @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideEncryptedSharedPreferences(context));
  }
}

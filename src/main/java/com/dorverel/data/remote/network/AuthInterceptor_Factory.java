/*
 * Builds AuthInterceptor objects, each given the SharedPreferenceManager that its Provider returns
 * when get() runs. create matches the constructor, and newInstance lets a caller pass the manager
 * directly.
 */
package com.dorverel.data.remote.network;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  // Read on every get() call and never cached here, so whether interceptors share a manager
  // depends entirely on the Provider.
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public AuthInterceptor_Factory(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(sharedPreferenceManagerProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new AuthInterceptor_Factory(sharedPreferenceManagerProvider);
  }

  public static AuthInterceptor newInstance(
      SharedPreferenceManager sharedPreferenceManager) {
    return new AuthInterceptor(sharedPreferenceManager);
  }
}

/*
 * Dagger factory that collects AuthInterceptor and HttpLoggingInterceptor from their providers and
 * passes them, in that order, to NetworkModule.provideOkHttpClient.
 */
package com.dorverel.di;

import com.dorverel.data.remote.network.AuthInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // Both providers are read only in get(), so neither interceptor exists while the factory is
  // being built.
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<AuthInterceptor> authInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order matches the module's parameters, and the module adds AuthInterceptor
    // before logging. Swapping them in the module would change what gets logged.
    return provideOkHttpClient(authInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(Provider<AuthInterceptor> authInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // Makes a new factory on each call, because it holds two providers.
    return new NetworkModule_ProvideOkHttpClientFactory(authInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AuthInterceptor authInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
    // Throws if the module returns null, so no null client reaches Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(authInterceptor, httpLoggingInterceptor));
  }
}

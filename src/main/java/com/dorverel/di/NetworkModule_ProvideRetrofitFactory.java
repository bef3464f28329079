/*
 * Dagger factory that collects a Context, the OkHttp client and Moshi from three providers and
 * builds Retrofit through NetworkModule.provideRetrofit.
 */
package com.dorverel.di;

import android.content.Context;
import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the context, client and Moshi are fetched in
    // that order on every get(). With singleton scopes, the client and Moshi come back as the same
    // objects.
    return provideRetrofit(contextProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    // Makes a new factory on each call, since it carries three providers.
    return new NetworkModule_ProvideRetrofitFactory(contextProvider, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(Context context, OkHttpClient okHttpClient, Moshi moshi) {
    // The module reads base_url from the context. A null Retrofit throws here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(context, okHttpClient, moshi));
  }
}

/*
 * Dagger factory that makes MerchantService from Retrofit. It keeps only the Retrofit provider and
 * creates nothing until get().
 */
package com.dorverel.di;

import com.dorverel.data.remote.service.MerchantService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideMerchantServiceFactory implements Factory<MerchantService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMerchantServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerchantService get() {
    // Each get() asks NetworkModule again. Keeping one MerchantService relies on the module's
    // @Singleton scope, not on this class.
    return provideMerchantService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMerchantServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMerchantServiceFactory(retrofitProvider);
  }

  public static MerchantService provideMerchantService(Retrofit retrofit) {
    // A null MerchantService from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMerchantService(retrofit));
  }
}

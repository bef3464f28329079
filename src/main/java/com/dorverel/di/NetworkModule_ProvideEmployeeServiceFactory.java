/*
 * Dagger factory that turns the shared Retrofit from its provider into an EmployeeService on each
 * get().
 */
package com.dorverel.di;

import com.dorverel.data.remote.service.EmployeeService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideEmployeeServiceFactory implements Factory<EmployeeService> {
  // Read only inside get(), so Retrofit is not built while the factory is created.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEmployeeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeeService get() {
    // Each call reaches the module again. Keeping one service depends on the module's @Singleton
    // scope.
    return provideEmployeeService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideEmployeeServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEmployeeServiceFactory(retrofitProvider);
  }

  public static EmployeeService provideEmployeeService(Retrofit retrofit) {
    // NetworkModule.INSTANCE is the Kotlin object's single instance, so no module is passed in. A
    // null service throws.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEmployeeService(retrofit));
  }
}

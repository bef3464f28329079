/*
 * Dagger factory that yields IConnectivityObserver by passing the ConnectivityObserver from its
 * provider through NetworkObserverModule.
 */
package com.dorverel.di;

import com.dorverel.data.repo.network.ConnectivityObserver;
import com.dorverel.domain.network.IConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkObserverModule_ProvideNetworkConnectivityFactory implements Factory<IConnectivityObserver> {
  // Typed to the concrete class, which its own binding builds; this factory only widens it to the
  // interface.
  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  public NetworkObserverModule_ProvideNetworkConnectivityFactory(Provider<ConnectivityObserver> connectivityObserverProvider) {
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  @Override
  public IConnectivityObserver get() {
    // Unscoped: whether repeated get() calls share one observer depends on ConnectivityObserver's
    // binding, not on this factory.
    return provideNetworkConnectivity(connectivityObserverProvider.get());
  }

  public static NetworkObserverModule_ProvideNetworkConnectivityFactory create(Provider<ConnectivityObserver> connectivityObserverProvider) {
    return new NetworkObserverModule_ProvideNetworkConnectivityFactory(connectivityObserverProvider);
  }

  public static IConnectivityObserver provideNetworkConnectivity(ConnectivityObserver connectivityObserver) {
    // Throws rather than inject a null observer.
    return Preconditions.checkNotNullFromProvides(NetworkObserverModule.INSTANCE.provideNetworkConnectivity(connectivityObserver));
  }
}

/*
 * Dagger factory that asks its Context provider on each get() and passes the result to
 * LocationModule.provideFusedLocationProviderClient.
 */
package com.dorverel.di;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  // A Provider rather than a Context, so the context is fetched only when get() runs.
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideFusedLocationProviderClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(contextProvider.get());
  }

  public static LocationModule_ProvideFusedLocationProviderClientFactory create(Provider<Context> contextProvider) {
    // Returns a new factory each time, because each one carries its own provider.
    return new LocationModule_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
    // A null result from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideFusedLocationProviderClient(context));
  }
}

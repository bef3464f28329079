/*
 * Dagger factory for PlacesClient. Each get() takes a Context from its provider and calls
 * LocationModule.providePlacesClient, which first initializes Places when needed.
 */
package com.dorverel.di;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationModule_ProvidePlacesClientFactory implements Factory<PlacesClient> {
  private final Provider<Context> contextProvider;

  public LocationModule_ProvidePlacesClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesClient get() {
    // get() itself caches nothing. The @Singleton on the module method is what limits the app to
    // one client.
    return providePlacesClient(contextProvider.get());
  }

  public static LocationModule_ProvidePlacesClientFactory create(Provider<Context> contextProvider) {
    return new LocationModule_ProvidePlacesClientFactory(contextProvider);
  }

  public static PlacesClient providePlacesClient(Context context) {
    // Throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.providePlacesClient(context));
  }
}

/*
 * Builds a Geocoder through LocationModule, taking the context from its provider on each get().
 */
package com.dorverel.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideGeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(contextProvider.get());
  }

  public static LocationModule_ProvideGeocoderFactory create(Provider<Context> contextProvider) {
    return new LocationModule_ProvideGeocoderFactory(contextProvider);
  }

  // Static, so it can be called with a Context and no factory instance.
  public static Geocoder provideGeocoder(Context context) {
    // If the module returns null, checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideGeocoder(context));
  }
}

/*
 * Produces DefaultLocationTracker objects from three Providers: a FusedLocationProviderClient, a
 * Geocoder and the Application. get() asks each Provider and forwards the results to newInstance,
 * which calls the tracker's constructor in the same argument order. The Providers are stored at
 * construction and resolved only inside get(), so each call may receive fresh dependency objects.
 */
package com.dorverel.data.location;

import android.app.Application;
import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultLocationTracker_Factory implements Factory<DefaultLocationTracker> {
  private final Provider<FusedLocationProviderClient> locationClientProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<Application> applicationProvider;

  public DefaultLocationTracker_Factory(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<Geocoder> geocoderProvider, Provider<Application> applicationProvider) {
    this.locationClientProvider = locationClientProvider;
    this.geocoderProvider = geocoderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultLocationTracker get() {
    // Java evaluates arguments left to right, so the location client is fetched first, then the
    // geocoder, then the application. If one Provider throws, the later ones are never called.
    return newInstance(locationClientProvider.get(), geocoderProvider.get(), applicationProvider.get());
  }

  public static DefaultLocationTracker_Factory create(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<Geocoder> geocoderProvider, Provider<Application> applicationProvider) {
    return new DefaultLocationTracker_Factory(locationClientProvider, geocoderProvider, applicationProvider);
  }

  public static DefaultLocationTracker newInstance(
      FusedLocationProviderClient locationClient, Geocoder geocoder, Application application) {
    return new DefaultLocationTracker(locationClient, geocoder, application);
  }
}

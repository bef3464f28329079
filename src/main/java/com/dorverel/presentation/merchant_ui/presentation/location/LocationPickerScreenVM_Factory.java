/*
 * Builds a LocationPickerScreenVM from four injected values: a PlacesClient, a
 * FusedLocationProviderClient, a Geocoder and a SavedStateHandle. The injector keeps an instance
 * made by create(). Each get() then reads every Provider once and hands the values to
 * newInstance(), which calls the constructor in that fixed argument order.
 */
package com.dorverel.presentation.merchant_ui.presentation.location;

import android.location.Geocoder;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPickerScreenVM_Factory implements Factory<LocationPickerScreenVM> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only when get() runs,
   * once per ViewModel built, not when the factory is created.
   */
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LocationPickerScreenVM_Factory(Provider<PlacesClient> placesClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Geocoder> geocoderProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.placesClientProvider = placesClientProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.geocoderProvider = geocoderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LocationPickerScreenVM get() {
    // Each call builds a new ViewModel. The providers decide whether their values are shared
    // between calls.
    return newInstance(placesClientProvider.get(), fusedLocationProviderClientProvider.get(), geocoderProvider.get(), savedStateHandleProvider.get());
  }

  public static LocationPickerScreenVM_Factory create(
      Provider<PlacesClient> placesClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Geocoder> geocoderProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LocationPickerScreenVM_Factory(placesClientProvider, fusedLocationProviderClientProvider, geocoderProvider, savedStateHandleProvider);
  }

  /**
   * Builds from values that are already resolved, bypassing the providers. The argument order must
   * match the LocationPickerScreenVM constructor.
   */
  public static LocationPickerScreenVM newInstance(PlacesClient placesClient,
      FusedLocationProviderClient fusedLocationProviderClient, Geocoder geocoder,
      SavedStateHandle savedStateHandle) {
    return new LocationPickerScreenVM(placesClient, fusedLocationProviderClient, geocoder, savedStateHandle);
  }
}

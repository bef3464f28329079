/*
 * Builds NearbyOffersFeatureVM instances from two providers. get() reads the Application and the
 * SavedStateHandle and passes them to newInstance. create wraps the providers in a new factory,
 * and newInstance builds the view model directly. Nothing is cached, so every get() returns a new
 * view model.
 */
package com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyOffersFeatureVM_Factory implements Factory<NearbyOffersFeatureVM> {
  /**
   * This provider is typed as Application, so the view model is always built with the application
   * object.
   */
  private final Provider<Application> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NearbyOffersFeatureVM_Factory(Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NearbyOffersFeatureVM get() {
    // Both providers are read on each call, with the context first to match the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get());
  }

  public static NearbyOffersFeatureVM_Factory create(Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NearbyOffersFeatureVM_Factory(contextProvider, savedStateHandleProvider);
  }

  public static NearbyOffersFeatureVM newInstance(Application context,
      SavedStateHandle savedStateHandle) {
    return new NearbyOffersFeatureVM(context, savedStateHandle);
  }
}

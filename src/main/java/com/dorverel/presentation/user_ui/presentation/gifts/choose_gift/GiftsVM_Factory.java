/*
 * Builds GiftsVM objects for the dependency graph from two providers, one for a SavedStateHandle
 * and one for a UserGiftsUC. Each get() call asks both providers for a value and passes them to
 * newInstance, which calls the GiftsVM constructor, so every call returns a new GiftsVM. create
 * wraps the providers in a factory, and newInstance also works alone with ready-made arguments.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.UserGiftsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftsVM_Factory implements Factory<GiftsVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserGiftsUC> giftsUCProvider;

  public GiftsVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserGiftsUC> giftsUCProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.giftsUCProvider = giftsUCProvider;
  }

  @Override
  public GiftsVM get() {
    // Providers are read only here, at call time, so holding the factory does not resolve either
    // dependency.
    return newInstance(savedStateHandleProvider.get(), giftsUCProvider.get());
  }

  public static GiftsVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserGiftsUC> giftsUCProvider) {
    return new GiftsVM_Factory(savedStateHandleProvider, giftsUCProvider);
  }

  public static GiftsVM newInstance(SavedStateHandle savedStateHandle, UserGiftsUC giftsUC) {
    return new GiftsVM(savedStateHandle, giftsUC);
  }
}

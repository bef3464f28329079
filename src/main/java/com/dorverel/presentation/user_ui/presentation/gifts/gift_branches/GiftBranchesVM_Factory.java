/*
 * Builds GiftBranchesVM objects from two providers, one for a SavedStateHandle and one for a
 * UserGiftsUC. Each get() call pulls a value from both providers and hands them to newInstance,
 * which calls the GiftBranchesVM constructor, so every call yields a new GiftBranchesVM. create
 * wraps the providers in a new factory, and newInstance can be used on its own with ready
 * arguments.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches;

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
public final class GiftBranchesVM_Factory implements Factory<GiftBranchesVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserGiftsUC> giftsUCProvider;

  public GiftBranchesVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserGiftsUC> giftsUCProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.giftsUCProvider = giftsUCProvider;
  }

  @Override
  public GiftBranchesVM get() {
    // Both providers are asked again on each call, so whether instances are shared depends on how
    // the providers are scoped.
    return newInstance(savedStateHandleProvider.get(), giftsUCProvider.get());
  }

  public static GiftBranchesVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<UserGiftsUC> giftsUCProvider) {
    return new GiftBranchesVM_Factory(savedStateHandleProvider, giftsUCProvider);
  }

  public static GiftBranchesVM newInstance(SavedStateHandle savedStateHandle, UserGiftsUC giftsUC) {
    return new GiftBranchesVM(savedStateHandle, giftsUC);
  }
}

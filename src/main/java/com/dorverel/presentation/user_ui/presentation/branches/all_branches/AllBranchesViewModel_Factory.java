/*
 * Builds AllBranchesViewModel instances for Dagger. The constructor, or create, stores one
 * Provider per dependency. Each get call then asks both providers for a value and passes the
 * values to newInstance, which calls the view model constructor. This class does not decide
 * whether a provider hands back a shared object or a new one.
 */
package com.dorverel.presentation.user_ui.presentation.branches.all_branches;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceBranchesUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBranchesViewModel_Factory implements Factory<AllBranchesViewModel> {
  private final Provider<GetPlaceBranchesUC> getPlaceBranchesUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AllBranchesViewModel_Factory(Provider<GetPlaceBranchesUC> getPlaceBranchesUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlaceBranchesUCProvider = getPlaceBranchesUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Both providers are read again on every call, so each view model gets whatever the providers
   * return at that moment. The argument types differ, so passing them in the wrong order would
   * fail to compile rather than wire the wrong dependency.
   */
  @Override
  public AllBranchesViewModel get() {
    return newInstance(getPlaceBranchesUCProvider.get(), savedStateHandleProvider.get());
  }

  public static AllBranchesViewModel_Factory create(
      Provider<GetPlaceBranchesUC> getPlaceBranchesUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AllBranchesViewModel_Factory(getPlaceBranchesUCProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from values the caller has already resolved, with no providers
   * involved. get also goes through this method, so there is a single place where the constructor
   * is called.
   */
  public static AllBranchesViewModel newInstance(GetPlaceBranchesUC getPlaceBranchesUC,
      SavedStateHandle savedStateHandle) {
    return new AllBranchesViewModel(getPlaceBranchesUC, savedStateHandle);
  }
}

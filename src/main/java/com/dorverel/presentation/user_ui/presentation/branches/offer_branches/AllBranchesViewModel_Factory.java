/*
 * Builds the offer_branches AllBranchesViewModel from a BranchesUC and a SavedStateHandle. This
 * class has the same simple name as the all_branches one but lives in its own package. The
 * constructor, or create, stores one Provider per dependency. Each get reads both providers and
 * passes the values to newInstance, which calls the view model constructor directly.
 */
package com.dorverel.presentation.user_ui.presentation.branches.offer_branches;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.place_details.BranchesUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBranchesViewModel_Factory implements Factory<AllBranchesViewModel> {
  private final Provider<BranchesUC> getOfferBranchesUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AllBranchesViewModel_Factory(Provider<BranchesUC> getOfferBranchesUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getOfferBranchesUCProvider = getOfferBranchesUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Both providers are asked for a value on every call; nothing is cached in this factory between
   * view models.
   */
  @Override
  public AllBranchesViewModel get() {
    return newInstance(getOfferBranchesUCProvider.get(), savedStateHandleProvider.get());
  }

  public static AllBranchesViewModel_Factory create(
      Provider<BranchesUC> getOfferBranchesUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AllBranchesViewModel_Factory(getOfferBranchesUCProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model from values that are already resolved. get routes through here too,
   * so constructor changes only need editing in one place.
   */
  public static AllBranchesViewModel newInstance(BranchesUC getOfferBranchesUC,
      SavedStateHandle savedStateHandle) {
    return new AllBranchesViewModel(getOfferBranchesUC, savedStateHandle);
  }
}

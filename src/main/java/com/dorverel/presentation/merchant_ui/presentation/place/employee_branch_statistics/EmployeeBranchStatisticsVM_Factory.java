/*
 * Builds EmployeeBranchStatisticsVM instances for dependency injection from four providers: use
 * cases for place offers, place comments and offer replacements, plus a SavedStateHandle. get()
 * pulls one value from each provider and passes them to newInstance(), which calls the
 * constructor. create() only stores the providers.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.place_statistics.GetOfferReplacementsUC;
import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC;
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeBranchStatisticsVM_Factory implements Factory<EmployeeBranchStatisticsVM> {
  /**
   * Providers are held rather than values, so each get() fetches what the graph supplies at that
   * moment instead of reusing values captured at construction.
   */
  private final Provider<GetPlaceOffersUC> getPlaceOffersUCProvider;

  private final Provider<GetPlaceCommentsUC> getPlaceCommentsUCProvider;

  private final Provider<GetOfferReplacementsUC> getOfferReplacementsUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EmployeeBranchStatisticsVM_Factory(Provider<GetPlaceOffersUC> getPlaceOffersUCProvider,
      Provider<GetPlaceCommentsUC> getPlaceCommentsUCProvider,
      Provider<GetOfferReplacementsUC> getOfferReplacementsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlaceOffersUCProvider = getPlaceOffersUCProvider;
    this.getPlaceCommentsUCProvider = getPlaceCommentsUCProvider;
    this.getOfferReplacementsUCProvider = getOfferReplacementsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EmployeeBranchStatisticsVM get() {
    // Providers are read left to right in constructor order, and every call produces a new
    // ViewModel. An exception from any provider propagates out before construction.
    return newInstance(getPlaceOffersUCProvider.get(), getPlaceCommentsUCProvider.get(), getOfferReplacementsUCProvider.get(), savedStateHandleProvider.get());
  }

  public static EmployeeBranchStatisticsVM_Factory create(
      Provider<GetPlaceOffersUC> getPlaceOffersUCProvider,
      Provider<GetPlaceCommentsUC> getPlaceCommentsUCProvider,
      Provider<GetOfferReplacementsUC> getOfferReplacementsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EmployeeBranchStatisticsVM_Factory(getPlaceOffersUCProvider, getPlaceCommentsUCProvider, getOfferReplacementsUCProvider, savedStateHandleProvider);
  }

  /**
   * Static path for a caller that already holds all four dependencies; it skips the providers
   * entirely.
   */
  public static EmployeeBranchStatisticsVM newInstance(GetPlaceOffersUC getPlaceOffersUC,
      GetPlaceCommentsUC getPlaceCommentsUC, GetOfferReplacementsUC getOfferReplacementsUC,
      SavedStateHandle savedStateHandle) {
    return new EmployeeBranchStatisticsVM(getPlaceOffersUC, getPlaceCommentsUC, getOfferReplacementsUC, savedStateHandle);
  }
}

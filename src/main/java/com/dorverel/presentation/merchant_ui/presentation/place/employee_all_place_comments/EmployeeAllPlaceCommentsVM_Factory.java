/*
 * Builds EmployeeAllPlaceCommentsVM instances for Dagger from two providers, one for
 * GetPlaceCommentsUC and one for SavedStateHandle. Each get() resolves both providers and passes
 * the values through newInstance to the view model constructor.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers instead of resolved values, so the factory can be reused for many view models.
 */
public final class EmployeeAllPlaceCommentsVM_Factory implements Factory<EmployeeAllPlaceCommentsVM> {
  private final Provider<GetPlaceCommentsUC> getPlaceCommentsUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EmployeeAllPlaceCommentsVM_Factory(Provider<GetPlaceCommentsUC> getPlaceCommentsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlaceCommentsUCProvider = getPlaceCommentsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EmployeeAllPlaceCommentsVM get() {
    // Both providers are asked again on each call, so each call yields a new view model.
    return newInstance(getPlaceCommentsUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static EmployeeAllPlaceCommentsVM_Factory create(
      Provider<GetPlaceCommentsUC> getPlaceCommentsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EmployeeAllPlaceCommentsVM_Factory(getPlaceCommentsUCProvider, savedStateHandleProvider);
  }

  /**
   * The comments use case comes first and the saved state second, in the same order as the
   * EmployeeAllPlaceCommentsVM constructor.
   */
  public static EmployeeAllPlaceCommentsVM newInstance(GetPlaceCommentsUC getPlaceCommentsUC,
      SavedStateHandle savedStateHandle) {
    return new EmployeeAllPlaceCommentsVM(getPlaceCommentsUC, savedStateHandle);
  }
}

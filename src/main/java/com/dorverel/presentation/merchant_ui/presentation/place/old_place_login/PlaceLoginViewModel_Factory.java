/*
 * Builds a PlaceLoginViewModel for Dagger. The factory stores an EmployeeUseCase provider and
 * resolves it on each get call. newInstance then passes the resolved use case straight to the view
 * model's constructor.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.old_place_login;

import com.dorverel.domain.usecase.EmployeeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceLoginViewModel_Factory implements Factory<PlaceLoginViewModel> {
  private final Provider<EmployeeUseCase> employeeUseCaseProvider;

  public PlaceLoginViewModel_Factory(Provider<EmployeeUseCase> employeeUseCaseProvider) {
    this.employeeUseCaseProvider = employeeUseCaseProvider;
  }

  @Override
  public PlaceLoginViewModel get() {
    // The provider is queried on every call, so each view model gets whatever instance the
    // provider's scope yields.
    return newInstance(employeeUseCaseProvider.get());
  }

  public static PlaceLoginViewModel_Factory create(
      Provider<EmployeeUseCase> employeeUseCaseProvider) {
    return new PlaceLoginViewModel_Factory(employeeUseCaseProvider);
  }

  public static PlaceLoginViewModel newInstance(EmployeeUseCase employeeUseCase) {
    return new PlaceLoginViewModel(employeeUseCase);
  }
}

/*
 * Builds ExchangeCouponRepository objects by combining an EmployeeService and a
 * SharedPreferenceManager taken from two Providers. Resolution happens inside get(), left to
 * right, and newInstance then calls the repository constructor in the same order. No instance is
 * cached between calls.
 */
package com.dorverel.data.repo.emplyee;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;
import com.dorverel.data.remote.service.EmployeeService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeCouponRepository_Factory implements Factory<ExchangeCouponRepository> {
  private final Provider<EmployeeService> employeeServiceProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  // Only stores the Providers, so a null Provider goes unnoticed until get() dereferences it and
  // throws NullPointerException.
  public ExchangeCouponRepository_Factory(Provider<EmployeeService> employeeServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.employeeServiceProvider = employeeServiceProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public ExchangeCouponRepository get() {
    return newInstance(employeeServiceProvider.get(), sharedPreferenceManagerProvider.get());
  }

  public static ExchangeCouponRepository_Factory create(
      Provider<EmployeeService> employeeServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ExchangeCouponRepository_Factory(employeeServiceProvider, sharedPreferenceManagerProvider);
  }

  // Static entry point for callers that already hold both dependencies and need no Provider.
  public static ExchangeCouponRepository newInstance(EmployeeService employeeService,
      SharedPreferenceManager sharedPreferenceManager) {
    return new ExchangeCouponRepository(employeeService, sharedPreferenceManager);
  }
}

/*
 * Supplies EmployeeAuthRepository objects that combine an EmployeeService with a
 * SharedPreferenceManager. Both come from Providers held since construction. get() resolves them,
 * service first and manager second, and passes them to newInstance, which calls the repository
 * constructor in that argument order.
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
public final class EmployeeAuthRepository_Factory implements Factory<EmployeeAuthRepository> {
  private final Provider<EmployeeService> employeeServiceProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  // A null Provider is not rejected here; it fails with NullPointerException on the first get()
  // call.
  public EmployeeAuthRepository_Factory(Provider<EmployeeService> employeeServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.employeeServiceProvider = employeeServiceProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public EmployeeAuthRepository get() {
    return newInstance(employeeServiceProvider.get(), sharedPreferenceManagerProvider.get());
  }

  public static EmployeeAuthRepository_Factory create(
      Provider<EmployeeService> employeeServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new EmployeeAuthRepository_Factory(employeeServiceProvider, sharedPreferenceManagerProvider);
  }

  // Static, so callers already holding both dependencies can build a repository without any
  // Provider.
  public static EmployeeAuthRepository newInstance(EmployeeService employeeService,
      SharedPreferenceManager sharedPreferenceManager) {
    return new EmployeeAuthRepository(employeeService, sharedPreferenceManager);
  }
}

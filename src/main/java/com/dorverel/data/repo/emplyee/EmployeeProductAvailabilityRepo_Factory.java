/*
 * Makes EmployeeProductAvailabilityRepo objects, each holding an EmployeeService and a
 * SharedPreferenceManager. get() pulls one value from each stored Provider, service before
 * manager, and hands them to newInstance, which calls the constructor. create builds the same
 * factory as the public constructor.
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
public final class EmployeeProductAvailabilityRepo_Factory implements Factory<EmployeeProductAvailabilityRepo> {
  private final Provider<EmployeeService> employeeServiceProvider;

  // Kept as a Provider rather than a value, so the manager is looked up at each get() call instead
  // of being fixed when the factory is made.
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public EmployeeProductAvailabilityRepo_Factory(
      Provider<EmployeeService> employeeServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.employeeServiceProvider = employeeServiceProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public EmployeeProductAvailabilityRepo get() {
    return newInstance(employeeServiceProvider.get(), sharedPreferenceManagerProvider.get());
  }

  public static EmployeeProductAvailabilityRepo_Factory create(
      Provider<EmployeeService> employeeServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new EmployeeProductAvailabilityRepo_Factory(employeeServiceProvider, sharedPreferenceManagerProvider);
  }

  // Usable without a factory when both dependencies are already at hand; it passes them through
  // unchanged.
  public static EmployeeProductAvailabilityRepo newInstance(EmployeeService employeeService,
      SharedPreferenceManager sharedPreferenceManager) {
    return new EmployeeProductAvailabilityRepo(employeeService, sharedPreferenceManager);
  }
}

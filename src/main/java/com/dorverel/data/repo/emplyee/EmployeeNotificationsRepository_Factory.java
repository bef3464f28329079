/*
 * Produces EmployeeNotificationsRepository objects from an EmployeeService and a
 * SharedPreferenceManager. The factory stores the two Providers at construction and resolves them
 * only inside get(), service first and then manager. newInstance then runs the constructor with
 * the same argument order.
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
public final class EmployeeNotificationsRepository_Factory implements Factory<EmployeeNotificationsRepository> {
  private final Provider<EmployeeService> employeeServiceProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public EmployeeNotificationsRepository_Factory(
      Provider<EmployeeService> employeeServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.employeeServiceProvider = employeeServiceProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public EmployeeNotificationsRepository get() {
    // Every call builds a separate repository with new, so any sharing happens only through what
    // the two Providers return.
    return newInstance(employeeServiceProvider.get(), sharedPreferenceManagerProvider.get());
  }

  public static EmployeeNotificationsRepository_Factory create(
      Provider<EmployeeService> employeeServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new EmployeeNotificationsRepository_Factory(employeeServiceProvider, sharedPreferenceManagerProvider);
  }

  // Public and static, so a repository can be made from ready objects without building a factory.
  // No null checks are done.
  public static EmployeeNotificationsRepository newInstance(EmployeeService employeeService,
      SharedPreferenceManager sharedPreferenceManager) {
    return new EmployeeNotificationsRepository(employeeService, sharedPreferenceManager);
  }
}

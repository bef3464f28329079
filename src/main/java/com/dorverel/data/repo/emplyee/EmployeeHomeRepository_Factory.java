/*
 * Creates EmployeeHomeRepository objects from three dependencies: an EmployeeService, a
 * SharedPreferenceManager and a RealtimeDatabase. get() asks each stored Provider in that order
 * and forwards the results to newInstance, which calls the repository constructor. create and the
 * public constructor yield the same factory, and neither touches the Providers.
 */
package com.dorverel.data.repo.emplyee;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;
import com.dorverel.data.remote.firebase.RealtimeDatabase;
import com.dorverel.data.remote.service.EmployeeService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeHomeRepository_Factory implements Factory<EmployeeHomeRepository> {
  private final Provider<EmployeeService> employeeServiceProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  // Resolved last in get(), so if an earlier Provider throws, this one is never asked.
  private final Provider<RealtimeDatabase> realtimeDatabaseProvider;

  public EmployeeHomeRepository_Factory(Provider<EmployeeService> employeeServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<RealtimeDatabase> realtimeDatabaseProvider) {
    this.employeeServiceProvider = employeeServiceProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public EmployeeHomeRepository get() {
    // Each call returns a new repository because newInstance always uses new. The factory holds no
    // instance between calls.
    return newInstance(employeeServiceProvider.get(), sharedPreferenceManagerProvider.get(), realtimeDatabaseProvider.get());
  }

  public static EmployeeHomeRepository_Factory create(
      Provider<EmployeeService> employeeServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<RealtimeDatabase> realtimeDatabaseProvider) {
    return new EmployeeHomeRepository_Factory(employeeServiceProvider, sharedPreferenceManagerProvider, realtimeDatabaseProvider);
  }

  public static EmployeeHomeRepository newInstance(EmployeeService employeeService,
      SharedPreferenceManager sharedPreferenceManager, RealtimeDatabase realtimeDatabase) {
    return new EmployeeHomeRepository(employeeService, sharedPreferenceManager, realtimeDatabase);
  }
}

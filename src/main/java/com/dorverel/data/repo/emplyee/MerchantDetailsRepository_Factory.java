/*
 * Creates MerchantDetailsRepository objects from an EmployeeService, a SharedPreferenceManager and
 * the Application. The Application is held under the name contextProvider and passed as the
 * constructor's context argument. get() resolves the three Providers in that order and forwards
 * them to newInstance, fetching fresh values on each call.
 */
package com.dorverel.data.repo.emplyee;

import android.app.Application;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;
import com.dorverel.data.remote.service.EmployeeService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantDetailsRepository_Factory implements Factory<MerchantDetailsRepository> {
  private final Provider<EmployeeService> employeeServiceProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  // Typed as Application, so only the application object can be supplied here, not an arbitrary
  // Context such as an Activity.
  private final Provider<Application> contextProvider;

  public MerchantDetailsRepository_Factory(Provider<EmployeeService> employeeServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Application> contextProvider) {
    this.employeeServiceProvider = employeeServiceProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MerchantDetailsRepository get() {
    // If the service or manager Provider throws, the Application Provider is never consulted,
    // because arguments are evaluated left to right.
    return newInstance(employeeServiceProvider.get(), sharedPreferenceManagerProvider.get(), contextProvider.get());
  }

  public static MerchantDetailsRepository_Factory create(
      Provider<EmployeeService> employeeServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Application> contextProvider) {
    return new MerchantDetailsRepository_Factory(employeeServiceProvider, sharedPreferenceManagerProvider, contextProvider);
  }

  public static MerchantDetailsRepository newInstance(EmployeeService employeeService,
      SharedPreferenceManager sharedPreferenceManager, Application context) {
    return new MerchantDetailsRepository(employeeService, sharedPreferenceManager, context);
  }
}

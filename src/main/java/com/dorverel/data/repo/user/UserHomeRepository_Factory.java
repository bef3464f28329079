/*
 * Assembles UserHomeRepository from four dependencies held as providers: a UserService, a
 * SharedPreferenceManager, an ILocationTracker and the Application. The constructor and create
 * only store the providers. get resolves all four and hands them to newInstance. newInstance can
 * also be called on its own when the dependencies are already at hand.
 */
package com.dorverel.data.repo.user;

import android.app.Application;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;
import com.dorverel.data.remote.service.UserService;
import com.dorverel.domain.repo.location.ILocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomeRepository_Factory implements Factory<UserHomeRepository> {
  /**
   * Providers are kept rather than values so that each get can request its dependencies at that
   * moment.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<ILocationTracker> locationTrackerProvider;

  private final Provider<Application> contextProvider;

  public UserHomeRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<ILocationTracker> locationTrackerProvider,
      Provider<Application> contextProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserHomeRepository get() {
    // Java evaluates arguments left to right, so the four providers are resolved in the listed
    // order on every call, and each call yields a new repository.
    return newInstance(userServiceProvider.get(), sharedPreferenceManagerProvider.get(), locationTrackerProvider.get(), contextProvider.get());
  }

  public static UserHomeRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<ILocationTracker> locationTrackerProvider,
      Provider<Application> contextProvider) {
    return new UserHomeRepository_Factory(userServiceProvider, sharedPreferenceManagerProvider, locationTrackerProvider, contextProvider);
  }

  /**
   * Takes the dependencies directly and skips the providers; the argument order mirrors the
   * UserHomeRepository constructor.
   */
  public static UserHomeRepository newInstance(UserService userService,
      SharedPreferenceManager sharedPreferenceManager, ILocationTracker locationTracker,
      Application context) {
    return new UserHomeRepository(userService, sharedPreferenceManager, locationTracker, context);
  }
}

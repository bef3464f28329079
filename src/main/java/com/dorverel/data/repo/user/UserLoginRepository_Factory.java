/*
 * Creates UserLoginRepository for Dagger from three providers: UserService,
 * SharedPreferenceManager and ILocationTracker. The constructor and create just keep the
 * providers. get resolves them in argument order and forwards them to newInstance, which calls the
 * repository constructor directly.
 */
package com.dorverel.data.repo.user;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;
import com.dorverel.data.remote.service.UserService;
import com.dorverel.domain.repo.location.ILocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginRepository_Factory implements Factory<UserLoginRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<ILocationTracker> locationTrackerProvider;

  public UserLoginRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<ILocationTracker> locationTrackerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public UserLoginRepository get() {
    // No provider is consulted until this point, and each call resolves all three again and builds
    // a separate repository object.
    return newInstance(userServiceProvider.get(), sharedPreferenceManagerProvider.get(), locationTrackerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives callers a static way to build the factory.
   */
  public static UserLoginRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<ILocationTracker> locationTrackerProvider) {
    return new UserLoginRepository_Factory(userServiceProvider, sharedPreferenceManagerProvider, locationTrackerProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies; it bypasses the providers
   * entirely.
   */
  public static UserLoginRepository newInstance(UserService userService,
      SharedPreferenceManager sharedPreferenceManager, ILocationTracker locationTracker) {
    return new UserLoginRepository(userService, sharedPreferenceManager, locationTracker);
  }
}

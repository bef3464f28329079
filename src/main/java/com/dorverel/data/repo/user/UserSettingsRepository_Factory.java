/*
 * Creates UserSettingsRepository from a UserService and an ILocationTracker that are kept as
 * providers. The constructor and create store them, get resolves both and forwards them to
 * newInstance, and newInstance calls the repository constructor.
 */
package com.dorverel.data.repo.user;

import com.dorverel.data.remote.service.UserService;
import com.dorverel.domain.repo.location.ILocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsRepository_Factory implements Factory<UserSettingsRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<ILocationTracker> locationTrackerProvider;

  public UserSettingsRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<ILocationTracker> locationTrackerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public UserSettingsRepository get() {
    // Both providers are read fresh on every call, UserService first, and every call constructs a
    // new repository.
    return newInstance(userServiceProvider.get(), locationTrackerProvider.get());
  }

  public static UserSettingsRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<ILocationTracker> locationTrackerProvider) {
    return new UserSettingsRepository_Factory(userServiceProvider, locationTrackerProvider);
  }

  /**
   * Usable without the factory when both dependencies are already available.
   */
  public static UserSettingsRepository newInstance(UserService userService,
      ILocationTracker locationTracker) {
    return new UserSettingsRepository(userService, locationTracker);
  }
}

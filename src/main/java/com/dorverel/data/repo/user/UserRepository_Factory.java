/*
 * Supplies UserRepository to Dagger from four providers: UserService, RealtimeDatabase,
 * SharedPreferenceManager and ILocationTracker. Building the factory through create or the
 * constructor stores the providers without touching them. get resolves all four and passes them to
 * newInstance, which calls the UserRepository constructor. Callers that hold ready instances can
 * use newInstance directly.
 */
package com.dorverel.data.repo.user;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;
import com.dorverel.data.remote.firebase.RealtimeDatabase;
import com.dorverel.data.remote.service.UserService;
import com.dorverel.domain.repo.location.ILocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * Held as a provider so that no dependency is obtained before get is first called.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<RealtimeDatabase> realtimeDatabaseProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<ILocationTracker> locationTrackerProvider;

  public UserRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<RealtimeDatabase> realtimeDatabaseProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<ILocationTracker> locationTrackerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are resolved left to right in this order on each call, so one get makes four
    // lookups and yields a distinct UserRepository.
    return newInstance(userServiceProvider.get(), realtimeDatabaseProvider.get(), sharedPreferenceManagerProvider.get(), locationTrackerProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<RealtimeDatabase> realtimeDatabaseProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<ILocationTracker> locationTrackerProvider) {
    return new UserRepository_Factory(userServiceProvider, realtimeDatabaseProvider, sharedPreferenceManagerProvider, locationTrackerProvider);
  }

  /**
   * The parameter order follows the UserRepository constructor exactly; keep the two in step if
   * the constructor changes.
   */
  public static UserRepository newInstance(UserService userService,
      RealtimeDatabase realtimeDatabase, SharedPreferenceManager sharedPreferenceManager,
      ILocationTracker locationTracker) {
    return new UserRepository(userService, realtimeDatabase, sharedPreferenceManager, locationTracker);
  }
}

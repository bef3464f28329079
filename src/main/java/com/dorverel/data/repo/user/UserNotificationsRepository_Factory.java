/*
 * Produces UserNotificationsRepository instances on demand: get pulls a UserService from the
 * stored provider and passes it to newInstance, which wraps the repository constructor.
 */
package com.dorverel.data.repo.user;

import com.dorverel.data.remote.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNotificationsRepository_Factory implements Factory<UserNotificationsRepository> {
  private final Provider<UserService> userServiceProvider;

  public UserNotificationsRepository_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserNotificationsRepository get() {
    // Because the provider is queried per call, a new repository is built each time get runs.
    return newInstance(userServiceProvider.get());
  }

  public static UserNotificationsRepository_Factory create(
      Provider<UserService> userServiceProvider) {
    return new UserNotificationsRepository_Factory(userServiceProvider);
  }

  public static UserNotificationsRepository newInstance(UserService userService) {
    return new UserNotificationsRepository(userService);
  }
}

/*
 * Supplies UserFavouriteRepository objects to Dagger: the constructor stores a UserService
 * provider, and get resolves it and passes the result to newInstance, which calls the repository
 * constructor.
 */
package com.dorverel.data.repo.user;

import com.dorverel.data.remote.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFavouriteRepository_Factory implements Factory<UserFavouriteRepository> {
  private final Provider<UserService> userServiceProvider;

  public UserFavouriteRepository_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserFavouriteRepository get() {
    // The provider is read on every get, so no UserService is fetched before the first request.
    return newInstance(userServiceProvider.get());
  }

  public static UserFavouriteRepository_Factory create(
      Provider<UserService> userServiceProvider) {
    return new UserFavouriteRepository_Factory(userServiceProvider);
  }

  public static UserFavouriteRepository newInstance(UserService userService) {
    return new UserFavouriteRepository(userService);
  }
}

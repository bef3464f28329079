/*
 * Builds UserOrdersRepository from two dependencies, a UserService and an IPlacesCarts, that are
 * resolved only when needed. get fetches both from their providers and passes them to newInstance,
 * which invokes the repository constructor. create is a static alias for the constructor.
 */
package com.dorverel.data.repo.user;

import com.dorverel.data.remote.service.UserService;
import com.dorverel.domain.repo.user.IPlacesCarts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOrdersRepository_Factory implements Factory<UserOrdersRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<IPlacesCarts> placesCartsProvider;

  public UserOrdersRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<IPlacesCarts> placesCartsProvider) {
    this.userServiceProvider = userServiceProvider;
    this.placesCartsProvider = placesCartsProvider;
  }

  @Override
  public UserOrdersRepository get() {
    // The UserService provider is queried before the IPlacesCarts provider, following Java's
    // left-to-right argument evaluation.
    return newInstance(userServiceProvider.get(), placesCartsProvider.get());
  }

  public static UserOrdersRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<IPlacesCarts> placesCartsProvider) {
    return new UserOrdersRepository_Factory(userServiceProvider, placesCartsProvider);
  }

  public static UserOrdersRepository newInstance(UserService userService,
      IPlacesCarts placesCarts) {
    return new UserOrdersRepository(userService, placesCarts);
  }
}

/*
 * Provides UserWalletRepository instances: the factory holds a UserService provider, and get
 * resolves it and hands the value to newInstance, which runs the repository constructor.
 */
package com.dorverel.data.repo.user;

import com.dorverel.data.remote.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWalletRepository_Factory implements Factory<UserWalletRepository> {
  private final Provider<UserService> userServiceProvider;

  public UserWalletRepository_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserWalletRepository get() {
    // The UserService is requested only here, once per call, and each call returns a new
    // repository.
    return newInstance(userServiceProvider.get());
  }

  public static UserWalletRepository_Factory create(Provider<UserService> userServiceProvider) {
    return new UserWalletRepository_Factory(userServiceProvider);
  }

  public static UserWalletRepository newInstance(UserService userService) {
    return new UserWalletRepository(userService);
  }
}

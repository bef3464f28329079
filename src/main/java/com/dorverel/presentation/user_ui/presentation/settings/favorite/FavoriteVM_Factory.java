/*
 * Builds FavoriteVM for Dagger from one UserUseCase provider. Each get call resolves that provider
 * again and hands the value to newInstance, which calls the constructor. Through the static create
 * and newInstance, callers can make the factory or the view model directly.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite;

import com.dorverel.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteVM_Factory implements Factory<FavoriteVM> {
  private final Provider<UserUseCase> userUseCaseProvider;

  public FavoriteVM_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public FavoriteVM get() {
    return newInstance(userUseCaseProvider.get());
  }

  public static FavoriteVM_Factory create(Provider<UserUseCase> userUseCaseProvider) {
    return new FavoriteVM_Factory(userUseCaseProvider);
  }

  public static FavoriteVM newInstance(UserUseCase userUseCase) {
    return new FavoriteVM(userUseCase);
  }
}

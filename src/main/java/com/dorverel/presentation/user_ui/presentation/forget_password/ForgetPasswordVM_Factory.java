/*
 * Creates ForgetPasswordVM from a single UserUseCase provider. get resolves the provider at call
 * time and passes the value to newInstance, and direct callers can use that same static method.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password;

import com.dorverel.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordVM_Factory implements Factory<ForgetPasswordVM> {
  private final Provider<UserUseCase> useCaseProvider;

  public ForgetPasswordVM_Factory(Provider<UserUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ForgetPasswordVM get() {
    // A fresh ForgetPasswordVM is built on every call, even if the provider returns the same
    // UserUseCase object each time.
    return newInstance(useCaseProvider.get());
  }

  public static ForgetPasswordVM_Factory create(Provider<UserUseCase> useCaseProvider) {
    return new ForgetPasswordVM_Factory(useCaseProvider);
  }

  public static ForgetPasswordVM newInstance(UserUseCase useCase) {
    return new ForgetPasswordVM(useCase);
  }
}

/*
 * Builds MoreBranchesVM instances for Dagger from a UserUseCase and a SavedStateHandle. Each get()
 * reads both providers and passes their values to newInstance, which calls the constructor.
 * create() wraps the two providers into a new factory.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.branches;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreBranchesVM_Factory implements Factory<MoreBranchesVM> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MoreBranchesVM_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MoreBranchesVM get() {
    // Nothing is cached, so each call asks both providers again and returns a new view model.
    return newInstance(userUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static MoreBranchesVM_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MoreBranchesVM_Factory(userUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * The static form lets callers that already hold the two dependencies skip the providers, and
   * the arguments follow the constructor order.
   */
  public static MoreBranchesVM newInstance(UserUseCase userUseCase,
      SavedStateHandle savedStateHandle) {
    return new MoreBranchesVM(userUseCase, savedStateHandle);
  }
}

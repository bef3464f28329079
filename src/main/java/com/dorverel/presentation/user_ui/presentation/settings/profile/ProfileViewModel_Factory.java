/*
 * Builds ProfileViewModel instances from four providers. get() reads the user-info use case, the
 * profile-image upload use case, a Context and a SavedStateHandle, then passes them to
 * newInstance, which calls the constructor. create returns a new factory around the same
 * providers. Every get() call produces a new view model.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.settings.GetUserInfoUC;
import com.dorverel.domain.usecase.user_uc.settings.UploadProfileImageUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetUserInfoUC> getUserInfoUCProvider;

  private final Provider<UploadProfileImageUC> uploadProfileImageUCProvider;

  /**
   * Unlike the other settings factories, this one asks for a plain Context rather than an
   * Application, so the view model's constructor takes the broader type.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProfileViewModel_Factory(Provider<GetUserInfoUC> getUserInfoUCProvider,
      Provider<UploadProfileImageUC> uploadProfileImageUCProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getUserInfoUCProvider = getUserInfoUCProvider;
    this.uploadProfileImageUCProvider = uploadProfileImageUCProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The providers are read in constructor order. Each is read on every call, so a provider that
    // creates new objects gives every view model its own instances.
    return newInstance(getUserInfoUCProvider.get(), uploadProfileImageUCProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<GetUserInfoUC> getUserInfoUCProvider,
      Provider<UploadProfileImageUC> uploadProfileImageUCProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileViewModel_Factory(getUserInfoUCProvider, uploadProfileImageUCProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from objects the caller already holds, bypassing the providers
   * and checking nothing.
   */
  public static ProfileViewModel newInstance(GetUserInfoUC getUserInfoUC,
      UploadProfileImageUC uploadProfileImageUC, Context context, SavedStateHandle savedStateHandle) {
    return new ProfileViewModel(getUserInfoUC, uploadProfileImageUC, context, savedStateHandle);
  }
}

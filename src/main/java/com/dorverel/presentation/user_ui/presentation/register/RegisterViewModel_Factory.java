/*
 * Constructs RegisterViewModel for Dagger from five providers covering user events, sign-up, image
 * upload, the affiliate-code updater and the saved state handle. Each get() call resolves all five
 * providers afresh and passes the results through newInstance, so the factory itself keeps no
 * instances between calls. It is a separate view model from RegisterVM in the same package, with
 * its own dependency set, including a SavedStateHandle that RegisterVM does not take.
 */
package com.dorverel.presentation.user_ui.presentation.register;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.user_uc.login.SignUpUC;
import com.dorverel.domain.usecase.user_uc.login.UpdateActiveAffiliateCodeUC;
import com.dorverel.domain.usecase.user_uc.login.UploadImageUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<UserEventsUC> userEventsUCProvider;

  private final Provider<SignUpUC> signUpUCProvider;

  private final Provider<UploadImageUC> uploadImageUCProvider;

  /**
   * This UpdateActiveAffiliateCodeUC is the type in the user_uc.login package, not the user_uc
   * type that RegisterVM_Factory uses, so the two providers are not interchangeable.
   */
  private final Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RegisterViewModel_Factory(Provider<UserEventsUC> userEventsUCProvider,
      Provider<SignUpUC> signUpUCProvider, Provider<UploadImageUC> uploadImageUCProvider,
      Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userEventsUCProvider = userEventsUCProvider;
    this.signUpUCProvider = signUpUCProvider;
    this.uploadImageUCProvider = uploadImageUCProvider;
    this.updateActiveAffiliateCodeProvider = updateActiveAffiliateCodeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Provider calls follow the constructor's parameter order: events, sign-up, upload, affiliate
    // code, saved state. newInstance and create repeat that same order, so all three must be
    // edited together when a dependency is added.
    return newInstance(userEventsUCProvider.get(), signUpUCProvider.get(), uploadImageUCProvider.get(), updateActiveAffiliateCodeProvider.get(), savedStateHandleProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<UserEventsUC> userEventsUCProvider,
      Provider<SignUpUC> signUpUCProvider, Provider<UploadImageUC> uploadImageUCProvider,
      Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RegisterViewModel_Factory(userEventsUCProvider, signUpUCProvider, uploadImageUCProvider, updateActiveAffiliateCodeProvider, savedStateHandleProvider);
  }

  public static RegisterViewModel newInstance(UserEventsUC userEventsUC, SignUpUC signUpUC,
      UploadImageUC uploadImageUC, UpdateActiveAffiliateCodeUC updateActiveAffiliateCode,
      SavedStateHandle savedStateHandle) {
    return new RegisterViewModel(userEventsUC, signUpUC, uploadImageUC, updateActiveAffiliateCode, savedStateHandle);
  }
}

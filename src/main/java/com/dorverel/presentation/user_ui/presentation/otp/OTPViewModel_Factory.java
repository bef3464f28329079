/*
 * Builds OTPViewModel instances from six providers, one per constructor argument: five use cases
 * and the SavedStateHandle. The constructor and create() only store the providers. get() reads
 * every provider once and forwards the values to newInstance, which calls the OTPViewModel
 * constructor. Nothing is cached, so each get() yields a separate view model. The argument order
 * in get(), create() and newInstance lines up with that constructor position by position.
 */
package com.dorverel.presentation.user_ui.presentation.otp;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.on_receive_otp.OnReceiveOTPUseCase;
import com.dorverel.domain.usecase.user_uc.GetUserProfileUC;
import com.dorverel.domain.usecase.user_uc.otp.ChangePhoneNumberUC;
import com.dorverel.domain.usecase.user_uc.otp.SendOTPUseCase;
import com.dorverel.domain.usecase.user_uc.otp.VerifyOTPUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OTPViewModel_Factory implements Factory<OTPViewModel> {
  private final Provider<GetUserProfileUC> getUserProfileUCProvider;

  private final Provider<ChangePhoneNumberUC> changePhoneNumberUCProvider;

  private final Provider<SendOTPUseCase> sendOTPUseCaseProvider;

  private final Provider<VerifyOTPUseCase> verifyOTPUseCaseProvider;

  private final Provider<OnReceiveOTPUseCase> onReceiveOTPUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Only stores the providers. No provider is called until get(), so building the factory does not
  // obtain any use case.
  public OTPViewModel_Factory(Provider<GetUserProfileUC> getUserProfileUCProvider,
      Provider<ChangePhoneNumberUC> changePhoneNumberUCProvider,
      Provider<SendOTPUseCase> sendOTPUseCaseProvider,
      Provider<VerifyOTPUseCase> verifyOTPUseCaseProvider,
      Provider<OnReceiveOTPUseCase> onReceiveOTPUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getUserProfileUCProvider = getUserProfileUCProvider;
    this.changePhoneNumberUCProvider = changePhoneNumberUCProvider;
    this.sendOTPUseCaseProvider = sendOTPUseCaseProvider;
    this.verifyOTPUseCaseProvider = verifyOTPUseCaseProvider;
    this.onReceiveOTPUseCaseProvider = onReceiveOTPUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OTPViewModel get() {
    // Providers are read left to right in the constructor's parameter order, with savedStateHandle
    // last. In OrderDetailsVM_Factory, by contrast, the state handle comes first. If any provider
    // throws, the exception propagates and no view model is returned.
    return newInstance(getUserProfileUCProvider.get(), changePhoneNumberUCProvider.get(), sendOTPUseCaseProvider.get(), verifyOTPUseCaseProvider.get(), onReceiveOTPUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static OTPViewModel_Factory create(Provider<GetUserProfileUC> getUserProfileUCProvider,
      Provider<ChangePhoneNumberUC> changePhoneNumberUCProvider,
      Provider<SendOTPUseCase> sendOTPUseCaseProvider,
      Provider<VerifyOTPUseCase> verifyOTPUseCaseProvider,
      Provider<OnReceiveOTPUseCase> onReceiveOTPUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OTPViewModel_Factory(getUserProfileUCProvider, changePhoneNumberUCProvider, sendOTPUseCaseProvider, verifyOTPUseCaseProvider, onReceiveOTPUseCaseProvider, savedStateHandleProvider);
  }

  // Lets callers that already hold the six dependencies build the view model directly, without the
  // providers. It adds no validation of its own.
  public static OTPViewModel newInstance(GetUserProfileUC getUserProfileUC,
      ChangePhoneNumberUC changePhoneNumberUC, SendOTPUseCase sendOTPUseCase,
      VerifyOTPUseCase verifyOTPUseCase, OnReceiveOTPUseCase onReceiveOTPUseCase,
      SavedStateHandle savedStateHandle) {
    return new OTPViewModel(getUserProfileUC, changePhoneNumberUC, sendOTPUseCase, verifyOTPUseCase, onReceiveOTPUseCase, savedStateHandle);
  }
}

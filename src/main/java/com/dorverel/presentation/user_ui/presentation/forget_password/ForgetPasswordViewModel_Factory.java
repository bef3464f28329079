/*
 * Builds ForgetPasswordViewModel, a view model in this package separate from ForgetPasswordVM,
 * from eight providers. They supply email and phone variants of three use cases (starting a reset,
 * checking a one-time code and recovering the password) plus a Context and a SavedStateHandle. The
 * constructor and create only store the providers. Each get resolves all eight and forwards them
 * positionally through newInstance to the view model constructor.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.login.CheckOTPEmailUC;
import com.dorverel.domain.usecase.user_uc.login.CheckOTPPhoneUC;
import com.dorverel.domain.usecase.user_uc.login.ForgetPasswordEmailUC;
import com.dorverel.domain.usecase.user_uc.login.ForgetPasswordPhoneUC;
import com.dorverel.domain.usecase.user_uc.login.RecoverPasswordEmailUC;
import com.dorverel.domain.usecase.user_uc.login.RecoverPasswordPhoneUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  /**
   * The six use case providers come in two parallel groups, email first and then phone, and this
   * order is repeated in every constructor, create and newInstance signature.
   */
  private final Provider<ForgetPasswordEmailUC> forgetPasswordEmailUCProvider;

  /**
   * The field name omits Email, but the type is RecoverPasswordEmailUC, the email counterpart of
   * recoverPasswordPhoneUCProvider.
   */
  private final Provider<RecoverPasswordEmailUC> recoverPasswordUCProvider;

  private final Provider<CheckOTPEmailUC> checkOTPEmailProvider;

  private final Provider<ForgetPasswordPhoneUC> forgetPasswordPhoneUCProvider;

  private final Provider<RecoverPasswordPhoneUC> recoverPasswordPhoneUCProvider;

  private final Provider<CheckOTPPhoneUC> checkOTPPhoneProvider;

  /**
   * The provider is typed as the general Context, unlike the current orders factory, which asks
   * for an Application.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so a missing or failing dependency surfaces only
   * when get runs.
   */
  public ForgetPasswordViewModel_Factory(
      Provider<ForgetPasswordEmailUC> forgetPasswordEmailUCProvider,
      Provider<RecoverPasswordEmailUC> recoverPasswordUCProvider,
      Provider<CheckOTPEmailUC> checkOTPEmailProvider,
      Provider<ForgetPasswordPhoneUC> forgetPasswordPhoneUCProvider,
      Provider<RecoverPasswordPhoneUC> recoverPasswordPhoneUCProvider,
      Provider<CheckOTPPhoneUC> checkOTPPhoneProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.forgetPasswordEmailUCProvider = forgetPasswordEmailUCProvider;
    this.recoverPasswordUCProvider = recoverPasswordUCProvider;
    this.checkOTPEmailProvider = checkOTPEmailProvider;
    this.forgetPasswordPhoneUCProvider = forgetPasswordPhoneUCProvider;
    this.recoverPasswordPhoneUCProvider = recoverPasswordPhoneUCProvider;
    this.checkOTPPhoneProvider = checkOTPPhoneProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // The eight values are resolved left to right in the same order newInstance declares its
    // parameters. Swapping two same-typed arguments, such as the email and phone use cases if
    // their types ever matched, would go unnoticed, so the order must track the view model
    // constructor exactly. An exception from any provider aborts construction.
    return newInstance(forgetPasswordEmailUCProvider.get(), recoverPasswordUCProvider.get(), checkOTPEmailProvider.get(), forgetPasswordPhoneUCProvider.get(), recoverPasswordPhoneUCProvider.get(), checkOTPPhoneProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same as the constructor, with no caching between calls.
   */
  public static ForgetPasswordViewModel_Factory create(
      Provider<ForgetPasswordEmailUC> forgetPasswordEmailUCProvider,
      Provider<RecoverPasswordEmailUC> recoverPasswordUCProvider,
      Provider<CheckOTPEmailUC> checkOTPEmailProvider,
      Provider<ForgetPasswordPhoneUC> forgetPasswordPhoneUCProvider,
      Provider<RecoverPasswordPhoneUC> recoverPasswordPhoneUCProvider,
      Provider<CheckOTPPhoneUC> checkOTPPhoneProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ForgetPasswordViewModel_Factory(forgetPasswordEmailUCProvider, recoverPasswordUCProvider, checkOTPEmailProvider, forgetPasswordPhoneUCProvider, recoverPasswordPhoneUCProvider, checkOTPPhoneProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point shared by get and by callers that hold the eight dependencies directly; it
   * adds no checks and passes arguments straight to the constructor.
   */
  public static ForgetPasswordViewModel newInstance(
      ForgetPasswordEmailUC forgetPasswordEmailUC, RecoverPasswordEmailUC recoverPasswordUC,
      CheckOTPEmailUC checkOTPEmail, ForgetPasswordPhoneUC forgetPasswordPhoneUC,
      RecoverPasswordPhoneUC recoverPasswordPhoneUC, CheckOTPPhoneUC checkOTPPhone,
      Context context, SavedStateHandle savedStateHandle) {
    return new ForgetPasswordViewModel(forgetPasswordEmailUC, recoverPasswordUC, checkOTPEmail, forgetPasswordPhoneUC, recoverPasswordPhoneUC, checkOTPPhone, context, savedStateHandle);
  }
}

/*
 * Builds LoginVM objects for Dagger. It keeps one Provider for each constructor argument and
 * resolves all three on every get() call, so each call returns a new LoginVM made from whatever
 * the providers return at that moment. create() wraps the providers in a factory, and
 * newInstance() is the plain constructor call that get() delegates to.
 */
package com.dorverel.presentation.user_ui.presentation.login;

import android.app.Application;

import com.dorverel.domain.usecase.UserUseCase;
import com.dorverel.domain.usecase.user_uc.UpdateActiveAffiliateCodeUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVM_Factory implements Factory<LoginVM> {
  private final Provider<UserUseCase> useCaseProvider;

  private final Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeUCProvider;

  private final Provider<Application> contextProvider;

  public LoginVM_Factory(Provider<UserUseCase> useCaseProvider,
      Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeUCProvider,
      Provider<Application> contextProvider) {
    this.useCaseProvider = useCaseProvider;
    this.updateActiveAffiliateCodeUCProvider = updateActiveAffiliateCodeUCProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginVM get() {
    // Providers are called in constructor order: the user use case, the affiliate-code use case,
    // then the Application. If any of them throws, the exception propagates and no LoginVM is
    // built.
    return newInstance(useCaseProvider.get(), updateActiveAffiliateCodeUCProvider.get(), contextProvider.get());
  }

  public static LoginVM_Factory create(Provider<UserUseCase> useCaseProvider,
      Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeUCProvider,
      Provider<Application> contextProvider) {
    return new LoginVM_Factory(useCaseProvider, updateActiveAffiliateCodeUCProvider, contextProvider);
  }

  public static LoginVM newInstance(UserUseCase useCase,
      UpdateActiveAffiliateCodeUC updateActiveAffiliateCodeUC, Application context) {
    return new LoginVM(useCase, updateActiveAffiliateCodeUC, context);
  }
}

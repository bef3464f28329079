/*
 * Creates RegisterVM instances for Dagger from three providers: a user use case, the
 * affiliate-code updater and the user events use case. get() resolves each provider once per call
 * and forwards the values through newInstance to the constructor. create wraps the three providers
 * in a new factory.
 */
package com.dorverel.presentation.user_ui.presentation.register;

import com.dorverel.domain.usecase.UserUseCase;
import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.user_uc.UpdateActiveAffiliateCodeUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterVM_Factory implements Factory<RegisterVM> {
  private final Provider<UserUseCase> useCaseProvider;

  private final Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeUCProvider;

  private final Provider<UserEventsUC> userEventsUCProvider;

  public RegisterVM_Factory(Provider<UserUseCase> useCaseProvider,
      Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeUCProvider,
      Provider<UserEventsUC> userEventsUCProvider) {
    this.useCaseProvider = useCaseProvider;
    this.updateActiveAffiliateCodeUCProvider = updateActiveAffiliateCodeUCProvider;
    this.userEventsUCProvider = userEventsUCProvider;
  }

  @Override
  public RegisterVM get() {
    // Argument order here must match newInstance and the RegisterVM constructor. All three
    // parameters have distinct types, so a swap would fail to compile rather than silently
    // misroute a dependency.
    return newInstance(useCaseProvider.get(), updateActiveAffiliateCodeUCProvider.get(), userEventsUCProvider.get());
  }

  public static RegisterVM_Factory create(Provider<UserUseCase> useCaseProvider,
      Provider<UpdateActiveAffiliateCodeUC> updateActiveAffiliateCodeUCProvider,
      Provider<UserEventsUC> userEventsUCProvider) {
    return new RegisterVM_Factory(useCaseProvider, updateActiveAffiliateCodeUCProvider, userEventsUCProvider);
  }

  public static RegisterVM newInstance(UserUseCase useCase,
      UpdateActiveAffiliateCodeUC updateActiveAffiliateCodeUC, UserEventsUC userEventsUC) {
    return new RegisterVM(useCase, updateActiveAffiliateCodeUC, userEventsUC);
  }
}

/*
 * Builds EditAccountVM instances for Dagger from four dependencies: a user use case, the shared
 * preference manager, a user events use case and a clear-cart use case. The providers are stored
 * once. Each get call then asks every provider for a value and passes the results to newInstance,
 * the only place that calls the EditAccountVM constructor. Whether those values are fresh or
 * shared between view models depends on how each provider is scoped, not on this class.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;
import com.dorverel.domain.usecase.UserUseCase;
import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.user_uc.cart.ClearAllCartUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccountVM_Factory implements Factory<EditAccountVM> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SharedPreferenceManager> sharedPrefManagerProvider;

  private final Provider<UserEventsUC> userEventsUCProvider;

  private final Provider<ClearAllCartUC> clearAllCartUCProvider;

  public EditAccountVM_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<SharedPreferenceManager> sharedPrefManagerProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<ClearAllCartUC> clearAllCartUCProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.userEventsUCProvider = userEventsUCProvider;
    this.clearAllCartUCProvider = clearAllCartUCProvider;
  }

  @Override
  public EditAccountVM get() {
    // Values are pulled in the constructor's parameter order. All four types differ, so a wrong
    // order fails to compile rather than misrouting a dependency.
    return newInstance(userUseCaseProvider.get(), sharedPrefManagerProvider.get(), userEventsUCProvider.get(), clearAllCartUCProvider.get());
  }

  public static EditAccountVM_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<SharedPreferenceManager> sharedPrefManagerProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<ClearAllCartUC> clearAllCartUCProvider) {
    return new EditAccountVM_Factory(userUseCaseProvider, sharedPrefManagerProvider, userEventsUCProvider, clearAllCartUCProvider);
  }

  /**
   * Static so a caller already holding the four dependencies can build the view model with no
   * providers at all.
   */
  public static EditAccountVM newInstance(UserUseCase userUseCase,
      SharedPreferenceManager sharedPrefManager, UserEventsUC userEventsUC,
      ClearAllCartUC clearAllCartUC) {
    return new EditAccountVM(userUseCase, sharedPrefManager, userEventsUC, clearAllCartUC);
  }
}

/*
 * Builds EditAccountViewModel instances for Dagger from seven providers. Four cover use cases for
 * reading user info, editing the account, deleting it and clearing the cart. The other three
 * supply shared preferences, user events and a SavedStateHandle. The constructor stores the
 * providers, and each get call resolves all seven once and in a fixed order before passing them to
 * newInstance, the only site that calls the view model constructor. This factory sits beside
 * EditAccountVM_Factory in the same package. It takes more use cases than that factory, plus the
 * saved-state handle, so each instance can read state saved for it.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;
import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.user_uc.cart.ClearAllCartUC;
import com.dorverel.domain.usecase.user_uc.settings.DeleteAccountUC;
import com.dorverel.domain.usecase.user_uc.settings.EditUserAccountUC;
import com.dorverel.domain.usecase.user_uc.settings.GetUserInfoUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccountViewModel_Factory implements Factory<EditAccountViewModel> {
  private final Provider<GetUserInfoUC> getUserInfoUCProvider;

  private final Provider<SharedPreferenceManager> sharedPrefManagerProvider;

  private final Provider<EditUserAccountUC> editUserAccountUCProvider;

  private final Provider<UserEventsUC> userEventsUCProvider;

  private final Provider<DeleteAccountUC> deleteAccountUCProvider;

  private final Provider<ClearAllCartUC> clearAllCartUCProvider;

  /**
   * The SavedStateHandle is resolved on every get, like the other providers. The instance receives
   * whatever handle the provider returns at that moment, so that provider's scoping decides whose
   * saved state it sees.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditAccountViewModel_Factory(Provider<GetUserInfoUC> getUserInfoUCProvider,
      Provider<SharedPreferenceManager> sharedPrefManagerProvider,
      Provider<EditUserAccountUC> editUserAccountUCProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<DeleteAccountUC> deleteAccountUCProvider,
      Provider<ClearAllCartUC> clearAllCartUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getUserInfoUCProvider = getUserInfoUCProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.editUserAccountUCProvider = editUserAccountUCProvider;
    this.userEventsUCProvider = userEventsUCProvider;
    this.deleteAccountUCProvider = deleteAccountUCProvider;
    this.clearAllCartUCProvider = clearAllCartUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditAccountViewModel get() {
    // Each call draws one value from each provider, in constructor parameter order. All seven
    // parameter types differ, so a misordered argument is a compile error, not a silent swap.
    return newInstance(getUserInfoUCProvider.get(), sharedPrefManagerProvider.get(), editUserAccountUCProvider.get(), userEventsUCProvider.get(), deleteAccountUCProvider.get(), clearAllCartUCProvider.get(), savedStateHandleProvider.get());
  }

  public static EditAccountViewModel_Factory create(Provider<GetUserInfoUC> getUserInfoUCProvider,
      Provider<SharedPreferenceManager> sharedPrefManagerProvider,
      Provider<EditUserAccountUC> editUserAccountUCProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<DeleteAccountUC> deleteAccountUCProvider,
      Provider<ClearAllCartUC> clearAllCartUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditAccountViewModel_Factory(getUserInfoUCProvider, sharedPrefManagerProvider, editUserAccountUCProvider, userEventsUCProvider, deleteAccountUCProvider, clearAllCartUCProvider, savedStateHandleProvider);
  }

  /**
   * Static so a caller already holding all seven dependencies, SavedStateHandle included, can
   * build the view model without wrapping each one in a provider.
   */
  public static EditAccountViewModel newInstance(GetUserInfoUC getUserInfoUC,
      SharedPreferenceManager sharedPrefManager, EditUserAccountUC editUserAccountUC,
      UserEventsUC userEventsUC, DeleteAccountUC deleteAccountUC, ClearAllCartUC clearAllCartUC,
      SavedStateHandle savedStateHandle) {
    return new EditAccountViewModel(getUserInfoUC, sharedPrefManager, editUserAccountUC, userEventsUC, deleteAccountUC, clearAllCartUC, savedStateHandle);
  }
}

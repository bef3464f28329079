/*
 * Builds a NotificationScreenVM from a use case that fetches merchant notifications, one that
 * marks notifications read, and a SavedStateHandle. An instance from create() holds the three
 * Providers. Each get() resolves all three once and forwards them to newInstance(), which calls
 * the constructor in that order.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.merchant_uc.notification.GetMerchantNotificationsUC;
import com.dorverel.domain.usecase.merchant_uc.notification.ReadNotificationsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationScreenVM_Factory implements Factory<NotificationScreenVM> {
  private final Provider<GetMerchantNotificationsUC> getMerchantNotificationsUCProvider;

  private final Provider<ReadNotificationsUC> readNotificationsUCProvider;

  /**
   * Held as a Provider, so the handle is obtained when get() runs instead of being fixed when the
   * factory is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NotificationScreenVM_Factory(
      Provider<GetMerchantNotificationsUC> getMerchantNotificationsUCProvider,
      Provider<ReadNotificationsUC> readNotificationsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getMerchantNotificationsUCProvider = getMerchantNotificationsUCProvider;
    this.readNotificationsUCProvider = readNotificationsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NotificationScreenVM get() {
    // Arguments are evaluated left to right. If any provider throws, no ViewModel is constructed.
    return newInstance(getMerchantNotificationsUCProvider.get(), readNotificationsUCProvider.get(), savedStateHandleProvider.get());
  }

  public static NotificationScreenVM_Factory create(
      Provider<GetMerchantNotificationsUC> getMerchantNotificationsUCProvider,
      Provider<ReadNotificationsUC> readNotificationsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NotificationScreenVM_Factory(getMerchantNotificationsUCProvider, readNotificationsUCProvider, savedStateHandleProvider);
  }

  /**
   * Calls the constructor directly, without providers. Its arguments pass through unchecked, in
   * constructor order.
   */
  public static NotificationScreenVM newInstance(
      GetMerchantNotificationsUC getMerchantNotificationsUC,
      ReadNotificationsUC readNotificationsUC, SavedStateHandle savedStateHandle) {
    return new NotificationScreenVM(getMerchantNotificationsUC, readNotificationsUC, savedStateHandle);
  }
}

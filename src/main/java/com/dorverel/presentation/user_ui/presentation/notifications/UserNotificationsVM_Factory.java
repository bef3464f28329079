/*
 * Builds UserNotificationsVM objects for Dagger. It keeps Providers for the read-notification use
 * case, the get-notifications use case, the user-events use case and a SavedStateHandle. Every
 * get() resolves all four and passes them through newInstance(), so each call yields a separate
 * view model with freshly fetched dependencies. create() only pairs a set of providers with a
 * factory and resolves nothing. The argument order is the same in the constructor, create(),
 * newInstance() and the UserNotificationsVM constructor.
 */
package com.dorverel.presentation.user_ui.presentation.notifications;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.user_uc.notifications.GetNotificationsUC;
import com.dorverel.domain.usecase.user_uc.notifications.ReadNotificationUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNotificationsVM_Factory implements Factory<UserNotificationsVM> {
  private final Provider<ReadNotificationUC> readNotificationUCProvider;

  private final Provider<GetNotificationsUC> getNotificationsUCProvider;

  private final Provider<UserEventsUC> userEventsUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UserNotificationsVM_Factory(Provider<ReadNotificationUC> readNotificationUCProvider,
      Provider<GetNotificationsUC> getNotificationsUCProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.readNotificationUCProvider = readNotificationUCProvider;
    this.getNotificationsUCProvider = getNotificationsUCProvider;
    this.userEventsUCProvider = userEventsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserNotificationsVM get() {
    // The four providers are called left to right in constructor order. An exception from any of
    // them propagates before UserNotificationsVM is constructed.
    return newInstance(readNotificationUCProvider.get(), getNotificationsUCProvider.get(), userEventsUCProvider.get(), savedStateHandleProvider.get());
  }

  public static UserNotificationsVM_Factory create(
      Provider<ReadNotificationUC> readNotificationUCProvider,
      Provider<GetNotificationsUC> getNotificationsUCProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserNotificationsVM_Factory(readNotificationUCProvider, getNotificationsUCProvider, userEventsUCProvider, savedStateHandleProvider);
  }

  /**
   * Takes values that are already resolved and hands them unchanged, in the same order, to the
   * UserNotificationsVM constructor.
   */
  public static UserNotificationsVM newInstance(ReadNotificationUC readNotificationUC,
      GetNotificationsUC getNotificationsUC, UserEventsUC userEventsUC,
      SavedStateHandle savedStateHandle) {
    return new UserNotificationsVM(readNotificationUC, getNotificationsUC, userEventsUC, savedStateHandle);
  }
}

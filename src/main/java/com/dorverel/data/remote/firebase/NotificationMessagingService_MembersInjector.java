/*
 * Fills the sharedPreferenceManager field of an already created NotificationMessagingService
 * instead of passing the manager through a constructor. injectMembers fetches a
 * SharedPreferenceManager from the stored Provider and hands it to the static
 * injectSharedPreferenceManager. Callers that already hold a manager can call that static method
 * directly.
 */
package com.dorverel.data.remote.firebase;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationMessagingService_MembersInjector implements MembersInjector<NotificationMessagingService> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public NotificationMessagingService_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<NotificationMessagingService> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new NotificationMessagingService_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(NotificationMessagingService instance) {
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(NotificationMessagingService instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Because this assigns the field directly, the field cannot be private. It replaces any
    // earlier value, and a null instance throws NullPointerException.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}

/*
 * Wraps the UserNotificationsVM key string from UserNotificationsVM_HiltModules.KeyModule in a
 * Dagger Factory. One lazily created, stateless instance is shared by all callers.
 */
package com.dorverel.presentation.user_ui.presentation.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserNotificationsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserNotificationsVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on the first call here, which creates the single instance at
    // that point and reuses it afterward.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result. KeyModule.provide() returns a string
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(UserNotificationsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserNotificationsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserNotificationsVM_HiltModules_KeyModule_ProvideFactory();
  }
}

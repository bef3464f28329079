/*
 * Exposes the NotificationScreenVM key as a Factory of String. It forwards to KeyModule.provide()
 * and throws on a null result.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder only on first access, so every call returns the same
    // stateless instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides raises NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(NotificationScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Registers UserNotificationsVM with Hilt's ViewModel lookup through two modules. KeyModule adds
 * the class name to a string set, and BindsModule maps that same name to UserNotificationsVM as a
 * ViewModel, so both strings must stay identical.
 */
package com.dorverel.presentation.user_ui.presentation.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserNotificationsVM_HiltModules {
  private UserNotificationsVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorverel.presentation.user_ui.presentation.notifications.UserNotificationsVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide()'s string, because both entries name
     * UserNotificationsVM.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.notifications.UserNotificationsVM")
    public abstract ViewModel binds(UserNotificationsVM vm);
  }
}

/*
 * Supplies the UserCategoriesVM key string as a Factory by delegating to KeyModule.provide() and
 * rejecting a null result. The factory has no state, so a single shared instance is handed out.
 */
package com.dorverel.presentation.user_ui.presentation.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCategoriesVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserCategoriesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UserCategoriesVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call and builds INSTANCE only then.
   */
  private static final class InstanceHolder {
    private static final UserCategoriesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCategoriesVM_HiltModules_KeyModule_ProvideFactory();
  }
}

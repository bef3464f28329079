/*
 * Supplies the SubCategoryVM key string as a Factory by delegating to KeyModule.provide() and
 * rejecting a null result. The factory holds no state, so one shared instance serves every caller.
 */
package com.dorverel.presentation.user_ui.presentation.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubCategoryVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubCategoryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(SubCategoryVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only on the first create() call, which creates INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final SubCategoryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubCategoryVM_HiltModules_KeyModule_ProvideFactory();
  }
}

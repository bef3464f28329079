/*
 * Gives Dagger the EmployeeAllPlaceCommentsVM key string through a single shared factory. Each
 * provide() wraps KeyModule.provide in a Preconditions check that fails if the result is null.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeAllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeAllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmployeeAllPlaceCommentsVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class only when create() first reads INSTANCE, so exactly one
   * factory is built.
   */
  private static final class InstanceHolder {
    private static final EmployeeAllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeAllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory();
  }
}

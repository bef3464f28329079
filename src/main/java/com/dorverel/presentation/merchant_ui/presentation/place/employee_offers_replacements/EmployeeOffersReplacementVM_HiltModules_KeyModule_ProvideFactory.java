/*
 * Wraps KeyModule.provide() for EmployeeOffersReplacementVM as a Factory of String. create()
 * always returns the one holder instance, and both get() and provide() return the same
 * null-checked string.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeOffersReplacementVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeOffersReplacementVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmployeeOffersReplacementVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final EmployeeOffersReplacementVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeOffersReplacementVM_HiltModules_KeyModule_ProvideFactory();
  }
}

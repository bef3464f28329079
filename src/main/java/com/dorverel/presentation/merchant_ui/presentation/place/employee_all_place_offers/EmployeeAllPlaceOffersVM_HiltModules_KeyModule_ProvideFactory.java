/*
 * Supplies KeyModule's key string to the injection graph through one shared factory instance,
 * checking on each call that the value is not null.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeAllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeAllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmployeeAllPlaceOffersVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class, and JVM class
   * initialization keeps it a single shared object.
   */
  private static final class InstanceHolder {
    private static final EmployeeAllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeAllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory();
  }
}

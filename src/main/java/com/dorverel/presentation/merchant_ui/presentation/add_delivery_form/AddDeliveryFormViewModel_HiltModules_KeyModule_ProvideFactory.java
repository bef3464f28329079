/*
 * Dagger factory for the AddDeliveryFormViewModel key string. create returns a single shared
 * instance that InstanceHolder builds on first use. get and provide both return KeyModule's string
 * after a not-null check.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddDeliveryFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddDeliveryFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddDeliveryFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddDeliveryFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDeliveryFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() as a Factory of String. get() and the static provide() both yield
 * the CounterVM key, and checkNotNullFromProvides throws if the module method returns null. The
 * factory is stateless, so create() always returns the single held instance.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CounterVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CounterVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CounterVM_HiltModules.KeyModule.provide());
  }

  // The holder class initialises on the first create() call, which gives a lazy, once-only
  // INSTANCE without explicit locking.
  private static final class InstanceHolder {
    private static final CounterVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CounterVM_HiltModules_KeyModule_ProvideFactory();
  }
}

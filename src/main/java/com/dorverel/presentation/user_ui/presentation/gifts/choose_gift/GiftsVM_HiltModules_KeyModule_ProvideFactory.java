/*
 * Wraps KeyModule.provide() as a Factory of String. get() and the static provide() both return the
 * GiftsVM key, and checkNotNullFromProvides turns a null from the module into an exception. The
 * factory holds no state, so create() returns one shared instance.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftsVM_HiltModules.KeyModule.provide());
  }

  // Java class initialisation runs on the first create() call, so INSTANCE is built lazily and
  // only once, even across threads.
  private static final class InstanceHolder {
    private static final GiftsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftsVM_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Turns KeyModule.provide() into a Factory of String. get() delegates to the static provide(),
 * which null-checks the class-name literal before returning it.
 */
package com.dorverel.presentation.user_ui.presentation.place_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the one lazily created instance from InstanceHolder. Sharing it works because the
  // factory has no fields.
  public static PlaceDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceDetailsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}

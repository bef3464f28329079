/*
 * Gives Dagger the FavoriteVM key string through a Factory that forwards to KeyModule.provide.
 * Every create call returns the one instance in the holder class, which Java builds lazily on
 * first access, making the setup thread-safe.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, because a provides method must not supply null.
    return Preconditions.checkNotNullFromProvides(FavoriteVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoriteVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteVM_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the AllBannersCommentsVM key string from KeyModule.provide as a Dagger Factory. The
 * factory has no state, so create() always returns the single shared instance held in
 * InstanceHolder. get() only delegates to the static provide().
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllBannersCommentsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllBannersCommentsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails at
    // this point.
    return Preconditions.checkNotNullFromProvides(AllBannersCommentsVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises INSTANCE only when the holder class is first touched by create(), and that
   * initialisation is thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AllBannersCommentsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllBannersCommentsVM_HiltModules_KeyModule_ProvideFactory();
  }
}

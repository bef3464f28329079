/*
 * Supplies the string that SplashViewModel_HiltModules.KeyModule.provide() returns, through
 * Factory.get() or the static provide(); a null result makes checkNotNullFromProvides throw rather
 * than pass null on.
 */
package com.dorverel.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE once, when create() first reads it, so every caller shares
   * one factory.
   */
  private static final class InstanceHolder {
    private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the CommentsVM key string as a Factory by forwarding to KeyModule.provide() and refusing
 * null. The factory is stateless, so create() always returns one shared instance.
 */
package com.dorverel.presentation.user_ui.presentation.comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommentsVM_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded by the JVM on the first create() call, which builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final CommentsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentsVM_HiltModules_KeyModule_ProvideFactory();
  }
}

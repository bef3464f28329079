/*
 * Registers CommentsVM with dependency injection: BindsModule adds it to a map of ViewModel
 * bindings keyed by its class-name string, and KeyModule contributes the same string to a set of
 * strings.
 */
package com.dorverel.presentation.user_ui.presentation.comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentsVM_HiltModules {
  private CommentsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorverel.presentation.user_ui.presentation.comments.CommentsVM")
    public abstract ViewModel binds(CommentsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this text equal to the @StringKey above so that the set entry matches the map key.
      return "com.dorverel.presentation.user_ui.presentation.comments.CommentsVM";
    }
  }
}

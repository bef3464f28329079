/*
 * Creates MainScreenVM objects for Dagger from two Providers, one for a Context and one for a
 * SavedStateHandle. Both are resolved on every get(), so each call yields a new instance. create()
 * wraps the providers, and newInstance() performs the constructor call that get() delegates to.
 */
package com.dorverel.presentation.user_ui.presentation.main_screen;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenVM_Factory implements Factory<MainScreenVM> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MainScreenVM_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MainScreenVM get() {
    // The Context is resolved before the SavedStateHandle, matching the constructor's argument
    // order.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get());
  }

  public static MainScreenVM_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MainScreenVM_Factory(contextProvider, savedStateHandleProvider);
  }

  public static MainScreenVM newInstance(Context context, SavedStateHandle savedStateHandle) {
    return new MainScreenVM(context, savedStateHandle);
  }
}

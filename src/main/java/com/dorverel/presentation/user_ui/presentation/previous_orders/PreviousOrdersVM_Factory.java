/*
 * Builds PreviousOrdersVM instances for Dagger. The factory holds one Provider for each
 * constructor dependency. Each get() pulls a fresh value from every provider and passes them
 * through newInstance to the constructor. The static create method lets the dependency graph
 * obtain a factory without calling the constructor directly. newInstance offers the same
 * construction path to callers that already hold resolved dependencies.
 */
package com.dorverel.presentation.user_ui.presentation.previous_orders;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.order.PreviousOrderUC;
import com.dorverel.domain.usecase.user_uc.order.ReorderUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviousOrdersVM_Factory implements Factory<PreviousOrdersVM> {
  private final Provider<PreviousOrderUC> previousOrderUCProvider;

  private final Provider<ReorderUC> reorderUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PreviousOrdersVM_Factory(Provider<PreviousOrderUC> previousOrderUCProvider,
      Provider<ReorderUC> reorderUCProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.previousOrderUCProvider = previousOrderUCProvider;
    this.reorderUCProvider = reorderUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PreviousOrdersVM get() {
    // Providers are asked in constructor-argument order on every call, and the factory keeps no
    // resolved value between calls, so any sharing of use cases or SavedStateHandle comes from how
    // the providers themselves are scoped.
    return newInstance(previousOrderUCProvider.get(), reorderUCProvider.get(), savedStateHandleProvider.get());
  }

  public static PreviousOrdersVM_Factory create(
      Provider<PreviousOrderUC> previousOrderUCProvider, Provider<ReorderUC> reorderUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PreviousOrdersVM_Factory(previousOrderUCProvider, reorderUCProvider, savedStateHandleProvider);
  }

  public static PreviousOrdersVM newInstance(PreviousOrderUC previousOrderUC, ReorderUC reorderUC,
      SavedStateHandle savedStateHandle) {
    return new PreviousOrdersVM(previousOrderUC, reorderUC, savedStateHandle);
  }
}

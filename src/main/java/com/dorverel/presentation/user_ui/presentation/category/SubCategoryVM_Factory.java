/*
 * Builds SubCategoryVM instances from a category use case and a SavedStateHandle, both reached
 * through Providers that are stored when the factory is made. Each get() asks both providers for a
 * value and passes the results to newInstance, which calls the view-model constructor directly.
 */
package com.dorverel.presentation.user_ui.presentation.category;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.CategoryUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoryVM_Factory implements Factory<SubCategoryVM> {
  private final Provider<CategoryUC> categoryUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SubCategoryVM_Factory(Provider<CategoryUC> categoryUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.categoryUCProvider = categoryUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SubCategoryVM get() {
    // Every call builds a new SubCategoryVM and queries both providers again, first the use case
    // and then the handle.
    return newInstance(categoryUCProvider.get(), savedStateHandleProvider.get());
  }

  public static SubCategoryVM_Factory create(Provider<CategoryUC> categoryUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SubCategoryVM_Factory(categoryUCProvider, savedStateHandleProvider);
  }

  public static SubCategoryVM newInstance(CategoryUC categoryUC,
      SavedStateHandle savedStateHandle) {
    return new SubCategoryVM(categoryUC, savedStateHandle);
  }
}

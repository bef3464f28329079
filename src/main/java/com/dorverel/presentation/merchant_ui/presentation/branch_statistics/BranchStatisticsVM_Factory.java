/*
 * Builds BranchStatisticsVM objects for Dagger from seven providers: six place-statistics use
 * cases and a SavedStateHandle. The constructor, or create(), only stores the providers. Each
 * get() call pulls one value from every provider and passes them to newInstance, which calls the
 * view model constructor in the same argument order. Nothing is cached here, so whether get()
 * hands out shared or fresh dependencies depends only on how each provider is scoped.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.place_statistics.AddLikeToCommentUC;
import com.dorverel.domain.usecase.place_statistics.AddReplyToCommentUC;
import com.dorverel.domain.usecase.place_statistics.GetOfferReplacementsUC;
import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC;
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC;
import com.dorverel.domain.usecase.place_statistics.RemoveLikeFromCommentUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchStatisticsVM_Factory implements Factory<BranchStatisticsVM> {
  private final Provider<GetPlaceOffersUC> getPlaceOffersUCProvider;

  private final Provider<GetPlaceCommentsUC> getPlaceCommentsUCProvider;

  private final Provider<AddLikeToCommentUC> addLikeToCommentUCProvider;

  private final Provider<RemoveLikeFromCommentUC> removeLikeFromCommentUCProvider;

  private final Provider<AddReplyToCommentUC> addReplyToCommentUCProvider;

  private final Provider<GetOfferReplacementsUC> getOfferReplacementsUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BranchStatisticsVM_Factory(Provider<GetPlaceOffersUC> getPlaceOffersUCProvider,
      Provider<GetPlaceCommentsUC> getPlaceCommentsUCProvider,
      Provider<AddLikeToCommentUC> addLikeToCommentUCProvider,
      Provider<RemoveLikeFromCommentUC> removeLikeFromCommentUCProvider,
      Provider<AddReplyToCommentUC> addReplyToCommentUCProvider,
      Provider<GetOfferReplacementsUC> getOfferReplacementsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlaceOffersUCProvider = getPlaceOffersUCProvider;
    this.getPlaceCommentsUCProvider = getPlaceCommentsUCProvider;
    this.addLikeToCommentUCProvider = addLikeToCommentUCProvider;
    this.removeLikeFromCommentUCProvider = removeLikeFromCommentUCProvider;
    this.addReplyToCommentUCProvider = addReplyToCommentUCProvider;
    this.getOfferReplacementsUCProvider = getOfferReplacementsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BranchStatisticsVM get() {
    // Providers are resolved when get() runs, not when the factory is built, so they only need to
    // be usable at that moment. Each call yields a new BranchStatisticsVM.
    return newInstance(getPlaceOffersUCProvider.get(), getPlaceCommentsUCProvider.get(), addLikeToCommentUCProvider.get(), removeLikeFromCommentUCProvider.get(), addReplyToCommentUCProvider.get(), getOfferReplacementsUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and adds no checks, so a null
   * provider only surfaces when get() dereferences it.
   */
  public static BranchStatisticsVM_Factory create(
      Provider<GetPlaceOffersUC> getPlaceOffersUCProvider,
      Provider<GetPlaceCommentsUC> getPlaceCommentsUCProvider,
      Provider<AddLikeToCommentUC> addLikeToCommentUCProvider,
      Provider<RemoveLikeFromCommentUC> removeLikeFromCommentUCProvider,
      Provider<AddReplyToCommentUC> addReplyToCommentUCProvider,
      Provider<GetOfferReplacementsUC> getOfferReplacementsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BranchStatisticsVM_Factory(getPlaceOffersUCProvider, getPlaceCommentsUCProvider, addLikeToCommentUCProvider, removeLikeFromCommentUCProvider, addReplyToCommentUCProvider, getOfferReplacementsUCProvider, savedStateHandleProvider);
  }

  /**
   * Creates the view model directly from dependencies that are already resolved, skipping the
   * providers. A change to the BranchStatisticsVM constructor must be mirrored here and in get().
   * Every parameter has a distinct type, so the compiler rejects a misordered call.
   */
  public static BranchStatisticsVM newInstance(GetPlaceOffersUC getPlaceOffersUC,
      GetPlaceCommentsUC getPlaceCommentsUC, AddLikeToCommentUC addLikeToCommentUC,
      RemoveLikeFromCommentUC removeLikeFromCommentUC, AddReplyToCommentUC addReplyToCommentUC,
      GetOfferReplacementsUC getOfferReplacementsUC, SavedStateHandle savedStateHandle) {
    return new BranchStatisticsVM(getPlaceOffersUC, getPlaceCommentsUC, addLikeToCommentUC, removeLikeFromCommentUC, addReplyToCommentUC, getOfferReplacementsUC, savedStateHandle);
  }
}

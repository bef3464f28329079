/*
 * Builds CommentsVM instances from seven comment and rating use cases plus a SavedStateHandle,
 * each reached through its own Provider. The providers are captured once, through the constructor
 * or create(), and are resolved only when get() runs. get() fetches all eight and forwards them in
 * order to newInstance, which calls the CommentsVM constructor directly. Callers that already hold
 * the objects can use newInstance without any providers.
 */
package com.dorverel.presentation.user_ui.presentation.comments;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.CommentsUC;
import com.dorverel.domain.usecase.user_uc.place_details.AddReplyUC;
import com.dorverel.domain.usecase.user_uc.place_details.DislikeCommentUC;
import com.dorverel.domain.usecase.user_uc.place_details.FilerCommentsOldUC;
import com.dorverel.domain.usecase.user_uc.place_details.FilterCommentsNewUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC;
import com.dorverel.domain.usecase.user_uc.place_details.LikeCommentUC;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only providers and never a CommentsVM, so every get() yields a separate view model.
 */
public final class CommentsVM_Factory implements Factory<CommentsVM> {
  private final Provider<CommentsUC> commentUCProvider;

  private final Provider<FilterCommentsNewUC> filterCommentsNewUCProvider;

  private final Provider<FilerCommentsOldUC> filterCommentsOldUCProvider;

  private final Provider<LikeCommentUC> likeCommentUCProvider;

  private final Provider<DislikeCommentUC> dislikeCommentUCProvider;

  private final Provider<AddReplyUC> addReplyUCProvider;

  private final Provider<GetPlaceRatingUC> getPlaceRatingUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The eight parameters match the CommentsVM constructor type for type and in the same order.
   * Adding or reordering a dependency means changing this constructor, create(), get() and
   * newInstance together.
   */
  public CommentsVM_Factory(Provider<CommentsUC> commentUCProvider,
      Provider<FilterCommentsNewUC> filterCommentsNewUCProvider,
      Provider<FilerCommentsOldUC> filterCommentsOldUCProvider,
      Provider<LikeCommentUC> likeCommentUCProvider,
      Provider<DislikeCommentUC> dislikeCommentUCProvider,
      Provider<AddReplyUC> addReplyUCProvider, Provider<GetPlaceRatingUC> getPlaceRatingUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.commentUCProvider = commentUCProvider;
    this.filterCommentsNewUCProvider = filterCommentsNewUCProvider;
    this.filterCommentsOldUCProvider = filterCommentsOldUCProvider;
    this.likeCommentUCProvider = likeCommentUCProvider;
    this.dislikeCommentUCProvider = dislikeCommentUCProvider;
    this.addReplyUCProvider = addReplyUCProvider;
    this.getPlaceRatingUCProvider = getPlaceRatingUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CommentsVM get() {
    // Providers are queried left to right, from commentUCProvider to savedStateHandleProvider. If
    // one of them throws, the later ones are never called and no CommentsVM is returned.
    return newInstance(commentUCProvider.get(), filterCommentsNewUCProvider.get(), filterCommentsOldUCProvider.get(), likeCommentUCProvider.get(), dislikeCommentUCProvider.get(), addReplyUCProvider.get(), getPlaceRatingUCProvider.get(), savedStateHandleProvider.get());
  }

  public static CommentsVM_Factory create(Provider<CommentsUC> commentUCProvider,
      Provider<FilterCommentsNewUC> filterCommentsNewUCProvider,
      Provider<FilerCommentsOldUC> filterCommentsOldUCProvider,
      Provider<LikeCommentUC> likeCommentUCProvider,
      Provider<DislikeCommentUC> dislikeCommentUCProvider,
      Provider<AddReplyUC> addReplyUCProvider, Provider<GetPlaceRatingUC> getPlaceRatingUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each call returns a new factory bound to the given providers, and no instance is shared.
    return new CommentsVM_Factory(commentUCProvider, filterCommentsNewUCProvider, filterCommentsOldUCProvider, likeCommentUCProvider, dislikeCommentUCProvider, addReplyUCProvider, getPlaceRatingUCProvider, savedStateHandleProvider);
  }

  /**
   * This method does no null checking itself and passes each argument straight to the constructor
   * in the same position.
   */
  public static CommentsVM newInstance(CommentsUC commentUseCase,
      FilterCommentsNewUC filterCommentsNewUseCase, FilerCommentsOldUC filterCommentsOldUseCase,
      LikeCommentUC likeCommentUseCase, DislikeCommentUC dislikeCommentUseCase,
      AddReplyUC addReplyUseCase, GetPlaceRatingUC getPlaceRatingUseCase,
      SavedStateHandle savedStateHandle) {
    return new CommentsVM(commentUseCase, filterCommentsNewUseCase, filterCommentsOldUseCase, likeCommentUseCase, dislikeCommentUseCase, addReplyUseCase, getPlaceRatingUseCase, savedStateHandle);
  }
}

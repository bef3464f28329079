/*
 * Creates AllPlaceCommentsVM instances for Dagger. It keeps Providers for the comments, like,
 * unlike and reply use cases and for a SavedStateHandle. get pulls one value from each Provider
 * and passes them to newInstance, which is the only place the view model constructor is called.
 * create builds a factory from the Providers without reading any of them.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_comments;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.place_statistics.AddLikeToCommentUC;
import com.dorverel.domain.usecase.place_statistics.AddReplyToCommentUC;
import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC;
import com.dorverel.domain.usecase.place_statistics.RemoveLikeFromCommentUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllPlaceCommentsVM_Factory implements Factory<AllPlaceCommentsVM> {
  /**
   * All five Providers are assigned only in the constructor. Their order matches the parameter
   * order of newInstance and of AllPlaceCommentsVM.
   */
  private final Provider<GetPlaceCommentsUC> getPlaceCommentsUCProvider;

  private final Provider<AddLikeToCommentUC> addLikeToCommentUCProvider;

  private final Provider<RemoveLikeFromCommentUC> removeLikeFromCommentUCProvider;

  private final Provider<AddReplyToCommentUC> addReplyToCommentUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AllPlaceCommentsVM_Factory(Provider<GetPlaceCommentsUC> getPlaceCommentsUCProvider,
      Provider<AddLikeToCommentUC> addLikeToCommentUCProvider,
      Provider<RemoveLikeFromCommentUC> removeLikeFromCommentUCProvider,
      Provider<AddReplyToCommentUC> addReplyToCommentUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlaceCommentsUCProvider = getPlaceCommentsUCProvider;
    this.addLikeToCommentUCProvider = addLikeToCommentUCProvider;
    this.removeLikeFromCommentUCProvider = removeLikeFromCommentUCProvider;
    this.addReplyToCommentUCProvider = addReplyToCommentUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AllPlaceCommentsVM get() {
    // Asks every Provider for a value on each call. A second call may therefore pass new or shared
    // dependencies, depending on how each Provider is scoped.
    return newInstance(getPlaceCommentsUCProvider.get(), addLikeToCommentUCProvider.get(), removeLikeFromCommentUCProvider.get(), addReplyToCommentUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same as the constructor. It keeps the Providers unread until get is called.
   */
  public static AllPlaceCommentsVM_Factory create(
      Provider<GetPlaceCommentsUC> getPlaceCommentsUCProvider,
      Provider<AddLikeToCommentUC> addLikeToCommentUCProvider,
      Provider<RemoveLikeFromCommentUC> removeLikeFromCommentUCProvider,
      Provider<AddReplyToCommentUC> addReplyToCommentUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AllPlaceCommentsVM_Factory(getPlaceCommentsUCProvider, addLikeToCommentUCProvider, removeLikeFromCommentUCProvider, addReplyToCommentUCProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from resolved values. If AllPlaceCommentsVM's constructor
   * changes, these parameters must change with it in the same order.
   */
  public static AllPlaceCommentsVM newInstance(GetPlaceCommentsUC getPlaceCommentsUC,
      AddLikeToCommentUC addLikeToCommentUC, RemoveLikeFromCommentUC removeLikeFromCommentUC,
      AddReplyToCommentUC addReplyToCommentUC, SavedStateHandle savedStateHandle) {
    return new AllPlaceCommentsVM(getPlaceCommentsUC, addLikeToCommentUC, removeLikeFromCommentUC, addReplyToCommentUC, savedStateHandle);
  }
}

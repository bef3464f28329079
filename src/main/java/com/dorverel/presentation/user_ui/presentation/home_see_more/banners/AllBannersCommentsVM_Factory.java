/*
 * Builds AllBannersCommentsVM instances for Dagger from four injected dependencies. The factory
 * keeps one Provider for each constructor parameter. On every get() it asks each provider for a
 * value and passes the four values to newInstance, which runs the constructor. Callers obtain the
 * factory through create() and can call newInstance directly when they already hold the
 * dependencies.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.banners_uc.AddCommentToBannerUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.AddReplyToBannerUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.BannersCommentsPaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBannersCommentsVM_Factory implements Factory<AllBannersCommentsVM> {
  private final Provider<AddCommentToBannerUC> addCommentToBannerUCProvider;

  private final Provider<AddReplyToBannerUC> addReplyToBannerUCProvider;

  private final Provider<BannersCommentsPaging> bannersCommentsPagingProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AllBannersCommentsVM_Factory(Provider<AddCommentToBannerUC> addCommentToBannerUCProvider,
      Provider<AddReplyToBannerUC> addReplyToBannerUCProvider,
      Provider<BannersCommentsPaging> bannersCommentsPagingProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.addCommentToBannerUCProvider = addCommentToBannerUCProvider;
    this.addReplyToBannerUCProvider = addReplyToBannerUCProvider;
    this.bannersCommentsPagingProvider = bannersCommentsPagingProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AllBannersCommentsVM get() {
    // Providers are read in constructor order: comment use case, reply use case, paging source,
    // then saved state. Nothing is cached here, so each get() call produces a new view model.
    return newInstance(addCommentToBannerUCProvider.get(), addReplyToBannerUCProvider.get(), bannersCommentsPagingProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This is a plain wrapper around the constructor, so two create() calls return two distinct
   * factories.
   */
  public static AllBannersCommentsVM_Factory create(
      Provider<AddCommentToBannerUC> addCommentToBannerUCProvider,
      Provider<AddReplyToBannerUC> addReplyToBannerUCProvider,
      Provider<BannersCommentsPaging> bannersCommentsPagingProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AllBannersCommentsVM_Factory(addCommentToBannerUCProvider, addReplyToBannerUCProvider, bannersCommentsPagingProvider, savedStateHandleProvider);
  }

  /**
   * Because this method is static, a caller that already has resolved dependencies can build the
   * view model without any Provider. Its argument order must match the AllBannersCommentsVM
   * constructor.
   */
  public static AllBannersCommentsVM newInstance(AddCommentToBannerUC addCommentToBannerUC,
      AddReplyToBannerUC addReplyToBannerUC, BannersCommentsPaging bannersCommentsPaging,
      SavedStateHandle savedStateHandle) {
    return new AllBannersCommentsVM(addCommentToBannerUC, addReplyToBannerUC, bannersCommentsPaging, savedStateHandle);
  }
}

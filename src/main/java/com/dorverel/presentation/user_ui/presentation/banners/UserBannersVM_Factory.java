/*
 * Builds UserBannersVM instances for Dagger from twelve providers: a SavedStateHandle plus eleven
 * use cases covering comments, replies, likes, chiefs, money requests, YouTube banners, phone
 * verification, guest status and user info. The constructor or create() only stores the providers.
 * Nothing is resolved until get() runs. get() then pulls one value from every provider and passes
 * them all to newInstance, which calls the UserBannersVM constructor in a fixed positional order.
 */
package com.dorverel.presentation.user_ui.presentation.banners;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.AddCommentToBannerUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.AddLikeOnChiefUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.AddReplyToBannerUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.AllChiefsUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.BannersCommentUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.RemoveLikeOnChief;
import com.dorverel.domain.usecase.user_uc.banners_uc.RequestMoneyUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.YoutubeBannerUC;
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC;
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBannersVM_Factory implements Factory<UserBannersVM> {
  /**
   * Each field keeps a Provider rather than a resolved value. A dependency is looked up only when
   * get() is called, and it is looked up again on every such call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddCommentToBannerUC> addCommentToBannerUCProvider;

  private final Provider<AddLikeOnChiefUC> addLikeOnChiefUCProvider;

  private final Provider<AddReplyToBannerUC> addReplyToBannerUCProvider;

  private final Provider<AllChiefsUC> allChiefsUCProvider;

  private final Provider<BannersCommentUC> bannersCommentUCProvider;

  private final Provider<RemoveLikeOnChief> removeLikeOnChiefProvider;

  private final Provider<RequestMoneyUC> requestMoneyUCProvider;

  private final Provider<YoutubeBannerUC> youtubeBannerUCProvider;

  private final Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider;

  private final Provider<IsUserGuestUC> isUserGuestUCProvider;

  private final Provider<GetUserInfoUC> getUserInfoUCProvider;

  /**
   * Stores the providers without calling any of them. Building this factory therefore never
   * creates a use case or touches saved state.
   */
  public UserBannersVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddCommentToBannerUC> addCommentToBannerUCProvider,
      Provider<AddLikeOnChiefUC> addLikeOnChiefUCProvider,
      Provider<AddReplyToBannerUC> addReplyToBannerUCProvider,
      Provider<AllChiefsUC> allChiefsUCProvider,
      Provider<BannersCommentUC> bannersCommentUCProvider,
      Provider<RemoveLikeOnChief> removeLikeOnChiefProvider,
      Provider<RequestMoneyUC> requestMoneyUCProvider,
      Provider<YoutubeBannerUC> youtubeBannerUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider,
      Provider<GetUserInfoUC> getUserInfoUCProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addCommentToBannerUCProvider = addCommentToBannerUCProvider;
    this.addLikeOnChiefUCProvider = addLikeOnChiefUCProvider;
    this.addReplyToBannerUCProvider = addReplyToBannerUCProvider;
    this.allChiefsUCProvider = allChiefsUCProvider;
    this.bannersCommentUCProvider = bannersCommentUCProvider;
    this.removeLikeOnChiefProvider = removeLikeOnChiefProvider;
    this.requestMoneyUCProvider = requestMoneyUCProvider;
    this.youtubeBannerUCProvider = youtubeBannerUCProvider;
    this.isUserPhoneVerifyUCProvider = isUserPhoneVerifyUCProvider;
    this.isUserGuestUCProvider = isUserGuestUCProvider;
    this.getUserInfoUCProvider = getUserInfoUCProvider;
  }

  @Override
  public UserBannersVM get() {
    // Every call invokes each of the twelve providers once, in the order listed, and returns a new
    // UserBannersVM. If any provider throws, no view model is built. Providers earlier in the list
    // have already been called by that point, so an unscoped provider may have created an object
    // that is then discarded. Whether two view models share a use case depends only on how that
    // provider is scoped.
    return newInstance(savedStateHandleProvider.get(), addCommentToBannerUCProvider.get(), addLikeOnChiefUCProvider.get(), addReplyToBannerUCProvider.get(), allChiefsUCProvider.get(), bannersCommentUCProvider.get(), removeLikeOnChiefProvider.get(), requestMoneyUCProvider.get(), youtubeBannerUCProvider.get(), isUserPhoneVerifyUCProvider.get(), isUserGuestUCProvider.get(), getUserInfoUCProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static UserBannersVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddCommentToBannerUC> addCommentToBannerUCProvider,
      Provider<AddLikeOnChiefUC> addLikeOnChiefUCProvider,
      Provider<AddReplyToBannerUC> addReplyToBannerUCProvider,
      Provider<AllChiefsUC> allChiefsUCProvider,
      Provider<BannersCommentUC> bannersCommentUCProvider,
      Provider<RemoveLikeOnChief> removeLikeOnChiefProvider,
      Provider<RequestMoneyUC> requestMoneyUCProvider,
      Provider<YoutubeBannerUC> youtubeBannerUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider, Provider<GetUserInfoUC> getUserInfoUCProvider) {
    return new UserBannersVM_Factory(savedStateHandleProvider, addCommentToBannerUCProvider, addLikeOnChiefUCProvider, addReplyToBannerUCProvider, allChiefsUCProvider, bannersCommentUCProvider, removeLikeOnChiefProvider, requestMoneyUCProvider, youtubeBannerUCProvider, isUserPhoneVerifyUCProvider, isUserGuestUCProvider, getUserInfoUCProvider);
  }

  /**
   * Usable without providers, for example to construct the view model directly in a test. The
   * twelve parameter types are all different, so a swapped argument fails to compile. Adding,
   * removing or reordering a dependency of UserBannersVM must still be mirrored in the fields, the
   * constructor, create(), get() and this method.
   */
  public static UserBannersVM newInstance(SavedStateHandle savedStateHandle,
      AddCommentToBannerUC addCommentToBannerUC, AddLikeOnChiefUC addLikeOnChiefUC,
      AddReplyToBannerUC addReplyToBannerUC, AllChiefsUC allChiefsUC,
      BannersCommentUC bannersCommentUC, RemoveLikeOnChief removeLikeOnChief,
      RequestMoneyUC requestMoneyUC, YoutubeBannerUC youtubeBannerUC,
      IsUserPhoneVerifyUC isUserPhoneVerifyUC, IsUserGuestUC isUserGuestUC,
      GetUserInfoUC getUserInfoUC) {
    return new UserBannersVM(savedStateHandle, addCommentToBannerUC, addLikeOnChiefUC, addReplyToBannerUC, allChiefsUC, bannersCommentUC, removeLikeOnChief, requestMoneyUC, youtubeBannerUC, isUserPhoneVerifyUC, isUserGuestUC, getUserInfoUC);
  }
}

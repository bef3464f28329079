/*
 * Builds UserPlaceDetailsVM for dependency injection by holding one Provider for each of the view
 * model's twenty-three constructor arguments: twenty-one use cases, the Application and a
 * SavedStateHandle. The path runs from create(), which wraps a set of providers in a new factory,
 * to get(), which pulls one value from every provider and passes them to newInstance(), which
 * calls the view model's constructor. The stored providers are the only state, and nothing built
 * is cached, so each get() yields a separate view model. newInstance() can also be called on its
 * own with objects that are already built, skipping providers entirely.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC;
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC;
import com.dorverel.domain.usecase.user_uc.cart.IsUserEditCartUC;
import com.dorverel.domain.usecase.user_uc.cart.RemovePlaceMenuDetailsCartUC;
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC;
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC;
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC;
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC;
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemOptionsUC;
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC;
import com.dorverel.domain.usecase.user_uc.place_details.AddReplyUC;
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC;
import com.dorverel.domain.usecase.user_uc.place_details.DislikeCommentUC;
import com.dorverel.domain.usecase.user_uc.place_details.FilerCommentsOldUC;
import com.dorverel.domain.usecase.user_uc.place_details.FilterCommentsNewUC;
import com.dorverel.domain.usecase.user_uc.place_details.GenerateAffiliateCodeUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceBranchesUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC;
import com.dorverel.domain.usecase.user_uc.place_details.LikeCommentUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPlaceDetailsVM_Factory implements Factory<UserPlaceDetailsVM> {
  /**
   * Providers are kept unresolved, so no use case is requested when the factory is made; each
   * dependency is fetched only when get() actually builds a view model.
   */
  private final Provider<GetPlaceDetailsUC> getPlaceDetailsUCProvider;

  private final Provider<GetPlaceRatingUC> getPlaceRatingUCProvider;

  private final Provider<GetMenuItemsAndCategoriesUC> getMenuItemsAndCategoriesUCProvider;

  private final Provider<GetPlaceMenuDetailsCartUC> getPlaceMenuDetailsCartUCProvider;

  private final Provider<IsUserGuestUC> isUserGuestUCProvider;

  private final Provider<GetUserInfoUC> getUserInfoUCProvider;

  private final Provider<GetMenuItemOptionsUC> getMenuItemOptionsUCProvider;

  private final Provider<AddPlaceMenuDetailsCartUC> addPlaceMenuDetailsCartUCProvider;

  private final Provider<GetPlaceBranchesUC> getPlaceBranchesUCProvider;

  private final Provider<FilterCommentsNewUC> filterCommentsNewUCProvider;

  private final Provider<FilerCommentsOldUC> filerCommentsOldUCProvider;

  private final Provider<LikeCommentUC> likeCommentUCProvider;

  private final Provider<DislikeCommentUC> dislikeCommentUCProvider;

  private final Provider<AddReplyUC> addReplyUCProvider;

  private final Provider<GenerateAffiliateCodeUC> generateAffiliateCodeUCProvider;

  private final Provider<AddPlaceToFavouritesUC> addPlaceToFavouritesUCProvider;

  private final Provider<RemovePlaceFromFavouritesUC> removePlaceFromFavouritesUCProvider;

  private final Provider<IsUserEditCartUC> isUserEditCartUCProvider;

  private final Provider<UserEventsUC> userEventsUCProvider;

  private final Provider<RemovePlaceMenuDetailsCartUC> removePlaceMenuDetailsCartUCProvider;

  /**
   * Unlike its neighbours, this field is not named after its type BranchBusyUC; it feeds the
   * isBranchBusy parameter of newInstance and of the view model.
   */
  private final Provider<BranchBusyUC> isBranchBusyProvider;

  /**
   * Supplies the Application that newInstance passes on as the view model's context argument.
   */
  private final Provider<Application> contextProvider;

  /**
   * Supplies the SavedStateHandle, the last argument to the view model; like every other value, it
   * is requested again from this provider on each get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and invokes none of them, so constructing the factory has no effect
   * on the use cases or the Application.
   */
  public UserPlaceDetailsVM_Factory(Provider<GetPlaceDetailsUC> getPlaceDetailsUCProvider,
      Provider<GetPlaceRatingUC> getPlaceRatingUCProvider,
      Provider<GetMenuItemsAndCategoriesUC> getMenuItemsAndCategoriesUCProvider,
      Provider<GetPlaceMenuDetailsCartUC> getPlaceMenuDetailsCartUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider, Provider<GetUserInfoUC> getUserInfoUCProvider,
      Provider<GetMenuItemOptionsUC> getMenuItemOptionsUCProvider,
      Provider<AddPlaceMenuDetailsCartUC> addPlaceMenuDetailsCartUCProvider,
      Provider<GetPlaceBranchesUC> getPlaceBranchesUCProvider,
      Provider<FilterCommentsNewUC> filterCommentsNewUCProvider,
      Provider<FilerCommentsOldUC> filerCommentsOldUCProvider,
      Provider<LikeCommentUC> likeCommentUCProvider,
      Provider<DislikeCommentUC> dislikeCommentUCProvider, Provider<AddReplyUC> addReplyUCProvider,
      Provider<GenerateAffiliateCodeUC> generateAffiliateCodeUCProvider,
      Provider<AddPlaceToFavouritesUC> addPlaceToFavouritesUCProvider,
      Provider<RemovePlaceFromFavouritesUC> removePlaceFromFavouritesUCProvider,
      Provider<IsUserEditCartUC> isUserEditCartUCProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<RemovePlaceMenuDetailsCartUC> removePlaceMenuDetailsCartUCProvider,
      Provider<BranchBusyUC> isBranchBusyProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each parameter is copied into the field of the same name, so the order of these assignments
    // has no effect, unlike the argument order in get() and newInstance().
    this.getPlaceDetailsUCProvider = getPlaceDetailsUCProvider;
    this.getPlaceRatingUCProvider = getPlaceRatingUCProvider;
    this.getMenuItemsAndCategoriesUCProvider = getMenuItemsAndCategoriesUCProvider;
    this.getPlaceMenuDetailsCartUCProvider = getPlaceMenuDetailsCartUCProvider;
    this.isUserGuestUCProvider = isUserGuestUCProvider;
    this.getUserInfoUCProvider = getUserInfoUCProvider;
    this.getMenuItemOptionsUCProvider = getMenuItemOptionsUCProvider;
    this.addPlaceMenuDetailsCartUCProvider = addPlaceMenuDetailsCartUCProvider;
    this.getPlaceBranchesUCProvider = getPlaceBranchesUCProvider;
    this.filterCommentsNewUCProvider = filterCommentsNewUCProvider;
    this.filerCommentsOldUCProvider = filerCommentsOldUCProvider;
    this.likeCommentUCProvider = likeCommentUCProvider;
    this.dislikeCommentUCProvider = dislikeCommentUCProvider;
    this.addReplyUCProvider = addReplyUCProvider;
    this.generateAffiliateCodeUCProvider = generateAffiliateCodeUCProvider;
    this.addPlaceToFavouritesUCProvider = addPlaceToFavouritesUCProvider;
    this.removePlaceFromFavouritesUCProvider = removePlaceFromFavouritesUCProvider;
    this.isUserEditCartUCProvider = isUserEditCartUCProvider;
    this.userEventsUCProvider = userEventsUCProvider;
    this.removePlaceMenuDetailsCartUCProvider = removePlaceMenuDetailsCartUCProvider;
    this.isBranchBusyProvider = isBranchBusyProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Produces a new view model on every call and keeps no reference to it.
   */
  @Override
  public UserPlaceDetailsVM get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // each exactly once per call. Each position must match newInstance's parameter list; for
    // example, the 22nd value, contextProvider.get(), fills the Application context slot, and the
    // 23rd fills the SavedStateHandle slot. Whether two view models share a use case instance
    // depends on how that use case's provider is scoped, not on this method.
    return newInstance(getPlaceDetailsUCProvider.get(), getPlaceRatingUCProvider.get(), getMenuItemsAndCategoriesUCProvider.get(), getPlaceMenuDetailsCartUCProvider.get(), isUserGuestUCProvider.get(), getUserInfoUCProvider.get(), getMenuItemOptionsUCProvider.get(), addPlaceMenuDetailsCartUCProvider.get(), getPlaceBranchesUCProvider.get(), filterCommentsNewUCProvider.get(), filerCommentsOldUCProvider.get(), likeCommentUCProvider.get(), dislikeCommentUCProvider.get(), addReplyUCProvider.get(), generateAffiliateCodeUCProvider.get(), addPlaceToFavouritesUCProvider.get(), removePlaceFromFavouritesUCProvider.get(), isUserEditCartUCProvider.get(), userEventsUCProvider.get(), removePlaceMenuDetailsCartUCProvider.get(), isBranchBusyProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter list, in the same order. It adds
   * no checks and no caching and returns a new factory on every call, unlike the key factory's
   * create(), which always returns one shared instance.
   */
  public static UserPlaceDetailsVM_Factory create(
      Provider<GetPlaceDetailsUC> getPlaceDetailsUCProvider,
      Provider<GetPlaceRatingUC> getPlaceRatingUCProvider,
      Provider<GetMenuItemsAndCategoriesUC> getMenuItemsAndCategoriesUCProvider,
      Provider<GetPlaceMenuDetailsCartUC> getPlaceMenuDetailsCartUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider, Provider<GetUserInfoUC> getUserInfoUCProvider,
      Provider<GetMenuItemOptionsUC> getMenuItemOptionsUCProvider,
      Provider<AddPlaceMenuDetailsCartUC> addPlaceMenuDetailsCartUCProvider,
      Provider<GetPlaceBranchesUC> getPlaceBranchesUCProvider,
      Provider<FilterCommentsNewUC> filterCommentsNewUCProvider,
      Provider<FilerCommentsOldUC> filerCommentsOldUCProvider,
      Provider<LikeCommentUC> likeCommentUCProvider,
      Provider<DislikeCommentUC> dislikeCommentUCProvider, Provider<AddReplyUC> addReplyUCProvider,
      Provider<GenerateAffiliateCodeUC> generateAffiliateCodeUCProvider,
      Provider<AddPlaceToFavouritesUC> addPlaceToFavouritesUCProvider,
      Provider<RemovePlaceFromFavouritesUC> removePlaceFromFavouritesUCProvider,
      Provider<IsUserEditCartUC> isUserEditCartUCProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<RemovePlaceMenuDetailsCartUC> removePlaceMenuDetailsCartUCProvider,
      Provider<BranchBusyUC> isBranchBusyProvider, Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserPlaceDetailsVM_Factory(getPlaceDetailsUCProvider, getPlaceRatingUCProvider, getMenuItemsAndCategoriesUCProvider, getPlaceMenuDetailsCartUCProvider, isUserGuestUCProvider, getUserInfoUCProvider, getMenuItemOptionsUCProvider, addPlaceMenuDetailsCartUCProvider, getPlaceBranchesUCProvider, filterCommentsNewUCProvider, filerCommentsOldUCProvider, likeCommentUCProvider, dislikeCommentUCProvider, addReplyUCProvider, generateAffiliateCodeUCProvider, addPlaceToFavouritesUCProvider, removePlaceFromFavouritesUCProvider, isUserEditCartUCProvider, userEventsUCProvider, removePlaceMenuDetailsCartUCProvider, isBranchBusyProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from ready objects with no providers involved, which lets other
   * wiring, or a test, skip the factory. Its parameters mirror the view model's constructor one
   * for one, including isBranchBusy for BranchBusyUC and context for the Application.
   */
  public static UserPlaceDetailsVM newInstance(GetPlaceDetailsUC getPlaceDetailsUC,
      GetPlaceRatingUC getPlaceRatingUC, GetMenuItemsAndCategoriesUC getMenuItemsAndCategoriesUC,
      GetPlaceMenuDetailsCartUC getPlaceMenuDetailsCartUC, IsUserGuestUC isUserGuestUC,
      GetUserInfoUC getUserInfoUC, GetMenuItemOptionsUC getMenuItemOptionsUC,
      AddPlaceMenuDetailsCartUC addPlaceMenuDetailsCartUC, GetPlaceBranchesUC getPlaceBranchesUC,
      FilterCommentsNewUC filterCommentsNewUC, FilerCommentsOldUC filerCommentsOldUC,
      LikeCommentUC likeCommentUC, DislikeCommentUC dislikeCommentUC, AddReplyUC addReplyUC,
      GenerateAffiliateCodeUC generateAffiliateCodeUC, AddPlaceToFavouritesUC addPlaceToFavouritesUC,
      RemovePlaceFromFavouritesUC removePlaceFromFavouritesUC, IsUserEditCartUC isUserEditCartUC,
      UserEventsUC userEventsUC, RemovePlaceMenuDetailsCartUC removePlaceMenuDetailsCartUC,
      BranchBusyUC isBranchBusy, Application context, SavedStateHandle savedStateHandle) {
    // Every argument is forwarded unchanged and in declaration order, so any change to the view
    // model's constructor must be matched here, in get(), and in the factory's fields and
    // constructor.
    return new UserPlaceDetailsVM(getPlaceDetailsUC, getPlaceRatingUC, getMenuItemsAndCategoriesUC, getPlaceMenuDetailsCartUC, isUserGuestUC, getUserInfoUC, getMenuItemOptionsUC, addPlaceMenuDetailsCartUC, getPlaceBranchesUC, filterCommentsNewUC, filerCommentsOldUC, likeCommentUC, dislikeCommentUC, addReplyUC, generateAffiliateCodeUC, addPlaceToFavouritesUC, removePlaceFromFavouritesUC, isUserEditCartUC, userEventsUC, removePlaceMenuDetailsCartUC, isBranchBusy, context, savedStateHandle);
  }
}

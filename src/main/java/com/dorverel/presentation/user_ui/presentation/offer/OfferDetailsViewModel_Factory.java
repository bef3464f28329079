/*
 * Builds OfferDetailsViewModel objects from ten dependencies: nine use cases plus a
 * SavedStateHandle. Each dependency is held behind its own Provider, which is set once in the
 * constructor and never reassigned. get() resolves all ten providers on every call and forwards
 * the results positionally through newInstance to the view model's constructor. create() is the
 * static way to assemble the factory from providers. newInstance skips the providers entirely for
 * callers that already hold the resolved values.
 */
package com.dorverel.presentation.user_ui.presentation.offer;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC;
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC;
import com.dorverel.domain.usecase.user_uc.place_details.BranchesUC;
import com.dorverel.domain.usecase.user_uc.place_details.CouponReplaceUC;
import com.dorverel.domain.usecase.user_uc.place_details.GenerateAffiliateCodeUC;
import com.dorverel.domain.usecase.user_uc.place_details.NextCloseOrOpenTimeUC;
import com.dorverel.domain.usecase.user_uc.place_details.OfferCodeUC;
import com.dorverel.domain.usecase.user_uc.place_details.OfferDetailsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDetailsViewModel_Factory implements Factory<OfferDetailsViewModel> {
  /**
   * The ten provider fields line up one-to-one with the constructor parameters of
   * OfferDetailsViewModel, and this declaration order is the order get() resolves them in.
   */
  private final Provider<OfferDetailsUC> offerDetailsUCProvider;

  private final Provider<BranchesUC> branchesUCProvider;

  private final Provider<UserEventsUC> userEventsUCProvider;

  /**
   * Its name uses "Uc" rather than "UC", but it is matched only by position, like the other
   * providers, so the spelling has no effect on wiring.
   */
  private final Provider<CouponReplaceUC> couponReplaceUcProvider;

  private final Provider<GenerateAffiliateCodeUC> generateAffiliateCodeUCProvider;

  private final Provider<IsUserGuestUC> isUserGuestUCProvider;

  private final Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider;

  private final Provider<NextCloseOrOpenTimeUC> nextCloseOrOpenTimeUCProvider;

  private final Provider<OfferCodeUC> offerCodeUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OfferDetailsViewModel_Factory(Provider<OfferDetailsUC> offerDetailsUCProvider,
      Provider<BranchesUC> branchesUCProvider, Provider<UserEventsUC> userEventsUCProvider,
      Provider<CouponReplaceUC> couponReplaceUcProvider,
      Provider<GenerateAffiliateCodeUC> generateAffiliateCodeUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider,
      Provider<NextCloseOrOpenTimeUC> nextCloseOrOpenTimeUCProvider,
      Provider<OfferCodeUC> offerCodeUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.offerDetailsUCProvider = offerDetailsUCProvider;
    this.branchesUCProvider = branchesUCProvider;
    this.userEventsUCProvider = userEventsUCProvider;
    this.couponReplaceUcProvider = couponReplaceUcProvider;
    this.generateAffiliateCodeUCProvider = generateAffiliateCodeUCProvider;
    this.isUserGuestUCProvider = isUserGuestUCProvider;
    this.isUserPhoneVerifyUCProvider = isUserPhoneVerifyUCProvider;
    this.nextCloseOrOpenTimeUCProvider = nextCloseOrOpenTimeUCProvider;
    this.offerCodeUCProvider = offerCodeUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OfferDetailsViewModel get() {
    // Each call resolves all ten providers, from offerDetailsUCProvider through to
    // savedStateHandleProvider, and returns a new view model. The position of each value matters:
    // for example, couponReplaceUcProvider's result is the fourth argument and must land in the
    // constructor's fourth parameter. Because several parameters share no common type, a swapped
    // pair would fail to compile, but two parameters of the same type would silently cross.
    return newInstance(offerDetailsUCProvider.get(), branchesUCProvider.get(), userEventsUCProvider.get(), couponReplaceUcProvider.get(), generateAffiliateCodeUCProvider.get(), isUserGuestUCProvider.get(), isUserPhoneVerifyUCProvider.get(), nextCloseOrOpenTimeUCProvider.get(), offerCodeUCProvider.get(), savedStateHandleProvider.get());
  }

  public static OfferDetailsViewModel_Factory create(
      Provider<OfferDetailsUC> offerDetailsUCProvider, Provider<BranchesUC> branchesUCProvider,
      Provider<UserEventsUC> userEventsUCProvider,
      Provider<CouponReplaceUC> couponReplaceUcProvider,
      Provider<GenerateAffiliateCodeUC> generateAffiliateCodeUCProvider,
      Provider<IsUserGuestUC> isUserGuestUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider,
      Provider<NextCloseOrOpenTimeUC> nextCloseOrOpenTimeUCProvider,
      Provider<OfferCodeUC> offerCodeUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OfferDetailsViewModel_Factory(offerDetailsUCProvider, branchesUCProvider, userEventsUCProvider, couponReplaceUcProvider, generateAffiliateCodeUCProvider, isUserGuestUCProvider, isUserPhoneVerifyUCProvider, nextCloseOrOpenTimeUCProvider, offerCodeUCProvider, savedStateHandleProvider);
  }

  /**
   * Forwards its ten arguments unchanged and in the same order to the constructor. Adding,
   * removing or reordering a constructor parameter needs matching edits here, in get(), in
   * create(), in the constructor and in the fields.
   */
  public static OfferDetailsViewModel newInstance(OfferDetailsUC offerDetailsUC,
      BranchesUC branchesUC, UserEventsUC userEventsUC, CouponReplaceUC couponReplaceUc,
      GenerateAffiliateCodeUC generateAffiliateCodeUC, IsUserGuestUC isUserGuestUC,
      IsUserPhoneVerifyUC isUserPhoneVerifyUC, NextCloseOrOpenTimeUC nextCloseOrOpenTimeUC,
      OfferCodeUC offerCodeUC, SavedStateHandle savedStateHandle) {
    return new OfferDetailsViewModel(offerDetailsUC, branchesUC, userEventsUC, couponReplaceUc, generateAffiliateCodeUC, isUserGuestUC, isUserPhoneVerifyUC, nextCloseOrOpenTimeUC, offerCodeUC, savedStateHandle);
  }
}

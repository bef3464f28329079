package com.dorverel.app;

import com.google.common.collect.ImmutableMap;
import com.dorverel.presentation.SplashViewModel;
import com.dorverel.presentation.merchant_ui.presentation.account.AccountEditScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormViewModel;
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.OfferFormViewModel;
import com.dorverel.presentation.merchant_ui.presentation.all_place_comments.AllPlaceCommentsVM;
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM;
import com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsVM;
import com.dorverel.presentation.merchant_ui.presentation.change_password.ChangePasswordScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.delivery_details.DeliveryDetailsViewModel;
import com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsViewModel;
import com.dorverel.presentation.merchant_ui.presentation.forget_password.ForgetPasswordScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.home.HomeScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.location.LocationPickerScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.login.LoginScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.notifications.NotificationScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.offer_list.OfferListViewModel;
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.EmployeeAllPlaceCommentsVM;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers.EmployeeAllPlaceOffersVM;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsVM;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements.EmployeeOffersReplacementVM;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.ScanCouponScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM;
import com.dorverel.presentation.merchant_ui.presentation.place.old_place_login.PlaceLoginViewModel;
import com.dorverel.presentation.merchant_ui.presentation.place.order_details.OrderDetailsVM;
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.PlaceFormScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.PlaceNotificationsVM;
import com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityVM;
import com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeVM;
import com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsVM;
import com.dorverel.presentation.merchant_ui.presentation.wallet.WalletVM;
import com.dorverel.presentation.user_ui.presentation.add_rate.AddRateVM;
import com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersViewModel;
import com.dorverel.presentation.user_ui.presentation.banners.BannersVM;
import com.dorverel.presentation.user_ui.presentation.banners.UserBannersVM;
import com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel;
import com.dorverel.presentation.user_ui.presentation.cart.CartViewModel;
import com.dorverel.presentation.user_ui.presentation.category.SubCategoryVM;
import com.dorverel.presentation.user_ui.presentation.category.UserCategoriesVM;
import com.dorverel.presentation.user_ui.presentation.comments.CommentsVM;
import com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersVM;
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordVM;
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordViewModel;
import com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM;
import com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM;
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM;
import com.dorverel.presentation.user_ui.presentation.home.HomeVM;
import com.dorverel.presentation.user_ui.presentation.home.UserHomeVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.banners.AllBannersCommentsVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.branches.MoreBranchesVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.CashBackVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashbackVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.partners.PartnerVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order.PrepareOrderVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers.SeeMoreOffersVM;
import com.dorverel.presentation.user_ui.presentation.login.LoginVM;
import com.dorverel.presentation.user_ui.presentation.login.LoginViewModel;
import com.dorverel.presentation.user_ui.presentation.main_screen.MainScreenVM;
import com.dorverel.presentation.user_ui.presentation.notifications.UserNotificationsVM;
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsVM;
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsViewModel;
import com.dorverel.presentation.user_ui.presentation.otp.OTPViewModel;
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsVM;
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsVM;
import com.dorverel.presentation.user_ui.presentation.previous_orders.PreviousOrdersVM;
import com.dorverel.presentation.user_ui.presentation.register.RegisterVM;
import com.dorverel.presentation.user_ui.presentation.register.RegisterViewModel;
import com.dorverel.presentation.user_ui.presentation.search.SearchVM;
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountVM;
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountViewModel;
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavoriteVM;
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteViewModel;
import com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsVM;
import com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature.NearbyOffersFeatureVM;
import com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileViewModel;
import com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreVM;
import com.dorverel.presentation.user_ui.presentation.wallet.UserWalletViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Hilt singleton component implementation; the view-model component and its provider are nested
 * inside it.
 */
public final class DaggerDorverelApplication_HiltComponents_SingletonC {

  /**
   * View-model scoped component. The savedStateHandle it holds is the one handed to every view
   * model in the switch that declares a handle parameter.
   */
  private static final class ViewModelCImpl extends DorverelApplication_HiltComponents.ViewModelC {

    /**
     * Self-reference under the same name the nested providers use. Code that reads viewModelCImpl
     * then works the same inside and outside SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Source of application-wide objects: the applicationContextModule, sharedPreferenceManager()
     * and the location and places provider fields read in get().
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // An empty map means no view model built through this component takes assisted arguments;
      // all of them come from the id switch below. ImmutableMap.of() rejects put and remove with
      // UnsupportedOperationException, so callers cannot add entries to it.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One provider class serves every view model, and the integer id chooses which constructor
     * runs. Each get() reaches a new expression, so every call returns a fresh instance. Nothing
     * in this class caches the result.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed, so a given provider always builds the same class.
       */
      private final int id;

      /**
       * All three component references are stored even when a case reads only some of them. That
       * lets a single constructor shape serve every id.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * T is erased at run time, so this cast checks nothing. If a provider's id names a different
       * class than its declared T, get() still returns that object. The failure appears later, as
       * a ClassCastException where the caller assigns the result. The id passed to the constructor
       * is the only thing that ties T to a class.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 82 each select exactly one view model class. They follow the simple class name
        // in alphabetical order, and same-named classes from merchant_ui and user_ui sit on
        // adjacent ids. Inserting a class into that order shifts every later id. Every place that
        // creates a SwitchingProvider with a number must shift with it, or get() builds the wrong
        // type without any error at this point.
        switch (id) {
          case 0: // com.dorverel.presentation.merchant_ui.presentation.account.AccountEditScreenVM 
          // Arguments are positional and must follow each constructor's parameter order exactly. A
          // common layout is use cases, then Application, then savedStateHandle, but several cases
          // below break it. Each line has to be checked against its own constructor rather than
          // its neighbours.
          return (T) new AccountEditScreenVM(viewModelCImpl.getCategoriesUC(), viewModelCImpl.merchantSignUpUC(), viewModelCImpl.getMerchantDataUC(), viewModelCImpl.updateMerchantDataUC(), viewModelCImpl.uploadProfileImageUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 1: // com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormViewModel 
          return (T) new AddDeliveryFormViewModel(viewModelCImpl.getMyPlacesIdAndTitleUC(), viewModelCImpl.addNewDeliveryUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 2: // com.dorverel.presentation.user_ui.presentation.add_rate.AddRateVM 
          return (T) new AddRateVM(viewModelCImpl.addRatingUC(), viewModelCImpl.getPlaceRatingUC(), viewModelCImpl.getUserDataUc(), viewModelCImpl.savedStateHandle);

          case 3: // com.dorverel.presentation.user_ui.presentation.home_see_more.banners.AllBannersCommentsVM 
          return (T) new AllBannersCommentsVM(viewModelCImpl.addCommentToBannerUC(), viewModelCImpl.addReplyToBannerUC(), viewModelCImpl.bannersCommentsPaging(), viewModelCImpl.savedStateHandle);

          case 4: // com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel 
          return (T) new AllBranchesViewModel(viewModelCImpl.getPlaceBranchesUC(), viewModelCImpl.savedStateHandle);

          case 5: // com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel 
          // Fully qualified because id 4 already imports a class with the same simple name from
          // branches.all_branches. Importing both would not compile. The same applies to the
          // second OrderDetailsVM and the second WalletVM.
          return (T) new com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel(viewModelCImpl.branchesUC(), viewModelCImpl.savedStateHandle);

          case 6: // com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersViewModel 
          return (T) new AllOffersViewModel(viewModelCImpl.getPlaceDetailsUC(), viewModelCImpl.savedStateHandle);

          case 7: // com.dorverel.presentation.merchant_ui.presentation.all_place_comments.AllPlaceCommentsVM 
          return (T) new AllPlaceCommentsVM(viewModelCImpl.getPlaceCommentsUC(), viewModelCImpl.addLikeToCommentUC(), viewModelCImpl.removeLikeFromCommentUC(), viewModelCImpl.addReplyToCommentUC(), viewModelCImpl.savedStateHandle);

          case 8: // com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM 
          return (T) new AllPlaceOffersVM(viewModelCImpl.getPlaceOffersUC(), viewModelCImpl.savedStateHandle);

          case 9: // com.dorverel.presentation.user_ui.presentation.banners.BannersVM 
          // savedStateHandle is the first argument here, unlike most cases. The same holds for
          // CounterVM, GiftBranchesVM, GiftsVM, NearestCashbackVM, UserBannersVM and the user_ui
          // OrderDetailsVM.
          return (T) new BannersVM(viewModelCImpl.savedStateHandle, viewModelCImpl.bannersUC(), viewModelCImpl.isUserPhoneVerifyUC());

          case 10: // com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsVM 
          return (T) new BranchStatisticsVM(viewModelCImpl.getPlaceOffersUC(), viewModelCImpl.getPlaceCommentsUC(), viewModelCImpl.addLikeToCommentUC(), viewModelCImpl.removeLikeFromCommentUC(), viewModelCImpl.addReplyToCommentUC(), viewModelCImpl.getOfferReplacementsUC(), viewModelCImpl.savedStateHandle);

          case 11: // com.dorverel.presentation.user_ui.presentation.cart.CartViewModel 
          return (T) new CartViewModel(viewModelCImpl.cartUC(), viewModelCImpl.getPlaceMenuDetailsCartUC(), viewModelCImpl.addPlaceMenuDetailsCartUC(), viewModelCImpl.removePlaceMenuDetailsCartUC(), viewModelCImpl.placeOrderUC(), viewModelCImpl.pushLocalNotificationUC(), viewModelCImpl.payOrderUC(), viewModelCImpl.getOrderPaymentStatusUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.branchBusyUC(), viewModelCImpl.getMenuItemsAndCategoriesUC(), viewModelCImpl.checkCouponUC(), viewModelCImpl.getPlaceDetailsUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 12: // com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.CashBackVM 
          // removeFromFavouriteUC is a different accessor from removeFromFavouritesUC, which id 28
          // uses. The two names differ by one letter, so check which one a constructor expects
          // before editing either line.
          return (T) new CashBackVM(viewModelCImpl.seeMoreCashbackUC(), viewModelCImpl.getAllCashbackUC(), viewModelCImpl.searchAllCashbackUC(), viewModelCImpl.addToFavouriteCashbackUC(), viewModelCImpl.removeFromFavouriteUC(), viewModelCImpl.savedStateHandle);

          case 13: // com.dorverel.presentation.merchant_ui.presentation.change_password.ChangePasswordScreenVM 
          return (T) new ChangePasswordScreenVM(viewModelCImpl.merchantChangePasswordUC(), viewModelCImpl.savedStateHandle);

          case 14: // com.dorverel.presentation.user_ui.presentation.comments.CommentsVM 
          return (T) new CommentsVM(viewModelCImpl.commentsUC(), viewModelCImpl.filterCommentsNewUC(), viewModelCImpl.filerCommentsOldUC(), viewModelCImpl.likeCommentUC(), viewModelCImpl.dislikeCommentUC(), viewModelCImpl.addReplyUC(), viewModelCImpl.getPlaceRatingUC(), viewModelCImpl.savedStateHandle);

          case 15: // com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM 
          return (T) new CounterVM(viewModelCImpl.savedStateHandle, viewModelCImpl.userGiftsUC(), viewModelCImpl.isUserPhoneVerifyUC());

          case 16: // com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersVM 
          return (T) new CurrentOrdersVM(viewModelCImpl.currentOrderUC(), viewModelCImpl.getUserCurrentOrderFirebaseUC(), viewModelCImpl.isUserGuestUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 17: // com.dorverel.presentation.merchant_ui.presentation.delivery_details.DeliveryDetailsViewModel 
          // The saved state handle is the only dependency. ExchangeCouponResultVM at id 26 is
          // built the same way.
          return (T) new DeliveryDetailsViewModel(viewModelCImpl.savedStateHandle);

          case 18: // com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsViewModel 
          return (T) new DeliverySettingsViewModel(viewModelCImpl.getDeliverySettingsUC(), viewModelCImpl.setDeliverySettingsUC(), viewModelCImpl.getMyPlacesIdAndTitleUC(), viewModelCImpl.getDeliveryShareLinkForRegistrationInPlaceUC(), viewModelCImpl.getAllDeliveryUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 19: // com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountVM 
          // No savedStateHandle is passed, so this view model gets no access to the component's
          // saved state through its constructor. FavoriteVM, ForgetPasswordVM, HomeVM, LoginVM,
          // PlaceLoginViewModel, RegisterVM, SplashViewModel and the user_ui WalletVM are built
          // the same way.
          return (T) new EditAccountVM(viewModelCImpl.userUseCase(), singletonCImpl.sharedPreferenceManager(), viewModelCImpl.userEventsUC(), viewModelCImpl.clearAllCartUC());

          case 20: // com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountViewModel 
          return (T) new EditAccountViewModel(viewModelCImpl.getUserInfoUC(), singletonCImpl.sharedPreferenceManager(), viewModelCImpl.editUserAccountUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.deleteAccountUC(), viewModelCImpl.clearAllCartUC(), viewModelCImpl.savedStateHandle);

          case 21: // com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.EmployeeAllPlaceCommentsVM 
          return (T) new EmployeeAllPlaceCommentsVM(viewModelCImpl.getPlaceCommentsUC(), viewModelCImpl.savedStateHandle);

          case 22: // com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers.EmployeeAllPlaceOffersVM 
          return (T) new EmployeeAllPlaceOffersVM(viewModelCImpl.getPlaceOffersUC(), viewModelCImpl.savedStateHandle);

          case 23: // com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsVM 
          // The employee statistics view model receives offers, comments and replacements but none
          // of the like, unlike or reply use cases that BranchStatisticsVM at id 10 gets.
          return (T) new EmployeeBranchStatisticsVM(viewModelCImpl.getPlaceOffersUC(), viewModelCImpl.getPlaceCommentsUC(), viewModelCImpl.getOfferReplacementsUC(), viewModelCImpl.savedStateHandle);

          case 24: // com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements.EmployeeOffersReplacementVM 
          // Takes the same two use cases as OffersReplacementsVM at id 51, in the same order,
          // followed by the handle.
          return (T) new EmployeeOffersReplacementVM(viewModelCImpl.getPlaceOffersUC(), viewModelCImpl.getOfferReplacementsUC(), viewModelCImpl.savedStateHandle);

          case 25: // com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM 
          return (T) new ExchangeCouponBalanceVM(viewModelCImpl.exchangeWithdrawUC(), viewModelCImpl.exchangeCashbackUC(), viewModelCImpl.savedStateHandle);

          case 26: // com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM 
          return (T) new ExchangeCouponResultVM(viewModelCImpl.savedStateHandle);

          case 27: // com.dorverel.presentation.user_ui.presentation.settings.favorite.FavoriteVM 
          return (T) new FavoriteVM(viewModelCImpl.userUseCase());

          case 28: // com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteViewModel 
          return (T) new FavouriteViewModel(viewModelCImpl.getFavouritePlacesUC(), viewModelCImpl.removeFromFavouritesUC(), viewModelCImpl.savedStateHandle);

          case 29: // com.dorverel.presentation.merchant_ui.presentation.forget_password.ForgetPasswordScreenVM 
          return (T) new ForgetPasswordScreenVM(viewModelCImpl.merchantForgetPasswordUC(), viewModelCImpl.savedStateHandle);

          case 30: // com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordVM 
          return (T) new ForgetPasswordVM(viewModelCImpl.userUseCase());

          case 31: // com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordViewModel 
          // This case passes a Context from provideContext, not the Application from
          // provideApplication. MainScreenVM and ProfileViewModel do the same. The factory called
          // must match the type the constructor declares.
          return (T) new ForgetPasswordViewModel(viewModelCImpl.forgetPasswordEmailUC(), viewModelCImpl.recoverPasswordEmailUC(), viewModelCImpl.checkOTPEmailUC(), viewModelCImpl.forgetPasswordPhoneUC(), viewModelCImpl.recoverPasswordPhoneUC(), viewModelCImpl.checkOTPPhoneUC(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 32: // com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM 
          return (T) new GiftBranchesVM(viewModelCImpl.savedStateHandle, viewModelCImpl.userGiftsUC());

          case 33: // com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM 
          return (T) new GiftsVM(viewModelCImpl.savedStateHandle, viewModelCImpl.userGiftsUC());

          case 34: // com.dorverel.presentation.merchant_ui.presentation.home.HomeScreenVM 
          // getPreviousOrdersUC goes here, while PlaceHomeScreenVM receives the separate
          // getPreviousOrdersUC2. Swapping them passes a different object.
          return (T) new HomeScreenVM(viewModelCImpl.getMerchantWithPlacesUC(), viewModelCImpl.getMyPlacesIdAndTitleUC(), viewModelCImpl.getPreviousOrdersUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 35: // com.dorverel.presentation.user_ui.presentation.home.HomeVM 
          return (T) new HomeVM(viewModelCImpl.userUseCase(), viewModelCImpl.getCurrentLocationUC(), viewModelCImpl.notificationStatusUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.sharedPreferenceManager());

          case 36: // com.dorverel.presentation.merchant_ui.presentation.location.LocationPickerScreenVM 
          // These three objects come from provider fields on the singleton component, read with
          // get() on each construction, rather than from accessor methods.
          return (T) new LocationPickerScreenVM(singletonCImpl.providePlacesClientProvider.get(), singletonCImpl.provideFusedLocationProviderClientProvider.get(), singletonCImpl.provideGeocoderProvider.get(), viewModelCImpl.savedStateHandle);

          case 37: // com.dorverel.presentation.merchant_ui.presentation.login.LoginScreenVM 
          return (T) new LoginScreenVM(viewModelCImpl.merchantLoginUC(), viewModelCImpl.placeLoginUC(), viewModelCImpl.getSavedUsernameAndPasswordLoginUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 38: // com.dorverel.presentation.user_ui.presentation.login.LoginVM 
          // The unsuffixed updateActiveAffiliateCodeUC goes to LoginVM, RegisterVM and
          // SplashViewModel. LoginViewModel and RegisterViewModel receive the separate
          // updateActiveAffiliateCodeUC2. Keep each pairing as written.
          return (T) new LoginVM(viewModelCImpl.userUseCase(), viewModelCImpl.updateActiveAffiliateCodeUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 39: // com.dorverel.presentation.user_ui.presentation.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.loginByEmailUC(), viewModelCImpl.loginByPhoneUC(), viewModelCImpl.loginBySocialMediaUC(), viewModelCImpl.getUserDataUc(), viewModelCImpl.updateActiveAffiliateCodeUC2(), singletonCImpl.sharedPreferenceManager(), viewModelCImpl.userEventsUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 40: // com.dorverel.presentation.user_ui.presentation.main_screen.MainScreenVM 
          // Receives only a Context and the handle, no use cases.
          return (T) new MainScreenVM(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 41: // com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsVM 
          return (T) new MerchantSettingsVM(viewModelCImpl.merchantLogoutUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 42: // com.dorverel.presentation.user_ui.presentation.home_see_more.branches.MoreBranchesVM 
          return (T) new MoreBranchesVM(viewModelCImpl.userUseCase(), viewModelCImpl.savedStateHandle);

          case 43: // com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature.NearbyOffersFeatureVM 
          return (T) new NearbyOffersFeatureVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 44: // com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashbackVM 
          return (T) new NearestCashbackVM(viewModelCImpl.savedStateHandle, viewModelCImpl.searchNearestCashbackUC(), viewModelCImpl.addToFavouriteCashbackUC(), viewModelCImpl.removeFromFavouriteUC(), viewModelCImpl.getNearestCashbackUC(), viewModelCImpl.nearestCashbackUC());

          case 45: // com.dorverel.presentation.merchant_ui.presentation.notifications.NotificationScreenVM 
          // The merchant notifications screen pairs getMerchantNotificationsUC with
          // readNotificationsUC. The place notifications screen at id 59 uses
          // readPlaceNotificationsUC, and the user screen at id 76 uses readNotificationUC. The
          // three read accessors are distinct.
          return (T) new NotificationScreenVM(viewModelCImpl.getMerchantNotificationsUC(), viewModelCImpl.readNotificationsUC(), viewModelCImpl.savedStateHandle);

          case 46: // com.dorverel.presentation.user_ui.presentation.otp.OTPViewModel 
          return (T) new OTPViewModel(viewModelCImpl.getUserProfileUC(), viewModelCImpl.changePhoneNumberUC(), viewModelCImpl.sendOTPUseCase(), viewModelCImpl.verifyOTPUseCase(), viewModelCImpl.onReceiveOTPUseCase(), viewModelCImpl.savedStateHandle);

          case 47: // com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsVM 
          // The unsuffixed generateAffiliateCodeUC goes to OfferDetailsVM and PlaceDetailsVM.
          // OfferDetailsViewModel and UserPlaceDetailsVM take generateAffiliateCodeUC2.
          return (T) new OfferDetailsVM(viewModelCImpl.userUseCase(), viewModelCImpl.couponReplaceProblemUC(), viewModelCImpl.generateAffiliateCodeUC(), viewModelCImpl.isUserPhoneVerifyUC(), viewModelCImpl.savedStateHandle);

          case 48: // com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsViewModel 
          return (T) new OfferDetailsViewModel(viewModelCImpl.offerDetailsUC(), viewModelCImpl.branchesUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.couponReplaceUC(), viewModelCImpl.generateAffiliateCodeUC2(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.isUserPhoneVerifyUC(), viewModelCImpl.nextCloseOrOpenTimeUC(), viewModelCImpl.offerCodeUC(), viewModelCImpl.savedStateHandle);

          case 49: // com.dorverel.presentation.merchant_ui.presentation.add_new_offer.OfferFormViewModel 
          return (T) new OfferFormViewModel(viewModelCImpl.getMerchantPlacesIdAndTitleUC(), viewModelCImpl.createOfferUC(), viewModelCImpl.uploadOfferImageUC(), viewModelCImpl.merchantMeUC(), viewModelCImpl.getAllMenuItemsWithCategoriesUC(), viewModelCImpl.savedStateHandle);

          case 50: // com.dorverel.presentation.merchant_ui.presentation.offer_list.OfferListViewModel 
          return (T) new OfferListViewModel(viewModelCImpl.getMerchantOffersUC(), viewModelCImpl.deleteMerchantOfferUC(), viewModelCImpl.savedStateHandle);

          case 51: // com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM 
          return (T) new OffersReplacementsVM(viewModelCImpl.getPlaceOffersUC(), viewModelCImpl.getOfferReplacementsUC(), viewModelCImpl.savedStateHandle);

          case 52: // com.dorverel.presentation.merchant_ui.presentation.place.order_details.OrderDetailsVM 
          return (T) new OrderDetailsVM(viewModelCImpl.getOrderDetailsUC(), viewModelCImpl.getRejectedOrdersDetailsUC(), viewModelCImpl.savedStateHandle);

          case 53: // com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsVM 
          return (T) new com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsVM(viewModelCImpl.savedStateHandle, viewModelCImpl.orderDetailsUC());

          case 54: // com.dorverel.presentation.user_ui.presentation.home_see_more.partners.PartnerVM 
          return (T) new PartnerVM(viewModelCImpl.userUseCase(), viewModelCImpl.getAllPartnersUC(), viewModelCImpl.searchAllPartnersUC(), viewModelCImpl.addToFavouriteAllPartnersUC(), viewModelCImpl.removeFromFavouriteAllPartnersUC(), viewModelCImpl.savedStateHandle);

          case 55: // com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsVM 
          return (T) new PlaceDetailsVM(viewModelCImpl.userUseCase(), viewModelCImpl.generateAffiliateCodeUC(), viewModelCImpl.getMenuItemsAndCategoriesUC(), viewModelCImpl.getMenuItemOptionsUC(), viewModelCImpl.addPlaceMenuDetailsCartUC(), viewModelCImpl.getPlaceMenuDetailsCartUC(), viewModelCImpl.isUserEditCartUC(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.getPlaceDetailsUC(), viewModelCImpl.branchBusyUC(), viewModelCImpl.savedStateHandle);

          case 56: // com.dorverel.presentation.merchant_ui.presentation.place.place_form.PlaceFormScreenVM 
          return (T) new PlaceFormScreenVM(viewModelCImpl.getPlaceDataUC(), viewModelCImpl.updatePlaceUC(), viewModelCImpl.createPlaceUC(), viewModelCImpl.deletePlaceImageUC(), viewModelCImpl.uploadPlaceImageUC(), viewModelCImpl.savedStateHandle);

          case 57: // com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM 
          return (T) new PlaceHomeScreenVM(viewModelCImpl.getPlaceDateUC(), viewModelCImpl.placeLogoutUC(), viewModelCImpl.getPreviousOrdersUC2(), viewModelCImpl.getCurrentOrdersUC(), viewModelCImpl.updateOrderStatusUC(), viewModelCImpl.getPlaceCurrentOrdersCountUC(), viewModelCImpl.getPlaceCurrentOrderFirebaseUC(), viewModelCImpl.isSessionActiveUC(), viewModelCImpl.getRejectedOrdersUC(), viewModelCImpl.checkVersionUC(), viewModelCImpl.getPlaceReceivingOrdersStatusUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 58: // com.dorverel.presentation.merchant_ui.presentation.place.old_place_login.PlaceLoginViewModel 
          // The single employeeUseCase is the whole dependency list. No handle and no context are
          // passed.
          return (T) new PlaceLoginViewModel(viewModelCImpl.employeeUseCase());

          case 59: // com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.PlaceNotificationsVM 
          return (T) new PlaceNotificationsVM(viewModelCImpl.getPlaceNotificationsUC(), viewModelCImpl.readPlaceNotificationsUC(), viewModelCImpl.savedStateHandle);

          case 60: // com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order.PrepareOrderVM 
          return (T) new PrepareOrderVM(viewModelCImpl.allPrepareOrderUC(), viewModelCImpl.getPrepareOrderListUC(), viewModelCImpl.searchPrepareOrderListUC(), viewModelCImpl.addPlaceToFavouritesUC(), viewModelCImpl.removePlaceFromFavouritesUC(), viewModelCImpl.savedStateHandle);

          case 61: // com.dorverel.presentation.user_ui.presentation.previous_orders.PreviousOrdersVM 
          return (T) new PreviousOrdersVM(viewModelCImpl.previousOrderUC(), viewModelCImpl.reorderUC(), viewModelCImpl.savedStateHandle);

          case 62: // com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityVM 
          return (T) new ProductAvailabilityVM(viewModelCImpl.getMenuProductAndCategoriesUC(), viewModelCImpl.updateProductsAvailabilityUC(), viewModelCImpl.updateReceivingOrdersStatusUC(), viewModelCImpl.savedStateHandle);

          case 63: // com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileViewModel 
          // uploadProfileImageUC2 rather than the unsuffixed accessor given to
          // AccountEditScreenVM. The Context here also comes from provideContext, not
          // provideApplication.
          return (T) new ProfileViewModel(viewModelCImpl.getUserInfoUC(), viewModelCImpl.uploadProfileImageUC2(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 64: // com.dorverel.presentation.user_ui.presentation.register.RegisterVM 
          return (T) new RegisterVM(viewModelCImpl.userUseCase(), viewModelCImpl.updateActiveAffiliateCodeUC(), viewModelCImpl.userEventsUC());

          case 65: // com.dorverel.presentation.user_ui.presentation.register.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelCImpl.userEventsUC(), viewModelCImpl.signUpUC(), viewModelCImpl.uploadImageUC(), viewModelCImpl.updateActiveAffiliateCodeUC2(), viewModelCImpl.savedStateHandle);

          case 66: // com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.ScanCouponScreenVM 
          // ScanCouponScreenVM takes exchangeQrcodeUC before walletQrCodeUC. WriteCouponScreenVM
          // at id 82 takes them in the reverse order, so the two lines cannot be copied into each
          // other.
          return (T) new ScanCouponScreenVM(viewModelCImpl.exchangeQrcodeUC(), viewModelCImpl.walletQrCodeUC(), viewModelCImpl.useGiftUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.savedStateHandle);

          case 67: // com.dorverel.presentation.user_ui.presentation.search.SearchVM 
          return (T) new SearchVM(viewModelCImpl.homeSearchUC(), viewModelCImpl.addPlaceToFavouritesUC(), viewModelCImpl.removePlaceFromFavouritesUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.savedStateHandle);

          case 68: // com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers.SeeMoreOffersVM 
          return (T) new SeeMoreOffersVM(viewModelCImpl.seeMoreDiscountsUC(), viewModelCImpl.getAllDiscountsUC(), viewModelCImpl.searchAllDiscountsUC(), viewModelCImpl.addToFavouriteAllDiscountsUC(), viewModelCImpl.removeFromFavouriteAllDiscountsUC(), viewModelCImpl.savedStateHandle);

          case 69: // com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeVM 
          // placeLogoutUC is also given to PlaceHomeScreenVM at id 57. Both screens therefore
          // reach the same logout accessor.
          return (T) new SelectCouponTypeVM(viewModelCImpl.getMerchantDetailsUC(), viewModelCImpl.placeLogoutUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 70: // com.dorverel.presentation.SplashViewModel 
          // SplashViewModel shares checkVersionUC with PlaceHomeScreenVM, and notificationStatusUC
          // and getCurrentLocationUC with HomeVM and UserHomeVM. It is built without a
          // savedStateHandle.
          return (T) new SplashViewModel(viewModelCImpl.updateActiveAffiliateCodeUC(), viewModelCImpl.notificationStatusUC(), viewModelCImpl.checkVersionUC(), viewModelCImpl.updateDeviceTokenUC(), viewModelCImpl.getCurrentLocationUC());

          case 71: // com.dorverel.presentation.user_ui.presentation.category.SubCategoryVM 
          return (T) new SubCategoryVM(viewModelCImpl.categoryUC(), viewModelCImpl.savedStateHandle);

          case 72: // com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreVM 
          return (T) new SuggestStoreVM(viewModelCImpl.isUserGuestUC(), viewModelCImpl.suggestShopUC(), viewModelCImpl.savedStateHandle);

          case 73: // com.dorverel.presentation.user_ui.presentation.banners.UserBannersVM 
          // getUserInfoUC2 goes to UserBannersVM, UserHomeVM, UserPlaceDetailsVM and
          // UserSettingsVM. EditAccountViewModel and ProfileViewModel take the unsuffixed
          // getUserInfoUC.
          return (T) new UserBannersVM(viewModelCImpl.savedStateHandle, viewModelCImpl.addCommentToBannerUC(), viewModelCImpl.addLikeOnChiefUC(), viewModelCImpl.addReplyToBannerUC(), viewModelCImpl.allChiefsUC(), viewModelCImpl.bannersCommentUC(), viewModelCImpl.removeLikeOnChief(), viewModelCImpl.requestMoneyUC(), viewModelCImpl.youtubeBannerUC(), viewModelCImpl.isUserPhoneVerifyUC(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.getUserInfoUC2());

          case 74: // com.dorverel.presentation.user_ui.presentation.category.UserCategoriesVM 
          return (T) new UserCategoriesVM(viewModelCImpl.getSubcategoriesUC(), viewModelCImpl.getPlacesByCategoryUC(), viewModelCImpl.searchPlaceInSpecificCategoryUC(), viewModelCImpl.addPlaceToFavouritesUC(), viewModelCImpl.removePlaceFromFavouritesUC(), viewModelCImpl.savedStateHandle);

          case 75: // com.dorverel.presentation.user_ui.presentation.home.UserHomeVM 
          return (T) new UserHomeVM(viewModelCImpl.getCityInfoWithBannersUC(), viewModelCImpl.getCurrentLocationUC(), viewModelCImpl.getUserInfoUC2(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.getHomeCategoriesUC(), viewModelCImpl.getHomeCashbackListUC(), viewModelCImpl.getHomePrepareOrderListUC(), viewModelCImpl.getHomePlacesDiscountUC(), viewModelCImpl.getHomePartnerPlacesUC(), viewModelCImpl.notificationStatusUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.showWelcomeBannerUC(), viewModelCImpl.isUserPhoneVerifyUC(), viewModelCImpl.updateLocationPermissionsIsAllTimeUC(), viewModelCImpl.isTimePassedToShowLocationPermissionBottomSheetDateUC(), viewModelCImpl.updateShowLocationPermissionBottomSheetDateUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 76: // com.dorverel.presentation.user_ui.presentation.notifications.UserNotificationsVM 
          return (T) new UserNotificationsVM(viewModelCImpl.readNotificationUC(), viewModelCImpl.getNotificationsUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.savedStateHandle);

          case 77: // com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsVM 
          // This is the longest argument list in the switch. If two adjacent parameters share a
          // type, swapping them still compiles but changes which object the view model uses.
          // Reorder only against the constructor declaration.
          return (T) new UserPlaceDetailsVM(viewModelCImpl.getPlaceDetailsUC(), viewModelCImpl.getPlaceRatingUC(), viewModelCImpl.getMenuItemsAndCategoriesUC(), viewModelCImpl.getPlaceMenuDetailsCartUC(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.getUserInfoUC2(), viewModelCImpl.getMenuItemOptionsUC(), viewModelCImpl.addPlaceMenuDetailsCartUC(), viewModelCImpl.getPlaceBranchesUC(), viewModelCImpl.filterCommentsNewUC(), viewModelCImpl.filerCommentsOldUC(), viewModelCImpl.likeCommentUC(), viewModelCImpl.dislikeCommentUC(), viewModelCImpl.addReplyUC(), viewModelCImpl.generateAffiliateCodeUC2(), viewModelCImpl.addPlaceToFavouritesUC(), viewModelCImpl.removePlaceFromFavouritesUC(), viewModelCImpl.isUserEditCartUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.removePlaceMenuDetailsCartUC(), viewModelCImpl.branchBusyUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 78: // com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsVM 
          return (T) new UserSettingsVM(viewModelCImpl.clearAllCartUC(), viewModelCImpl.logoutUC(), viewModelCImpl.getUserInfoUC2(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.affiliateCodeShareUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 79: // com.dorverel.presentation.user_ui.presentation.wallet.UserWalletViewModel 
          return (T) new UserWalletViewModel(viewModelCImpl.getWalletAccountUC(), viewModelCImpl.getWalletLogsUC(), viewModelCImpl.useOfferUC(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.checkNetworkUC(), viewModelCImpl.isUserPhoneVerifyUC(), viewModelCImpl.savedStateHandle);

          case 80: // com.dorverel.presentation.merchant_ui.presentation.wallet.WalletVM 
          return (T) new WalletVM(viewModelCImpl.getMerchantWalletAccountUC(), viewModelCImpl.getMyPlacesIdAndTitleUC(), viewModelCImpl.getWalletBanksUC(), viewModelCImpl.getTransactionsUC(), viewModelCImpl.getOrderTransactionDetailsUC(), viewModelCImpl.savedStateHandle);

          case 81: // com.dorverel.presentation.user_ui.presentation.wallet.WalletVM 
          // Takes the same five wallet and user checks as UserWalletViewModel, but with
          // isUserPhoneVerifyUC before isUserGuestUC, plus userUseCase first and no
          // savedStateHandle. Copying the argument list from id 79 would swap those two.
          return (T) new com.dorverel.presentation.user_ui.presentation.wallet.WalletVM(viewModelCImpl.userUseCase(), viewModelCImpl.getWalletAccountUC(), viewModelCImpl.getWalletLogsUC(), viewModelCImpl.useOfferUC(), viewModelCImpl.isUserPhoneVerifyUC(), viewModelCImpl.isUserGuestUC());

          case 82: // com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenVM 
          return (T) new WriteCouponScreenVM(viewModelCImpl.walletQrCodeUC(), viewModelCImpl.exchangeQrcodeUC(), viewModelCImpl.useGiftUC(), viewModelCImpl.savedStateHandle);

          // Reaching this means a provider was created with a number no case handles. The
          // AssertionError carries that id, so the bad wiring shows at the first get() call rather
          // than silently returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

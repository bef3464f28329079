package com.dorverel.app;

import androidx.lifecycle.SavedStateHandle;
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
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM;
import com.dorverel.presentation.merchant_ui.presentation.place.old_place_login.PlaceLoginViewModel;
import com.dorverel.presentation.merchant_ui.presentation.place.order_details.OrderDetailsVM;
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.PlaceFormScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.PlaceNotificationsVM;
import com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityVM;
import com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsVM;
import com.dorverel.presentation.user_ui.presentation.add_rate.AddRateVM;
import com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersViewModel;
import com.dorverel.presentation.user_ui.presentation.banners.BannersVM;
import com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel;
import com.dorverel.presentation.user_ui.presentation.cart.CartViewModel;
import com.dorverel.presentation.user_ui.presentation.comments.CommentsVM;
import com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersVM;
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordVM;
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordViewModel;
import com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM;
import com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM;
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM;
import com.dorverel.presentation.user_ui.presentation.home.HomeVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.banners.AllBannersCommentsVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.branches.MoreBranchesVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.CashBackVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashbackVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.partners.PartnerVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order.PrepareOrderVM;
import com.dorverel.presentation.user_ui.presentation.login.LoginVM;
import com.dorverel.presentation.user_ui.presentation.login.LoginViewModel;
import com.dorverel.presentation.user_ui.presentation.main_screen.MainScreenVM;
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsVM;
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsViewModel;
import com.dorverel.presentation.user_ui.presentation.otp.OTPViewModel;
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsVM;
import com.dorverel.presentation.user_ui.presentation.previous_orders.PreviousOrdersVM;
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountVM;
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountViewModel;
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavoriteVM;
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteViewModel;
import com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature.NearbyOffersFeatureVM;
import com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileViewModel;
import dagger.hilt.android.ViewModelLifecycle;

import javax.inject.Provider;

/**
 * This is the application-wide component, and the view-model component sits inside it. The
 * view-model classes imported above come from both the merchant and the user packages, and each
 * one gets a slot.
 */
public final class DaggerDorverelApplication_HiltComponents_SingletonC {
  /**
   * Hilt creates one view-model component per ViewModel instance, and each instance runs
   * initialize to get its own set of providers. A provider obtained here therefore belongs to one
   * view model's component and is not shared with another view model.
   */
  private static final class ViewModelCImpl extends DorverelApplication_HiltComponents.ViewModelC {
    /**
     * There is one provider per view-model class, kept in order of field name. Java does not care
     * about this order, but the ids handed out in initialize follow it, so a new entry placed
     * mid-list sits between ids that already exist.
     */
    private Provider<AccountEditScreenVM> accountEditScreenVMProvider;

    private Provider<AddDeliveryFormViewModel> addDeliveryFormViewModelProvider;

    private Provider<AddRateVM> addRateVMProvider;

    private Provider<AllBannersCommentsVM> allBannersCommentsVMProvider;

    private Provider<AllBranchesViewModel> allBranchesViewModelProvider;

    /**
     * This class has the same simple name as the AllBranchesViewModel imported above, but it lives
     * in another package, so it is written with its full package name. The "2" suffix only keeps
     * the field names apart. The two classes are separate bindings with ids 4 and 5, and must not
     * share one provider.
     */
    private Provider<com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel> allBranchesViewModelProvider2;

    private Provider<AllOffersViewModel> allOffersViewModelProvider;

    private Provider<AllPlaceCommentsVM> allPlaceCommentsVMProvider;

    private Provider<AllPlaceOffersVM> allPlaceOffersVMProvider;

    private Provider<BannersVM> bannersVMProvider;

    private Provider<BranchStatisticsVM> branchStatisticsVMProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CashBackVM> cashBackVMProvider;

    private Provider<ChangePasswordScreenVM> changePasswordScreenVMProvider;

    private Provider<CommentsVM> commentsVMProvider;

    private Provider<CounterVM> counterVMProvider;

    private Provider<CurrentOrdersVM> currentOrdersVMProvider;

    private Provider<DeliveryDetailsViewModel> deliveryDetailsViewModelProvider;

    private Provider<DeliverySettingsViewModel> deliverySettingsViewModelProvider;

    private Provider<EditAccountVM> editAccountVMProvider;

    /**
     * EditAccountVM and EditAccountViewModel are two different classes, each with its own provider
     * and id (19 and 20). Merging them into one field would leave one class with nothing to build
     * it. The same holds for the Favorite/Favourite, ForgetPassword, Login and OfferDetails pairs.
     */
    private Provider<EditAccountViewModel> editAccountViewModelProvider;

    private Provider<EmployeeAllPlaceCommentsVM> employeeAllPlaceCommentsVMProvider;

    private Provider<EmployeeAllPlaceOffersVM> employeeAllPlaceOffersVMProvider;

    private Provider<EmployeeBranchStatisticsVM> employeeBranchStatisticsVMProvider;

    private Provider<EmployeeOffersReplacementVM> employeeOffersReplacementVMProvider;

    private Provider<ExchangeCouponBalanceVM> exchangeCouponBalanceVMProvider;

    private Provider<ExchangeCouponResultVM> exchangeCouponResultVMProvider;

    private Provider<FavoriteVM> favoriteVMProvider;

    /**
     * Note the different spelling from FavoriteVM above. These are two separate classes with ids
     * 27 and 28.
     */
    private Provider<FavouriteViewModel> favouriteViewModelProvider;

    private Provider<ForgetPasswordScreenVM> forgetPasswordScreenVMProvider;

    private Provider<ForgetPasswordVM> forgetPasswordVMProvider;

    /**
     * Three forget-password classes from two packages have ids 29, 30 and 31, one each.
     */
    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<GiftBranchesVM> giftBranchesVMProvider;

    private Provider<GiftsVM> giftsVMProvider;

    private Provider<HomeScreenVM> homeScreenVMProvider;

    private Provider<HomeVM> homeVMProvider;

    private Provider<LocationPickerScreenVM> locationPickerScreenVMProvider;

    private Provider<LoginScreenVM> loginScreenVMProvider;

    private Provider<LoginVM> loginVMProvider;

    /**
     * LoginScreenVM, LoginVM and LoginViewModel are three bindings with ids 37, 38 and 39.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainScreenVM> mainScreenVMProvider;

    private Provider<MerchantSettingsVM> merchantSettingsVMProvider;

    private Provider<MoreBranchesVM> moreBranchesVMProvider;

    private Provider<NearbyOffersFeatureVM> nearbyOffersFeatureVMProvider;

    private Provider<NearestCashbackVM> nearestCashbackVMProvider;

    private Provider<NotificationScreenVM> notificationScreenVMProvider;

    private Provider<OTPViewModel> oTPViewModelProvider;

    private Provider<OfferDetailsVM> offerDetailsVMProvider;

    /**
     * OfferDetailsVM and OfferDetailsViewModel are distinct classes, with ids 47 and 48.
     */
    private Provider<OfferDetailsViewModel> offerDetailsViewModelProvider;

    private Provider<OfferFormViewModel> offerFormViewModelProvider;

    private Provider<OfferListViewModel> offerListViewModelProvider;

    private Provider<OffersReplacementsVM> offersReplacementsVMProvider;

    private Provider<OrderDetailsVM> orderDetailsVMProvider;

    /**
     * This is the user-side OrderDetailsVM, while the import above is the merchant-side class of
     * the same name. The merchant field takes id 52 and this one takes id 53. Whichever field is
     * chosen decides which screen's view model is built.
     */
    private Provider<com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsVM> orderDetailsVMProvider2;

    private Provider<PartnerVM> partnerVMProvider;

    private Provider<PlaceDetailsVM> placeDetailsVMProvider;

    private Provider<PlaceFormScreenVM> placeFormScreenVMProvider;

    private Provider<PlaceHomeScreenVM> placeHomeScreenVMProvider;

    private Provider<PlaceLoginViewModel> placeLoginViewModelProvider;

    private Provider<PlaceNotificationsVM> placeNotificationsVMProvider;

    private Provider<PrepareOrderVM> prepareOrderVMProvider;

    private Provider<PreviousOrdersVM> previousOrdersVMProvider;

    private Provider<ProductAvailabilityVM> productAvailabilityVMProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    // Each view model gets a switching provider; the last argument selects which one it builds.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The ids run from 0 to 82 with no gap or repeat, so 83 providers each get a distinct id,
      // given in the same order as the field list above. The compiler cannot catch a wrong id
      // here, because the diamond takes the provider's type from the field being assigned, not
      // from the id. If an id is moved, duplicated or swapped, the field still compiles but hands
      // out whatever the id selects.
      this.accountEditScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addDeliveryFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addRateVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.allBannersCommentsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.allBranchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      // Id 5 follows id 4 of the same-named class in the other package, so both keep their own
      // slots.
      this.allBranchesViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.allOffersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.allPlaceCommentsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.allPlaceOffersVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.bannersVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.branchStatisticsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.cashBackVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.changePasswordScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.commentsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.counterVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.currentOrdersVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.deliveryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.deliverySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.editAccountVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.editAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.employeeAllPlaceCommentsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.employeeAllPlaceOffersVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.employeeBranchStatisticsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.employeeOffersReplacementVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.exchangeCouponBalanceVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.exchangeCouponResultVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.favoriteVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.favouriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.forgetPasswordScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.forgetPasswordVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.giftBranchesVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.giftsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.homeScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.homeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.locationPickerScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.loginScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.loginVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.mainScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.merchantSettingsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.moreBranchesVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.nearbyOffersFeatureVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.nearestCashbackVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.notificationScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.oTPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.offerDetailsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.offerDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.offerFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.offerListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.offersReplacementsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.orderDetailsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      // Id 53 belongs to the fully qualified user-side class. Swapping it with 52 would hand each
      // screen the other side's view model.
      this.orderDetailsVMProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.partnerVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.placeDetailsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.placeFormScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.placeHomeScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.placeLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.placeNotificationsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.prepareOrderVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.previousOrdersVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.productAvailabilityVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      // The ids keep climbing past the last field listed above, up to 82. Each one must stay
      // unique and match the type of the field it is assigned to.
      this.registerVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.scanCouponScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.searchVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.seeMoreOffersVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.selectCouponTypeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.subCategoryVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.suggestStoreVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.userBannersVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.userCategoriesVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.userHomeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.userNotificationsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.userPlaceDetailsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.userSettingsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.userWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.walletVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      // The "2" suffix separates this field's name from walletVMProvider. The id, 81 rather than
      // 80, is what actually selects the class that gets built.
      this.walletVMProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.writeCouponScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
    }
  }
}

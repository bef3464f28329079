package com.dorverel.app;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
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

import java.util.Map;

import javax.inject.Provider;

/**
 * The outer class is final and its view model holder is a static nested class. ViewModelCImpl
 * therefore needs no enclosing instance and reaches only what is passed to it or declared inside
 * it.
 */
public final class DaggerDorverelApplication_HiltComponents_SingletonC {
  /**
   * Holds one provider per view model class and exposes them by fully qualified class name through
   * getHiltViewModelMap. Every provider field must be assigned before that map is requested, since
   * the map cannot hold nulls. Adding a view model takes three steps: declare its provider here,
   * assign it, and add a matching put with its exact class name.
   */
  private static final class ViewModelCImpl extends DorverelApplication_HiltComponents.ViewModelC {
    /**
     * The provider fields below follow no alphabetical order, while the map lists its entries
     * sorted by simple class name. Checking that a field has its map entry, or the reverse, means
     * searching by name rather than comparing positions.
     */
    private Provider<OrderDetailsVM> orderDetailsVMProvider;

    private Provider<CurrentOrdersVM> currentOrdersVMProvider;

    private Provider<PreviousOrdersVM> previousOrdersVMProvider;

    private Provider<LoginScreenVM> loginScreenVMProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ForgetPasswordScreenVM> forgetPasswordScreenVMProvider;

    private Provider<ProductAvailabilityVM> productAvailabilityVMProvider;

    private Provider<AccountEditScreenVM> accountEditScreenVMProvider;

    private Provider<HomeScreenVM> homeScreenVMProvider;

    private Provider<EditAccountVM> editAccountVMProvider;

    private Provider<PlaceHomeScreenVM> placeHomeScreenVMProvider;

    private Provider<OfferDetailsVM> offerDetailsVMProvider;

    private Provider<LoginVM> loginVMProvider;

    private Provider<MerchantSettingsVM> merchantSettingsVMProvider;

    private Provider<OffersReplacementsVM> offersReplacementsVMProvider;

    private Provider<PlaceDetailsVM> placeDetailsVMProvider;

    private Provider<CashBackVM> cashBackVMProvider;

    private Provider<EmployeeOffersReplacementVM> employeeOffersReplacementVMProvider;

    private Provider<PartnerVM> partnerVMProvider;

    private Provider<DeliverySettingsViewModel> deliverySettingsViewModelProvider;

    private Provider<AddDeliveryFormViewModel> addDeliveryFormViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<HomeVM> homeVMProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<NotificationScreenVM> notificationScreenVMProvider;

    /**
     * The suffix 2 keeps this field apart from orderDetailsVMProvider, since both hold a class
     * named OrderDetailsVM. This one is from the user_ui order_details package, the other from
     * merchant_ui place.order_details. The type is written with its full name because the import
     * already binds the simple name OrderDetailsVM to the merchant class. In the map the two are
     * separated only by their package in the key string.
     */
    private Provider<com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsVM> orderDetailsVMProvider2;

    private Provider<AddRateVM> addRateVMProvider;

    private Provider<MainScreenVM> mainScreenVMProvider;

    private Provider<OfferListViewModel> offerListViewModelProvider;

    private Provider<ChangePasswordScreenVM> changePasswordScreenVMProvider;

    private Provider<OfferDetailsViewModel> offerDetailsViewModelProvider;

    private Provider<BranchStatisticsVM> branchStatisticsVMProvider;

    private Provider<PlaceNotificationsVM> placeNotificationsVMProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<AllBranchesViewModel> allBranchesViewModelProvider;

    private Provider<DeliveryDetailsViewModel> deliveryDetailsViewModelProvider;

    private Provider<AllOffersViewModel> allOffersViewModelProvider;

    private Provider<ForgetPasswordVM> forgetPasswordVMProvider;

    /**
     * The suffix 2 keeps this field apart from allBranchesViewModelProvider, since both hold a
     * class named AllBranchesViewModel. This one is from branches.offer_branches, the other from
     * branches.all_branches. The full name is spelled out because the import binds the simple name
     * to the all_branches class. Swapping the two fields in the map would hand each screen the
     * other's view model without any compile error, because the raw cast hides the type.
     */
    private Provider<com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel> allBranchesViewModelProvider2;

    private Provider<GiftBranchesVM> giftBranchesVMProvider;

    private Provider<PlaceFormScreenVM> placeFormScreenVMProvider;

    private Provider<OfferFormViewModel> offerFormViewModelProvider;

    private Provider<FavoriteVM> favoriteVMProvider;

    private Provider<PlaceLoginViewModel> placeLoginViewModelProvider;

    private Provider<ExchangeCouponBalanceVM> exchangeCouponBalanceVMProvider;

    private Provider<CommentsVM> commentsVMProvider;

    private Provider<PrepareOrderVM> prepareOrderVMProvider;

    private Provider<CounterVM> counterVMProvider;

    private Provider<BannersVM> bannersVMProvider;

    private Provider<MoreBranchesVM> moreBranchesVMProvider;

    private Provider<EditAccountViewModel> editAccountViewModelProvider;

    private Provider<NearbyOffersFeatureVM> nearbyOffersFeatureVMProvider;

    private Provider<AllPlaceOffersVM> allPlaceOffersVMProvider;

    private Provider<NearestCashbackVM> nearestCashbackVMProvider;

    private Provider<GiftsVM> giftsVMProvider;

    private Provider<AllBannersCommentsVM> allBannersCommentsVMProvider;

    private Provider<EmployeeAllPlaceOffersVM> employeeAllPlaceOffersVMProvider;

    private Provider<AllPlaceCommentsVM> allPlaceCommentsVMProvider;

    private Provider<EmployeeBranchStatisticsVM> employeeBranchStatisticsVMProvider;

    private Provider<ExchangeCouponResultVM> exchangeCouponResultVMProvider;

    private Provider<EmployeeAllPlaceCommentsVM> employeeAllPlaceCommentsVMProvider;

    private Provider<FavouriteViewModel> favouriteViewModelProvider;

    private Provider<LocationPickerScreenVM> locationPickerScreenVMProvider;

    private Provider<OTPViewModel> oTPViewModelProvider;

    // Keys are the fully qualified view model class names that Hilt's factory looks up.
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return (Map) ImmutableMap.builderWithExpectedSize(83)
          .put("com.dorverel.presentation.merchant_ui.presentation.account.AccountEditScreenVM", accountEditScreenVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormViewModel", addDeliveryFormViewModelProvider)
          .put("com.dorverel.presentation.user_ui.presentation.add_rate.AddRateVM", addRateVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.home_see_more.banners.AllBannersCommentsVM", allBannersCommentsVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel", allBranchesViewModelProvider)
          .put("com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel", allBranchesViewModelProvider2)
          .put("com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersViewModel", allOffersViewModelProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.all_place_comments.AllPlaceCommentsVM", allPlaceCommentsVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM", allPlaceOffersVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.banners.BannersVM", bannersVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsVM", branchStatisticsVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.cart.CartViewModel", cartViewModelProvider)
          .put("com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.CashBackVM", cashBackVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.change_password.ChangePasswordScreenVM", changePasswordScreenVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.comments.CommentsVM", commentsVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM", counterVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersVM", currentOrdersVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.delivery_details.DeliveryDetailsViewModel", deliveryDetailsViewModelProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsViewModel", deliverySettingsViewModelProvider)
          .put("com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountVM", editAccountVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountViewModel", editAccountViewModelProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.EmployeeAllPlaceCommentsVM", employeeAllPlaceCommentsVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers.EmployeeAllPlaceOffersVM", employeeAllPlaceOffersVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsVM", employeeBranchStatisticsVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements.EmployeeOffersReplacementVM", employeeOffersReplacementVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM", exchangeCouponBalanceVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM", exchangeCouponResultVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.settings.favorite.FavoriteVM", favoriteVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteViewModel", favouriteViewModelProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.forget_password.ForgetPasswordScreenVM", forgetPasswordScreenVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordVM", forgetPasswordVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordViewModel", forgetPasswordViewModelProvider)
          .put("com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM", giftBranchesVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM", giftsVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.home.HomeScreenVM", homeScreenVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.home.HomeVM", homeVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.location.LocationPickerScreenVM", locationPickerScreenVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.login.LoginScreenVM", loginScreenVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.login.LoginVM", loginVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.login.LoginViewModel", loginViewModelProvider)
          .put("com.dorverel.presentation.user_ui.presentation.main_screen.MainScreenVM", mainScreenVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsVM", merchantSettingsVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.home_see_more.branches.MoreBranchesVM", moreBranchesVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature.NearbyOffersFeatureVM", nearbyOffersFeatureVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashbackVM", nearestCashbackVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.notifications.NotificationScreenVM", notificationScreenVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.otp.OTPViewModel", oTPViewModelProvider)
          .put("com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsVM", offerDetailsVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsViewModel", offerDetailsViewModelProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.add_new_offer.OfferFormViewModel", offerFormViewModelProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.offer_list.OfferListViewModel", offerListViewModelProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM", offersReplacementsVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.order_details.OrderDetailsVM", orderDetailsVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsVM", orderDetailsVMProvider2)
          .put("com.dorverel.presentation.user_ui.presentation.home_see_more.partners.PartnerVM", partnerVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsVM", placeDetailsVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.place_form.PlaceFormScreenVM", placeFormScreenVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM", placeHomeScreenVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.old_place_login.PlaceLoginViewModel", placeLoginViewModelProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.PlaceNotificationsVM", placeNotificationsVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order.PrepareOrderVM", prepareOrderVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.previous_orders.PreviousOrdersVM", previousOrdersVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityVM", productAvailabilityVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileViewModel", profileViewModelProvider)
          .put("com.dorverel.presentation.user_ui.presentation.register.RegisterVM", registerVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.register.RegisterViewModel", registerViewModelProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.ScanCouponScreenVM", scanCouponScreenVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.search.SearchVM", searchVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers.SeeMoreOffersVM", seeMoreOffersVMProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeVM", selectCouponTypeVMProvider)
          .put("com.dorverel.presentation.SplashViewModel", splashViewModelProvider)
          .put("com.dorverel.presentation.user_ui.presentation.category.SubCategoryVM", subCategoryVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreVM", suggestStoreVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.banners.UserBannersVM", userBannersVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.category.UserCategoriesVM", userCategoriesVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.home.UserHomeVM", userHomeVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.notifications.UserNotificationsVM", userNotificationsVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsVM", userPlaceDetailsVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsVM", userSettingsVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.wallet.UserWalletViewModel", userWalletViewModelProvider)
          .put("com.dorverel.presentation.merchant_ui.presentation.wallet.WalletVM", walletVMProvider)
          .put("com.dorverel.presentation.user_ui.presentation.wallet.WalletVM", walletVMProvider2)
          .put("com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenVM", writeCouponScreenVMProvider)
          .build();
    }

  }
}

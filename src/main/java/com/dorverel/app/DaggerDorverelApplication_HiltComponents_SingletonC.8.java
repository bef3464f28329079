package com.dorverel.app;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import com.dorverel.presentation.SplashActivity;
import com.dorverel.presentation.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.MerchantHomeActivity;
import com.dorverel.presentation.merchant_ui.presentation.MerchantHomeActivity_MembersInjector;
import com.dorverel.presentation.merchant_ui.presentation.account.AccountEditScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.OfferFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.all_place_comments.AllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.change_password.ChangePasswordScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.delivery_details.DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.forget_password.ForgetPasswordScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.home.HomeScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.location.LocationPickerScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.login.LoginScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.notifications.NotificationScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.offer_list.OfferListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.EmployeeAllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers.EmployeeAllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements.EmployeeOffersReplacementVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.ScanCouponScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.old_place_login.PlaceLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.order_details.OrderDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.PlaceFormScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.PlaceNotificationsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.wallet.WalletVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.UserActivity;
import com.dorverel.presentation.user_ui.presentation.add_rate.AddRateVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.banners.BannersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.banners.UserBannersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.category.SubCategoryVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.category.UserCategoriesVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.comments.CommentsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home.HomeVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home.UserHomeVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.banners.AllBannersCommentsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.branches.MoreBranchesVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.CashBackVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashbackVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.partners.PartnerVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order.PrepareOrderVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers.SeeMoreOffersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.login.LoginVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.main_screen.MainScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.notifications.UserNotificationsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.otp.OTPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.previous_orders.PreviousOrdersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.register.RegisterVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.search.SearchVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavoriteVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature.NearbyOffersFeatureVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.wallet.UserWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;
import java.util.Set;

/**
 * Root component holder. The nested classes chain singleton, retained, activity and child
 * components by passing their parents down through constructors.
 */
public final class DaggerDorverelApplication_HiltComponents_SingletonC {

  /**
   * Per-activity component. It supplies the set of view model keys and the builders for child
   * components, and it injects the activity types declared on ActivityC. Its two parent components
   * are fixed at construction and never replaced.
   */
  private static final class ActivityCImpl extends DorverelApplication_HiltComponents.ActivityC {
    /**
     * Holds a self-reference that is passed to the fragment and view builders, so every child
     * component created from this activity points at this same instance as its parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both parents must be the components this activity belongs to. The child builders created
     * below reuse them unchanged.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Guava's ImmutableSet.of takes six fixed elements and then an array for the rest, so the
      // first six keys are passed singly and the others go in the String array. Duplicate keys are
      // dropped silently rather than rejected, and iteration follows insertion order. When adding
      // a view model, put its key in the array, not in front of the first six.
      return ImmutableSet.of(AccountEditScreenVM_HiltModules_KeyModule_ProvideFactory.provide(),
          AddDeliveryFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          AddRateVM_HiltModules_KeyModule_ProvideFactory.provide(),
          AllBannersCommentsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          new String[]{AllOffersViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          AllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          AllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory.provide(),
          BannersVM_HiltModules_KeyModule_ProvideFactory.provide(),
          BranchStatisticsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          CartViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          CashBackVM_HiltModules_KeyModule_ProvideFactory.provide(),
          ChangePasswordScreenVM_HiltModules_KeyModule_ProvideFactory.provide(),
          CommentsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          CounterVM_HiltModules_KeyModule_ProvideFactory.provide(),
          CurrentOrdersVM_HiltModules_KeyModule_ProvideFactory.provide(),
          DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          DeliverySettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          EditAccountVM_HiltModules_KeyModule_ProvideFactory.provide(),
          EditAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          EmployeeAllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          EmployeeAllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory.provide(),
          EmployeeBranchStatisticsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          EmployeeOffersReplacementVM_HiltModules_KeyModule_ProvideFactory.provide(),
          ExchangeCouponBalanceVM_HiltModules_KeyModule_ProvideFactory.provide(),
          ExchangeCouponResultVM_HiltModules_KeyModule_ProvideFactory.provide(),
          FavoriteVM_HiltModules_KeyModule_ProvideFactory.provide(),
          FavouriteViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ForgetPasswordScreenVM_HiltModules_KeyModule_ProvideFactory.provide(),
          ForgetPasswordVM_HiltModules_KeyModule_ProvideFactory.provide(),
          ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          GiftBranchesVM_HiltModules_KeyModule_ProvideFactory.provide(),
          GiftsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          HomeScreenVM_HiltModules_KeyModule_ProvideFactory.provide(),
          HomeVM_HiltModules_KeyModule_ProvideFactory.provide(),
          LocationPickerScreenVM_HiltModules_KeyModule_ProvideFactory.provide(),
          LoginScreenVM_HiltModules_KeyModule_ProvideFactory.provide(),
          LoginVM_HiltModules_KeyModule_ProvideFactory.provide(),
          LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          MainScreenVM_HiltModules_KeyModule_ProvideFactory.provide(),
          MerchantSettingsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          MoreBranchesVM_HiltModules_KeyModule_ProvideFactory.provide(),
          NearbyOffersFeatureVM_HiltModules_KeyModule_ProvideFactory.provide(),
          NearestCashbackVM_HiltModules_KeyModule_ProvideFactory.provide(),
          NotificationScreenVM_HiltModules_KeyModule_ProvideFactory.provide(),
          OTPViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          OfferDetailsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          OfferFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          OfferListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          OffersReplacementsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          OrderDetailsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          PartnerVM_HiltModules_KeyModule_ProvideFactory.provide(),
          PlaceDetailsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          PlaceFormScreenVM_HiltModules_KeyModule_ProvideFactory.provide(),
          PlaceHomeScreenVM_HiltModules_KeyModule_ProvideFactory.provide(),
          PlaceLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PlaceNotificationsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          PrepareOrderVM_HiltModules_KeyModule_ProvideFactory.provide(),
          PreviousOrdersVM_HiltModules_KeyModule_ProvideFactory.provide(),
          ProductAvailabilityVM_HiltModules_KeyModule_ProvideFactory.provide(),
          ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          RegisterVM_HiltModules_KeyModule_ProvideFactory.provide(),
          RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ScanCouponScreenVM_HiltModules_KeyModule_ProvideFactory.provide(),
          SearchVM_HiltModules_KeyModule_ProvideFactory.provide(),
          SeeMoreOffersVM_HiltModules_KeyModule_ProvideFactory.provide(),
          SelectCouponTypeVM_HiltModules_KeyModule_ProvideFactory.provide(),
          SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SubCategoryVM_HiltModules_KeyModule_ProvideFactory.provide(),
          SuggestStoreVM_HiltModules_KeyModule_ProvideFactory.provide(),
          UserBannersVM_HiltModules_KeyModule_ProvideFactory.provide(),
          UserCategoriesVM_HiltModules_KeyModule_ProvideFactory.provide(),
          UserHomeVM_HiltModules_KeyModule_ProvideFactory.provide(),
          UserNotificationsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          UserPlaceDetailsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          UserSettingsVM_HiltModules_KeyModule_ProvideFactory.provide(),
          UserWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          WalletVM_HiltModules_KeyModule_ProvideFactory.provide(),
          com.dorverel.presentation.user_ui.presentation.wallet.WalletVM_HiltModules_KeyModule_ProvideFactory.provide(),
          WriteCouponScreenVM_HiltModules_KeyModule_ProvideFactory.provide()});
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // View models get only the singleton and retained components, never this activity component.
      // A view model can then outlive this activity without holding on to it.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get this activity component as a parent, so their bindings can reach
      // activity-level objects as well as the retained and singleton ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components are chained under this activity in the same way as fragments.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMerchantHomeActivity(MerchantHomeActivity merchantHomeActivity) {
      // The public entry point required by ActivityC delegates to a private helper that does the
      // actual field assignment.
      injectMerchantHomeActivity2(merchantHomeActivity);
    }

    /**
     * Sets the shared preference manager field, taken from the singleton component. That field
     * must be assigned before the activity reads it. The same instance is returned so a caller
     * could chain on it.
     */
    private MerchantHomeActivity injectMerchantHomeActivity2(MerchantHomeActivity instance) {
      MerchantHomeActivity_MembersInjector.injectSharedPreferenceManager(instance,
          singletonCImpl.sharedPreferenceManager());
      return instance;
    }

    /**
     * SplashActivity gets no fields assigned here. The method exists only because ActivityC
     * declares it.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * UserActivity gets no fields assigned here. The method exists only because ActivityC declares
     * it.
     */
    @Override
    public void injectUserActivity(UserActivity userActivity) {
    }
  }

  /**
   * Collects the one required input, the Activity, and then builds an ActivityCImpl under the
   * parents given to the constructor.
   */
  private static final class ActivityCBuilder
      implements DorverelApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with a NullPointerException, so build never sees a null
      // that was set explicitly.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DorverelApplication_HiltComponents.ActivityC build() {
      // Fails with an IllegalStateException if activity was never set, so a component is never
      // created without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each call builds a new component. Calling build twice makes two separate activity
      // components that share the same parents.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}

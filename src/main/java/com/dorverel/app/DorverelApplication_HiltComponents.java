/*
 * Declares the Dagger component tree that Hilt uses to inject this application. It has one root
 * singleton component and nested subcomponents for services, activity-retained state, view models,
 * activities, fragments and views. The small builder modules at the end create the parent–child
 * links: each names one subcomponent and binds its Builder to Hilt's generic builder interface,
 * and installing that module in a component makes the named subcomponent its child. The chain runs
 * SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC,
 * ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Bindings flow only
 * downward, so a child sees everything its ancestors provide but a parent never sees a child's
 * bindings.
 */
package com.dorverel.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.dorverel.data.remote.firebase.NotificationMessagingService_GeneratedInjector;
import com.dorverel.di.AppModule;
import com.dorverel.di.DatabaseModule;
import com.dorverel.di.FirebaseModule;
import com.dorverel.di.LocationModule;
import com.dorverel.di.NetworkModule;
import com.dorverel.di.NetworkObserverModule;
import com.dorverel.di.PlaceCartModule;
import com.dorverel.di.RepositoryModule;
import com.dorverel.di.SharedPreferencesModule;
import com.dorverel.di.WorkManagerModule;
import com.dorverel.presentation.SplashActivity_GeneratedInjector;
import com.dorverel.presentation.SplashViewModel_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.MerchantHomeActivity_GeneratedInjector;
import com.dorverel.presentation.merchant_ui.presentation.account.AccountEditScreenVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormViewModel_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.OfferFormViewModel_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.all_place_comments.AllPlaceCommentsVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.change_password.ChangePasswordScreenVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.delivery_details.DeliveryDetailsViewModel_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsViewModel_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.forget_password.ForgetPasswordScreenVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.home.HomeScreenVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.location.LocationPickerScreenVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.login.LoginScreenVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.notifications.NotificationScreenVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.offer_list.OfferListViewModel_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.EmployeeAllPlaceCommentsVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers.EmployeeAllPlaceOffersVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements.EmployeeOffersReplacementVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.ScanCouponScreenVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.old_place_login.PlaceLoginViewModel_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.order_details.OrderDetailsVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.PlaceFormScreenVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.PlaceNotificationsVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsVM_HiltModules;
import com.dorverel.presentation.merchant_ui.presentation.wallet.WalletVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.UserActivity_GeneratedInjector;
import com.dorverel.presentation.user_ui.presentation.add_rate.AddRateVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersViewModel_HiltModules;
import com.dorverel.presentation.user_ui.presentation.banners.BannersVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.banners.UserBannersVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel_HiltModules;
import com.dorverel.presentation.user_ui.presentation.cart.CartViewModel_HiltModules;
import com.dorverel.presentation.user_ui.presentation.category.SubCategoryVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.category.UserCategoriesVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.comments.CommentsVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordViewModel_HiltModules;
import com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.home.HomeVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.home.UserHomeVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.home_see_more.banners.AllBannersCommentsVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.home_see_more.branches.MoreBranchesVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.CashBackVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashbackVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.home_see_more.partners.PartnerVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order.PrepareOrderVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers.SeeMoreOffersVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.login.LoginVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.login.LoginViewModel_HiltModules;
import com.dorverel.presentation.user_ui.presentation.main_screen.MainScreenVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.notifications.UserNotificationsVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsViewModel_HiltModules;
import com.dorverel.presentation.user_ui.presentation.otp.OTPViewModel_HiltModules;
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.previous_orders.PreviousOrdersVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.register.RegisterVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.register.RegisterViewModel_HiltModules;
import com.dorverel.presentation.user_ui.presentation.search.SearchVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountViewModel_HiltModules;
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavoriteVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteViewModel_HiltModules;
import com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature.NearbyOffersFeatureVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileViewModel_HiltModules;
import com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreVM_HiltModules;
import com.dorverel.presentation.user_ui.presentation.wallet.UserWalletViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of components and modules managed by Hilt.
 */
public final class DorverelApplication_HiltComponents {
  /**
   * Private so the outer class cannot be instantiated; it serves only as a namespace for the
   * nested component and module types, which Dagger reads through their annotations.
   */
  private DorverelApplication_HiltComponents() {
  }

  /**
   * Component that outlives configuration changes of one activity, created through SingletonC's
   * ActivityRetainedCBuilderModule. ActivityCBuilderModule and ViewModelCBuilderModule make
   * ActivityC and ViewModelC its children, and the saved-state and retained-lifecycle modules
   * supply bindings both children inherit. Every other entry is a view model KeyModule; in Hilt
   * these build the set of view model keys the Hilt view model factory checks to decide whether a
   * requested view model class is one it creates. Each KeyModule here has a matching BindsModule
   * in ViewModelC, and the two lists must be kept in step.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          AccountEditScreenVM_HiltModules.KeyModule.class,
          AddDeliveryFormViewModel_HiltModules.KeyModule.class,
          AddRateVM_HiltModules.KeyModule.class,
          AllBannersCommentsVM_HiltModules.KeyModule.class,
          AllBranchesViewModel_HiltModules.KeyModule.class,
          com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel_HiltModules.KeyModule.class,
          AllOffersViewModel_HiltModules.KeyModule.class,
          AllPlaceCommentsVM_HiltModules.KeyModule.class,
          AllPlaceOffersVM_HiltModules.KeyModule.class,
          BannersVM_HiltModules.KeyModule.class,
          BranchStatisticsVM_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CashBackVM_HiltModules.KeyModule.class,
          ChangePasswordScreenVM_HiltModules.KeyModule.class,
          CommentsVM_HiltModules.KeyModule.class,
          CounterVM_HiltModules.KeyModule.class,
          CurrentOrdersVM_HiltModules.KeyModule.class,
          DeliveryDetailsViewModel_HiltModules.KeyModule.class,
          DeliverySettingsViewModel_HiltModules.KeyModule.class,
          EditAccountVM_HiltModules.KeyModule.class,
          EditAccountViewModel_HiltModules.KeyModule.class,
          EmployeeAllPlaceCommentsVM_HiltModules.KeyModule.class,
          EmployeeAllPlaceOffersVM_HiltModules.KeyModule.class,
          EmployeeBranchStatisticsVM_HiltModules.KeyModule.class,
          EmployeeOffersReplacementVM_HiltModules.KeyModule.class,
          ExchangeCouponBalanceVM_HiltModules.KeyModule.class,
          ExchangeCouponResultVM_HiltModules.KeyModule.class,
          FavoriteVM_HiltModules.KeyModule.class,
          FavouriteViewModel_HiltModules.KeyModule.class,
          ForgetPasswordScreenVM_HiltModules.KeyModule.class,
          ForgetPasswordVM_HiltModules.KeyModule.class,
          ForgetPasswordViewModel_HiltModules.KeyModule.class,
          GiftBranchesVM_HiltModules.KeyModule.class,
          GiftsVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeScreenVM_HiltModules.KeyModule.class,
          HomeVM_HiltModules.KeyModule.class,
          LocationPickerScreenVM_HiltModules.KeyModule.class,
          LoginScreenVM_HiltModules.KeyModule.class,
          LoginVM_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainScreenVM_HiltModules.KeyModule.class,
          MerchantSettingsVM_HiltModules.KeyModule.class,
          MoreBranchesVM_HiltModules.KeyModule.class,
          NearbyOffersFeatureVM_HiltModules.KeyModule.class,
          NearestCashbackVM_HiltModules.KeyModule.class,
          NotificationScreenVM_HiltModules.KeyModule.class,
          OTPViewModel_HiltModules.KeyModule.class,
          OfferDetailsVM_HiltModules.KeyModule.class,
          OfferDetailsViewModel_HiltModules.KeyModule.class,
          OfferFormViewModel_HiltModules.KeyModule.class,
          OfferListViewModel_HiltModules.KeyModule.class,
          OffersReplacementsVM_HiltModules.KeyModule.class,
          OrderDetailsVM_HiltModules.KeyModule.class,
          com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsVM_HiltModules.KeyModule.class,
          PartnerVM_HiltModules.KeyModule.class,
          PlaceDetailsVM_HiltModules.KeyModule.class,
          PlaceFormScreenVM_HiltModules.KeyModule.class,
          PlaceHomeScreenVM_HiltModules.KeyModule.class,
          PlaceLoginViewModel_HiltModules.KeyModule.class,
          PlaceNotificationsVM_HiltModules.KeyModule.class,
          PrepareOrderVM_HiltModules.KeyModule.class,
          PreviousOrdersVM_HiltModules.KeyModule.class,
          ProductAvailabilityVM_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterVM_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ScanCouponScreenVM_HiltModules.KeyModule.class,
          SearchVM_HiltModules.KeyModule.class,
          SeeMoreOffersVM_HiltModules.KeyModule.class,
          SelectCouponTypeVM_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubCategoryVM_HiltModules.KeyModule.class,
          SuggestStoreVM_HiltModules.KeyModule.class,
          UserBannersVM_HiltModules.KeyModule.class,
          UserCategoriesVM_HiltModules.KeyModule.class,
          UserHomeVM_HiltModules.KeyModule.class,
          UserNotificationsVM_HiltModules.KeyModule.class,
          UserPlaceDetailsVM_HiltModules.KeyModule.class,
          UserSettingsVM_HiltModules.KeyModule.class,
          UserWalletViewModel_HiltModules.KeyModule.class,
          WalletVM_HiltModules.KeyModule.class,
          com.dorverel.presentation.user_ui.presentation.wallet.WalletVM_HiltModules.KeyModule.class,
          WriteCouponScreenVM_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Dagger implements this builder, and ActivityRetainedCBuilderModule exposes it as
    // ActivityRetainedComponentBuilder. Hilt's retained-component manager asks for that interface
    // through SingletonC's builder entry point, so it never needs this concrete type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-fragment component and a child of ActivityC through FragmentCBuilderModule, so fragment
   * injection sees activity, retained and singleton bindings. Its single module adds
   * ViewWithFragmentC as a child. The FragmentEntryPoint interface lets Hilt read the default view
   * model factory setup for a fragment from here, and the ViewWithFragment builder entry point is
   * how views tied to a fragment obtain their component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Exposed as FragmentComponentBuilder by FragmentCBuilderModule; ActivityC's
    // FragmentComponentBuilderEntryPoint is how the fragment component manager reaches it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views created with a fragment context. It lists no modules, so its bindings are
   * exactly those inherited from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule and reached
     * through FragmentC's builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose context is an activity rather than a fragment. It is a child of
   * ActivityC with no modules, so it adds no bindings of its own and cannot see fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder in ViewCBuilderModule; ActivityC's
     * ViewComponentBuilderEntryPoint is the path the view component manager uses to create it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Hilt builds one of these for each view model it creates. As a child of ActivityRetainedC, it
   * gives a view model the SavedStateHandle and retained-lifecycle bindings plus singleton
   * bindings. Each BindsModule adds one view model binding to the map that
   * ViewModelFactoriesEntryPoint hands to the Hilt view model factory, and the HiltWrapper view
   * model module declares that map. Three simple names (AllBranchesViewModel, OrderDetailsVM,
   * WalletVM) exist in two packages, so one copy of each is written fully qualified to keep the
   * names apart.
   */
  @Subcomponent(
      modules = {
          AccountEditScreenVM_HiltModules.BindsModule.class,
          AddDeliveryFormViewModel_HiltModules.BindsModule.class,
          AddRateVM_HiltModules.BindsModule.class,
          AllBannersCommentsVM_HiltModules.BindsModule.class,
          AllBranchesViewModel_HiltModules.BindsModule.class,
          com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel_HiltModules.BindsModule.class,
          AllOffersViewModel_HiltModules.BindsModule.class,
          AllPlaceCommentsVM_HiltModules.BindsModule.class,
          AllPlaceOffersVM_HiltModules.BindsModule.class,
          BannersVM_HiltModules.BindsModule.class,
          BranchStatisticsVM_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CashBackVM_HiltModules.BindsModule.class,
          ChangePasswordScreenVM_HiltModules.BindsModule.class,
          CommentsVM_HiltModules.BindsModule.class,
          CounterVM_HiltModules.BindsModule.class,
          CurrentOrdersVM_HiltModules.BindsModule.class,
          DeliveryDetailsViewModel_HiltModules.BindsModule.class,
          DeliverySettingsViewModel_HiltModules.BindsModule.class,
          EditAccountVM_HiltModules.BindsModule.class,
          EditAccountViewModel_HiltModules.BindsModule.class,
          EmployeeAllPlaceCommentsVM_HiltModules.BindsModule.class,
          EmployeeAllPlaceOffersVM_HiltModules.BindsModule.class,
          EmployeeBranchStatisticsVM_HiltModules.BindsModule.class,
          EmployeeOffersReplacementVM_HiltModules.BindsModule.class,
          ExchangeCouponBalanceVM_HiltModules.BindsModule.class,
          ExchangeCouponResultVM_HiltModules.BindsModule.class,
          FavoriteVM_HiltModules.BindsModule.class,
          FavouriteViewModel_HiltModules.BindsModule.class,
          ForgetPasswordScreenVM_HiltModules.BindsModule.class,
          ForgetPasswordVM_HiltModules.BindsModule.class,
          ForgetPasswordViewModel_HiltModules.BindsModule.class,
          GiftBranchesVM_HiltModules.BindsModule.class,
          GiftsVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeScreenVM_HiltModules.BindsModule.class,
          HomeVM_HiltModules.BindsModule.class,
          LocationPickerScreenVM_HiltModules.BindsModule.class,
          LoginScreenVM_HiltModules.BindsModule.class,
          LoginVM_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainScreenVM_HiltModules.BindsModule.class,
          MerchantSettingsVM_HiltModules.BindsModule.class,
          MoreBranchesVM_HiltModules.BindsModule.class,
          NearbyOffersFeatureVM_HiltModules.BindsModule.class,
          NearestCashbackVM_HiltModules.BindsModule.class,
          NotificationScreenVM_HiltModules.BindsModule.class,
          OTPViewModel_HiltModules.BindsModule.class,
          OfferDetailsVM_HiltModules.BindsModule.class,
          OfferDetailsViewModel_HiltModules.BindsModule.class,
          OfferFormViewModel_HiltModules.BindsModule.class,
          OfferListViewModel_HiltModules.BindsModule.class,
          OffersReplacementsVM_HiltModules.BindsModule.class,
          OrderDetailsVM_HiltModules.BindsModule.class,
          com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsVM_HiltModules.BindsModule.class,
          PartnerVM_HiltModules.BindsModule.class,
          PlaceDetailsVM_HiltModules.BindsModule.class,
          PlaceFormScreenVM_HiltModules.BindsModule.class,
          PlaceHomeScreenVM_HiltModules.BindsModule.class,
          PlaceLoginViewModel_HiltModules.BindsModule.class,
          PlaceNotificationsVM_HiltModules.BindsModule.class,
          PrepareOrderVM_HiltModules.BindsModule.class,
          PreviousOrdersVM_HiltModules.BindsModule.class,
          ProductAvailabilityVM_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegisterVM_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ScanCouponScreenVM_HiltModules.BindsModule.class,
          SearchVM_HiltModules.BindsModule.class,
          SeeMoreOffersVM_HiltModules.BindsModule.class,
          SelectCouponTypeVM_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubCategoryVM_HiltModules.BindsModule.class,
          SuggestStoreVM_HiltModules.BindsModule.class,
          UserBannersVM_HiltModules.BindsModule.class,
          UserCategoriesVM_HiltModules.BindsModule.class,
          UserHomeVM_HiltModules.BindsModule.class,
          UserNotificationsVM_HiltModules.BindsModule.class,
          UserPlaceDetailsVM_HiltModules.BindsModule.class,
          UserSettingsVM_HiltModules.BindsModule.class,
          UserWalletViewModel_HiltModules.BindsModule.class,
          WalletVM_HiltModules.BindsModule.class,
          com.dorverel.presentation.user_ui.presentation.wallet.WalletVM_HiltModules.BindsModule.class,
          WriteCouponScreenVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Exposed as ViewModelComponentBuilder by ViewModelCBuilderModule, which is installed in
    // ActivityRetainedC. The Hilt view model factory uses this builder to make a fresh ViewModelC
    // for each requested view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, a child of ActivityRetainedC through ActivityCBuilderModule.
   * Implementing the three activity injector interfaces is what lets the splash, merchant home and
   * user activities receive member injection from this component. An activity needs its injector
   * interface listed here to be injected. The default view model factories module and the two view
   * model entry points let Hilt combine an activity's default factory with the Hilt factory.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements SplashActivity_GeneratedInjector, MerchantHomeActivity_GeneratedInjector, UserActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder in ActivityCBuilderModule. ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint is how the activity component manager obtains it, so each
    // activity's component is built under that activity's retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          FirebaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocationModule.class,
          LocationWorker_HiltModule.class,
          NetworkModule.class,
          NetworkObserverModule.class,
          PlaceCartModule.class,
          RepositoryModule.class,
          ServiceCBuilderModule.class,
          SharedPreferencesModule.class,
          WorkManagerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DorverelApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Per-service component, a child of SingletonC through ServiceCBuilderModule, so services see
   * singleton bindings but no activity bindings. Implementing the two service injector interfaces
   * gives the notification alert and messaging services member injection here. It installs no
   * modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements NotificationAlertService_GeneratedInjector, NotificationMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder in ServiceCBuilderModule; SingletonC's
     * ServiceComponentBuilderEntryPoint is the path Hilt's service component manager uses to
     * create one for each service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC. Its subcomponents attribute is what makes ViewWithFragmentC a child of
   * FragmentC rather than of another component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes each FragmentC a child of the activity component and gives
   * fragments access to activity bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Maps the generic FragmentComponentBuilder type to FragmentC's builder, so the entry point on
     * ActivityC can return it without naming FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, so ViewC and FragmentC are siblings
   * and neither sees the other's bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Answers requests for ViewComponentBuilder with ViewC's builder, the type ActivityC's view
     * builder entry point returns.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view model components hang off the
   * retained component and do not depend on one activity instance, which a view model can outlive.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Answers requests for ViewModelComponentBuilder with ViewModelC's builder, so the Hilt view
     * model factory creates components without naming ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC and ViewModelC siblings; activity
   * bindings are therefore not visible to view models.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Answers requests for ActivityComponentBuilder with ActivityC's builder, the value
     * ActivityRetainedC's builder entry point hands out.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC. Among the root's modules, it is the only link from the root to the
   * activity side of the tree.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Answers requests for ActivityRetainedComponentBuilder with ActivityRetainedC's builder,
     * reached through SingletonC's retained-builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root, separate from the
   * activity branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Answers requests for ServiceComponentBuilder with ServiceC's builder, the type SingletonC's
     * service builder entry point returns.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

package com.dorverel.app;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.AddNewDeliveryUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.GetCategoriesUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.GetMerchantDataUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.MerchantSignUpUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.UpdateMerchantDataUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.UploadProfileImageUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMyPlacesIdAndTitleUC;
import com.dorverel.domain.usecase.place_statistics.AddLikeToCommentUC;
import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.AddCommentToBannerUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.AddReplyToBannerUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.BannersCommentsPaging;
import com.dorverel.domain.usecase.user_uc.login.GetUserDataUc;
import com.dorverel.domain.usecase.user_uc.place_details.AddRatingUC;
import com.dorverel.domain.usecase.user_uc.place_details.BranchesUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceBranchesUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDorverelApplication_HiltComponents_SingletonC {
  /**
   * Private, so the builder() factory is the only way to obtain this class.
   */
  private DaggerDorverelApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on every call. Nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Child component for views attached to a fragment. It holds the singleton, activity-retained,
   * activity and fragment components so that lookups can reach each enclosing scope.
   */
  private static final class ViewWithFragmentCImpl extends DorverelApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept for code inside this component that needs its own instance as a field.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the one required input, the View, before build(). The parent components are fixed
   * when the builder is created and cannot be changed afterwards.
   */
  private static final class ViewWithFragmentCBuilder implements DorverelApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Parent components are passed in from the enclosing scopes, and this builder never creates
     * them itself.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects a null view right away with a NullPointerException, so the failure shows up at the
      // caller rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DorverelApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with an IllegalStateException if view() was never called. The builder keeps no
      // default view, so every build must be preceded by a view() call.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for a single ViewModel. It receives that ViewModel's SavedStateHandle and
   * ViewModelLifecycle, and it holds one provider per injectable ViewModel type.
   */
  private static final class ViewModelCImpl extends DorverelApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference that mirrors viewWithFragmentCImpl in the view component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are not final because initialize assigns them after construction starts.
     * Nothing should read them until the constructor has returned.
     */
    private Provider<AccountEditScreenVM> accountEditScreenVMProvider;

    private Provider<AddDeliveryFormViewModel> addDeliveryFormViewModelProvider;

    private Provider<AddRateVM> addRateVMProvider;

    private Provider<AllBannersCommentsVM> allBannersCommentsVMProvider;

    private Provider<AllBranchesViewModel> allBranchesViewModelProvider;

    /**
     * A second class named AllBranchesViewModel exists in the offer_branches package. It is
     * written fully qualified, and the "2" suffix keeps the field apart from
     * allBranchesViewModelProvider.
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

    private Provider<EditAccountViewModel> editAccountViewModelProvider;

    private Provider<EmployeeAllPlaceCommentsVM> employeeAllPlaceCommentsVMProvider;

    private Provider<EmployeeAllPlaceOffersVM> employeeAllPlaceOffersVMProvider;

    private Provider<EmployeeBranchStatisticsVM> employeeBranchStatisticsVMProvider;

    private Provider<EmployeeOffersReplacementVM> employeeOffersReplacementVMProvider;

    private Provider<ExchangeCouponBalanceVM> exchangeCouponBalanceVMProvider;

    private Provider<ExchangeCouponResultVM> exchangeCouponResultVMProvider;

    private Provider<FavoriteVM> favoriteVMProvider;

    private Provider<FavouriteViewModel> favouriteViewModelProvider;

    private Provider<ForgetPasswordScreenVM> forgetPasswordScreenVMProvider;

    private Provider<ForgetPasswordVM> forgetPasswordVMProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<GiftBranchesVM> giftBranchesVMProvider;

    private Provider<GiftsVM> giftsVMProvider;

    private Provider<HomeScreenVM> homeScreenVMProvider;

    private Provider<HomeVM> homeVMProvider;

    private Provider<LocationPickerScreenVM> locationPickerScreenVMProvider;

    private Provider<LoginScreenVM> loginScreenVMProvider;

    private Provider<LoginVM> loginVMProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainScreenVM> mainScreenVMProvider;

    private Provider<MerchantSettingsVM> merchantSettingsVMProvider;

    private Provider<MoreBranchesVM> moreBranchesVMProvider;

    private Provider<NearbyOffersFeatureVM> nearbyOffersFeatureVMProvider;

    private Provider<NearestCashbackVM> nearestCashbackVMProvider;

    private Provider<NotificationScreenVM> notificationScreenVMProvider;

    private Provider<OTPViewModel> oTPViewModelProvider;

    private Provider<OfferDetailsVM> offerDetailsVMProvider;

    private Provider<OfferDetailsViewModel> offerDetailsViewModelProvider;

    private Provider<OfferFormViewModel> offerFormViewModelProvider;

    private Provider<OfferListViewModel> offerListViewModelProvider;

    private Provider<OffersReplacementsVM> offersReplacementsVMProvider;

    private Provider<OrderDetailsVM> orderDetailsVMProvider;

    /**
     * Same simple name as the merchant OrderDetailsVM imported above, so the user-side class is
     * fully qualified and its field takes the "2" suffix.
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

    private Provider<RegisterVM> registerVMProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ScanCouponScreenVM> scanCouponScreenVMProvider;

    private Provider<SearchVM> searchVMProvider;

    private Provider<SeeMoreOffersVM> seeMoreOffersVMProvider;

    private Provider<SelectCouponTypeVM> selectCouponTypeVMProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SubCategoryVM> subCategoryVMProvider;

    private Provider<SuggestStoreVM> suggestStoreVMProvider;

    private Provider<UserBannersVM> userBannersVMProvider;

    private Provider<UserCategoriesVM> userCategoriesVMProvider;

    private Provider<UserHomeVM> userHomeVMProvider;

    private Provider<UserNotificationsVM> userNotificationsVMProvider;

    private Provider<UserPlaceDetailsVM> userPlaceDetailsVMProvider;

    private Provider<UserSettingsVM> userSettingsVMProvider;

    private Provider<UserWalletViewModel> userWalletViewModelProvider;

    private Provider<WalletVM> walletVMProvider;

    /**
     * The user wallet WalletVM clashes by simple name with the merchant WalletVM import. The fully
     * qualified type and the "2" suffix keep both providers distinct.
     */
    private Provider<com.dorverel.presentation.user_ui.presentation.wallet.WalletVM> walletVMProvider2;

    private Provider<WriteCouponScreenVM> writeCouponScreenVMProvider;

    /**
     * Both the SavedStateHandle and the ViewModelLifecycle go to initialize, but only the handle
     * is kept in a field here.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // singletonCImpl, activityRetainedCImpl and savedStateHandle are assigned before initialize
      // runs, so they are already set whenever initialize reads them. Keep these assignments ahead
      // of the call.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Every call builds a new GetCategoriesUC, and nothing here caches it. The repository comes
     * from the singleton component's provider on each call. GetCategoriesUC, MerchantSignUpUC,
     * GetMerchantDataUC, UpdateMerchantDataUC and UploadProfileImageUC all draw on that same
     * bindMerchantSignUpEditAccountRepositoryProvider.
     */
    private GetCategoriesUC getCategoriesUC() {
      return new GetCategoriesUC(singletonCImpl.bindMerchantSignUpEditAccountRepositoryProvider.get());
    }

    private MerchantSignUpUC merchantSignUpUC() {
      return new MerchantSignUpUC(singletonCImpl.bindMerchantSignUpEditAccountRepositoryProvider.get());
    }

    private GetMerchantDataUC getMerchantDataUC() {
      return new GetMerchantDataUC(singletonCImpl.bindMerchantSignUpEditAccountRepositoryProvider.get());
    }

    private UpdateMerchantDataUC updateMerchantDataUC() {
      return new UpdateMerchantDataUC(singletonCImpl.bindMerchantSignUpEditAccountRepositoryProvider.get());
    }

    private UploadProfileImageUC uploadProfileImageUC() {
      return new UploadProfileImageUC(singletonCImpl.bindMerchantSignUpEditAccountRepositoryProvider.get());
    }

    /**
     * Comes from the wallet repository binding, not from the merchant account repository, even
     * though it lists the merchant's places.
     */
    private GetMyPlacesIdAndTitleUC getMyPlacesIdAndTitleUC() {
      return new GetMyPlacesIdAndTitleUC(singletonCImpl.bindWalletRepositoryProvider.get());
    }

    /**
     * Uses the delivery settings repository, fetched fresh from the singleton provider on each
     * call.
     */
    private AddNewDeliveryUC addNewDeliveryUC() {
      return new AddNewDeliveryUC(singletonCImpl.bindDeliverySettingsRepositoryProvider.get());
    }

    /**
     * AddRatingUC, GetPlaceRatingUC, GetPlaceBranchesUC, BranchesUC and GetPlaceDetailsUC all use
     * bindUserPlaceDetailsRepositoryProvider. Changing that binding in the singleton component
     * affects all five.
     */
    private AddRatingUC addRatingUC() {
      return new AddRatingUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    private GetPlaceRatingUC getPlaceRatingUC() {
      return new GetPlaceRatingUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    /**
     * Pulls its repository from the user login binding. It is not taken from the merchant account
     * binding.
     */
    private GetUserDataUc getUserDataUc() {
      return new GetUserDataUc(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    /**
     * AddCommentToBannerUC, AddReplyToBannerUC and BannersCommentsPaging share
     * bindUserBannersRepositoryProvider. Each call still returns a new use-case object.
     */
    private AddCommentToBannerUC addCommentToBannerUC() {
      return new AddCommentToBannerUC(singletonCImpl.bindUserBannersRepositoryProvider.get());
    }

    private AddReplyToBannerUC addReplyToBannerUC() {
      return new AddReplyToBannerUC(singletonCImpl.bindUserBannersRepositoryProvider.get());
    }

    private BannersCommentsPaging bannersCommentsPaging() {
      return new BannersCommentsPaging(singletonCImpl.bindUserBannersRepositoryProvider.get());
    }

    private GetPlaceBranchesUC getPlaceBranchesUC() {
      return new GetPlaceBranchesUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    private BranchesUC branchesUC() {
      return new BranchesUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    private GetPlaceDetailsUC getPlaceDetailsUC() {
      return new GetPlaceDetailsUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    /**
     * GetPlaceCommentsUC and AddLikeToCommentUC both read from
     * bindPlaceStatisticsRepositoryProvider, so they see whatever instance that provider hands
     * out.
     */
    private GetPlaceCommentsUC getPlaceCommentsUC() {
      return new GetPlaceCommentsUC(singletonCImpl.bindPlaceStatisticsRepositoryProvider.get());
    }

    private AddLikeToCommentUC addLikeToCommentUC() {
      return new AddLikeToCommentUC(singletonCImpl.bindPlaceStatisticsRepositoryProvider.get());
    }
  }
}

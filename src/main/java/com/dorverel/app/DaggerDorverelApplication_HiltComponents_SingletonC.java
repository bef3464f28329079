/*
 * Wires the app's Hilt dependency graph as a tree of nested component classes. Builder takes the
 * ApplicationContextModule and creates SingletonCImpl, whose providers lazily build the network
 * services, preferences, location clients, repositories and worker factory, and cache most of them
 * through DoubleCheck. SingletonCImpl hands out retained and service component builders. The
 * retained component builds activity components, and those build fragment, view and view-model
 * components, each receiving its ancestors through its constructor. ViewModelCImpl maps fully
 * qualified class names to SwitchingProviders whose integer id picks a constructor call, wrapping
 * fresh use cases around the shared repositories. Nothing is built until some provider's get()
 * first runs.
 */
package com.dorverel.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.dorverel.data.local.objects.PlacesCarts;
import com.dorverel.data.local.shared_preference.ISharedPreferencesDataSource;
import com.dorverel.data.local.shared_preference.SharedPreferenceManager;
import com.dorverel.data.location.DefaultLocationTracker;
import com.dorverel.data.remote.firebase.NotificationMessagingService;
import com.dorverel.data.remote.firebase.NotificationMessagingService_MembersInjector;
import com.dorverel.data.remote.firebase.RealtimeDatabase;
import com.dorverel.data.remote.network.AuthInterceptor;
import com.dorverel.data.remote.service.EmployeeService;
import com.dorverel.data.remote.service.MerchantService;
import com.dorverel.data.remote.service.UserService;
import com.dorverel.data.repo.emplyee.EmployeeAuthRepository;
import com.dorverel.data.repo.emplyee.EmployeeHomeRepository;
import com.dorverel.data.repo.emplyee.EmployeeNotificationsRepository;
import com.dorverel.data.repo.emplyee.EmployeeProductAvailabilityRepo;
import com.dorverel.data.repo.emplyee.ExchangeCouponRepository;
import com.dorverel.data.repo.emplyee.MerchantDetailsRepository;
import com.dorverel.data.repo.merchant.DeliverySettingsRepository;
import com.dorverel.data.repo.merchant.MerchantAuthRepository;
import com.dorverel.data.repo.merchant.MerchantHomeRepository;
import com.dorverel.data.repo.merchant.MerchantNotificationsRepository;
import com.dorverel.data.repo.merchant.MerchantOfferFormRepository;
import com.dorverel.data.repo.merchant.MerchantOffersRepository;
import com.dorverel.data.repo.merchant.MerchantSignUpEditAccountRepository;
import com.dorverel.data.repo.merchant.PlaceFormRepository;
import com.dorverel.data.repo.merchant.PlaceStatisticsRepository;
import com.dorverel.data.repo.merchant.WalletRepository;
import com.dorverel.data.repo.network.ConnectivityObserver;
import com.dorverel.data.repo.notification.PushLocalNotificationRepository;
import com.dorverel.data.repo.user.DiscountsRepository;
import com.dorverel.data.repo.user.GetNearestPlaceRepository;
import com.dorverel.data.repo.user.PartnersRepository;
import com.dorverel.data.repo.user.PlaceDetailsRepository;
import com.dorverel.data.repo.user.PrepareOrderRepository;
import com.dorverel.data.repo.user.UserBannersRepository;
import com.dorverel.data.repo.user.UserCartRepository;
import com.dorverel.data.repo.user.UserCashbackRepository;
import com.dorverel.data.repo.user.UserCategoriesRepository;
import com.dorverel.data.repo.user.UserEventsRepository;
import com.dorverel.data.repo.user.UserFavouriteRepository;
import com.dorverel.data.repo.user.UserHomeRepository;
import com.dorverel.data.repo.user.UserLoginRepository;
import com.dorverel.data.repo.user.UserNotificationsRepository;
import com.dorverel.data.repo.user.UserOrdersRepository;
import com.dorverel.data.repo.user.UserRepository;
import com.dorverel.data.repo.user.UserSettingsRepository;
import com.dorverel.data.repo.user.UserWalletRepository;
import com.dorverel.di.AppModule;
import com.dorverel.di.FirebaseModule_ProvideRealTimeDBReferenceFactory;
import com.dorverel.di.LocationModule_ProvideFusedLocationProviderClientFactory;
import com.dorverel.di.LocationModule_ProvideGeocoderFactory;
import com.dorverel.di.LocationModule_ProvidePlacesClientFactory;
import com.dorverel.di.NetworkModule_ProvideEmployeeServiceFactory;
import com.dorverel.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.dorverel.di.NetworkModule_ProvideMerchantServiceFactory;
import com.dorverel.di.NetworkModule_ProvideMoshiFactory;
import com.dorverel.di.NetworkModule_ProvideOkHttpClientFactory;
import com.dorverel.di.NetworkModule_ProvideRetrofitFactory;
import com.dorverel.di.NetworkModule_ProvideUserServiceFactory;
import com.dorverel.di.NetworkObserverModule_ProvideNetworkConnectivityFactory;
import com.dorverel.di.SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory;
import com.dorverel.di.SharedPreferencesModule_ProvideISharedPreferencesDataSourceFactory;
import com.dorverel.domain.network.IConnectivityObserver;
import com.dorverel.domain.repo.employee.IEmployeeAuthRepository;
import com.dorverel.domain.repo.employee.IEmployeeHomeRepository;
import com.dorverel.domain.repo.employee.IEmployeeNotificationsRepository;
import com.dorverel.domain.repo.employee.IEmployeeProductAvailabilityRepo;
import com.dorverel.domain.repo.employee.IExchangeCouponRepository;
import com.dorverel.domain.repo.employee.IMerchantDetailsRepository;
import com.dorverel.domain.repo.location.ILocationTracker;
import com.dorverel.domain.repo.merchant.IDeliverySettingsRepository;
import com.dorverel.domain.repo.merchant.IMerchantAuthRepository;
import com.dorverel.domain.repo.merchant.IMerchantHomeRepository;
import com.dorverel.domain.repo.merchant.IMerchantNotificationsRepository;
import com.dorverel.domain.repo.merchant.IMerchantOfferFormRepository;
import com.dorverel.domain.repo.merchant.IMerchantOffersRepository;
import com.dorverel.domain.repo.merchant.IMerchantSignUpEditAccountRepository;
import com.dorverel.domain.repo.merchant.IPlaceFormRepository;
import com.dorverel.domain.repo.merchant.IPlaceStatisticsRepository;
import com.dorverel.domain.repo.merchant.IWalletRepository;
import com.dorverel.domain.repo.notification.IPushLocalNotificationRepository;
import com.dorverel.domain.repo.user.IDiscountsRepository;
import com.dorverel.domain.repo.user.IGetNearestPlaceRepository;
import com.dorverel.domain.repo.user.IPartnersRepository;
import com.dorverel.domain.repo.user.IPlaceDetailsRepository;
import com.dorverel.domain.repo.user.IPlacesCarts;
import com.dorverel.domain.repo.user.IPrepareOrderRepository;
import com.dorverel.domain.repo.user.IUserBannersRepository;
import com.dorverel.domain.repo.user.IUserCartRepository;
import com.dorverel.domain.repo.user.IUserCashbackRepository;
import com.dorverel.domain.repo.user.IUserCategoriesRepository;
import com.dorverel.domain.repo.user.IUserEventsRepository;
import com.dorverel.domain.repo.user.IUserFavouriteRepository;
import com.dorverel.domain.repo.user.IUserHomeRepository;
import com.dorverel.domain.repo.user.IUserLoginRepository;
import com.dorverel.domain.repo.user.IUserNotificationsRepository;
import com.dorverel.domain.repo.user.IUserOrdersRepository;
import com.dorverel.domain.repo.user.IUserRepository;
import com.dorverel.domain.repo.user.IUserSettingsRepository;
import com.dorverel.domain.repo.user.IUserWalletRepository;
import com.dorverel.domain.usecase.CheckNetworkUC;
import com.dorverel.domain.usecase.EmployeeUseCase;
import com.dorverel.domain.usecase.GetUserTypeUC;
import com.dorverel.domain.usecase.UpdateDeviceTokenUC;
import com.dorverel.domain.usecase.UserUseCase;
import com.dorverel.domain.usecase.check_version.CheckVersionUC;
import com.dorverel.domain.usecase.employee_uc.auth.IsSessionActiveUC;
import com.dorverel.domain.usecase.employee_uc.auth.PlaceLoginUC;
import com.dorverel.domain.usecase.employee_uc.auth.PlaceLogoutUC;
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.ExchangeCashbackUC;
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.ExchangeWithdrawUC;
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.UseGiftUC;
import com.dorverel.domain.usecase.employee_uc.home.GetCurrentOrdersUC;
import com.dorverel.domain.usecase.employee_uc.home.GetOrderDetailsUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrderFirebaseUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrdersCountUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceDateUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceReceivingOrdersStatusUC;
import com.dorverel.domain.usecase.employee_uc.home.GetRejectedOrdersDetailsUC;
import com.dorverel.domain.usecase.employee_uc.home.GetRejectedOrdersUC;
import com.dorverel.domain.usecase.employee_uc.home.UpdateOrderStatusUC;
import com.dorverel.domain.usecase.employee_uc.notifications.GetPlaceNotificationsUC;
import com.dorverel.domain.usecase.employee_uc.notifications.ReadPlaceNotificationsUC;
import com.dorverel.domain.usecase.employee_uc.product_availability.GetMenuProductAndCategoriesUC;
import com.dorverel.domain.usecase.employee_uc.product_availability.UpdateProductsAvailabilityUC;
import com.dorverel.domain.usecase.employee_uc.product_availability.UpdateReceivingOrdersStatusUC;
import com.dorverel.domain.usecase.employee_uc.scan_coupon.ExchangeQrcodeUC;
import com.dorverel.domain.usecase.employee_uc.scan_coupon.WalletQrCodeUC;
import com.dorverel.domain.usecase.employee_uc.select_coupon_type.GetMerchantDetailsUC;
import com.dorverel.domain.usecase.events.UserEventsUC;
import com.dorverel.domain.usecase.location_uc.GetCurrentLocationUC;
import com.dorverel.domain.usecase.merchant_uc.auth.GetSavedUsernameAndPasswordLoginUC;
import com.dorverel.domain.usecase.merchant_uc.auth.MerchantChangePasswordUC;
import com.dorverel.domain.usecase.merchant_uc.auth.MerchantForgetPasswordUC;
import com.dorverel.domain.usecase.merchant_uc.auth.MerchantLoginUC;
import com.dorverel.domain.usecase.merchant_uc.auth.MerchantLogoutUC;
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.AddNewDeliveryUC;
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.GetAllDeliveryUC;
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.GetDeliverySettingsUC;
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.GetDeliveryShareLinkForRegistrationInPlaceUC;
import com.dorverel.domain.usecase.merchant_uc.delivery_settings.SetDeliverySettingsUC;
import com.dorverel.domain.usecase.merchant_uc.home.GetMerchantWithPlacesUC;
import com.dorverel.domain.usecase.merchant_uc.home.GetPreviousOrdersUC;
import com.dorverel.domain.usecase.merchant_uc.notification.GetMerchantNotificationsUC;
import com.dorverel.domain.usecase.merchant_uc.notification.ReadNotificationsUC;
import com.dorverel.domain.usecase.merchant_uc.offer_form.CreateOfferUC;
import com.dorverel.domain.usecase.merchant_uc.offer_form.GetAllMenuItemsWithCategoriesUC;
import com.dorverel.domain.usecase.merchant_uc.offer_form.GetMerchantPlacesIdAndTitleUC;
import com.dorverel.domain.usecase.merchant_uc.offer_form.MerchantMeUC;
import com.dorverel.domain.usecase.merchant_uc.offer_form.UploadOfferImageUC;
import com.dorverel.domain.usecase.merchant_uc.offers.DeleteMerchantOfferUC;
import com.dorverel.domain.usecase.merchant_uc.offers.GetMerchantOffersUC;
import com.dorverel.domain.usecase.merchant_uc.place_form.CreatePlaceUC;
import com.dorverel.domain.usecase.merchant_uc.place_form.DeletePlaceImageUC;
import com.dorverel.domain.usecase.merchant_uc.place_form.GetPlaceDataUC;
import com.dorverel.domain.usecase.merchant_uc.place_form.UpdatePlaceUC;
import com.dorverel.domain.usecase.merchant_uc.place_form.UploadPlaceImageUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.GetCategoriesUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.GetMerchantDataUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.MerchantSignUpUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.UpdateMerchantDataUC;
import com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account.UploadProfileImageUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMerchantWalletAccountUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMyPlacesIdAndTitleUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetOrderTransactionDetailsUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetTransactionsUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetWalletBanksUC;
import com.dorverel.domain.usecase.notification.PushLocalNotificationUC;
import com.dorverel.domain.usecase.notification.PushNotificationWithImageAndPendingIntentUC;
import com.dorverel.domain.usecase.on_receive_otp.OnReceiveOTPUseCase;
import com.dorverel.domain.usecase.place_statistics.AddLikeToCommentUC;
import com.dorverel.domain.usecase.place_statistics.AddReplyToCommentUC;
import com.dorverel.domain.usecase.place_statistics.GetOfferReplacementsUC;
import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC;
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC;
import com.dorverel.domain.usecase.place_statistics.RemoveLikeFromCommentUC;
import com.dorverel.domain.usecase.user_uc.BannersUC;
import com.dorverel.domain.usecase.user_uc.CartUC;
import com.dorverel.domain.usecase.user_uc.CategoryUC;
import com.dorverel.domain.usecase.user_uc.CommentsUC;
import com.dorverel.domain.usecase.user_uc.CouponReplaceProblemUC;
import com.dorverel.domain.usecase.user_uc.GenerateAffiliateCodeUC;
import com.dorverel.domain.usecase.user_uc.GetUserProfileUC;
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC;
import com.dorverel.domain.usecase.user_uc.NearestCashbackUC;
import com.dorverel.domain.usecase.user_uc.NotificationStatusUC;
import com.dorverel.domain.usecase.user_uc.SeeMoreDiscountsUC;
import com.dorverel.domain.usecase.user_uc.UpdateActiveAffiliateCodeUC;
import com.dorverel.domain.usecase.user_uc.UserGiftsUC;
import com.dorverel.domain.usecase.user_uc.auth.LogoutUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.AddCommentToBannerUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.AddLikeOnChiefUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.AddReplyToBannerUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.AllChiefsUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.BannersCommentUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.BannersCommentsPaging;
import com.dorverel.domain.usecase.user_uc.banners_uc.RemoveLikeOnChief;
import com.dorverel.domain.usecase.user_uc.banners_uc.RequestMoneyUC;
import com.dorverel.domain.usecase.user_uc.banners_uc.YoutubeBannerUC;
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC;
import com.dorverel.domain.usecase.user_uc.cart.CheckCouponUC;
import com.dorverel.domain.usecase.user_uc.cart.ClearAllCartUC;
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC;
import com.dorverel.domain.usecase.user_uc.cart.IsUserEditCartUC;
import com.dorverel.domain.usecase.user_uc.cart.PlaceOrderUC;
import com.dorverel.domain.usecase.user_uc.cart.RemovePlaceMenuDetailsCartUC;
import com.dorverel.domain.usecase.user_uc.categories.GetPlacesByCategoryUC;
import com.dorverel.domain.usecase.user_uc.categories.GetSubcategoriesUC;
import com.dorverel.domain.usecase.user_uc.categories.SearchPlaceInSpecificCategoryUC;
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC;
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC;
import com.dorverel.domain.usecase.user_uc.get_nearest_place.GetNearestPlaceUC;
import com.dorverel.domain.usecase.user_uc.get_nearest_place.IsTimePassedToShowLocationPermissionBottomSheetDateUC;
import com.dorverel.domain.usecase.user_uc.get_nearest_place.UpdateLocationPermissionsIsAllTimeUC;
import com.dorverel.domain.usecase.user_uc.get_nearest_place.UpdateShowLocationPermissionBottomSheetDateUC;
import com.dorverel.domain.usecase.user_uc.home.GetCityInfoWithBannersUC;
import com.dorverel.domain.usecase.user_uc.home.GetHomeCashbackListUC;
import com.dorverel.domain.usecase.user_uc.home.GetHomeCategoriesUC;
import com.dorverel.domain.usecase.user_uc.home.GetHomePartnerPlacesUC;
import com.dorverel.domain.usecase.user_uc.home.GetHomePlacesDiscountUC;
import com.dorverel.domain.usecase.user_uc.home.GetHomePrepareOrderListUC;
import com.dorverel.domain.usecase.user_uc.home.ShowWelcomeBannerUC;
import com.dorverel.domain.usecase.user_uc.home.SuggestShopUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.AddToFavouriteAllDiscountsUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.GetAllDiscountsUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.RemoveFromFavouriteAllDiscountsUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_discounts.SearchAllDiscountsUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.AddToFavouriteAllPartnersUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.GetAllPartnersUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.RemoveFromFavouriteAllPartnersUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.all_parnters.SearchAllPartnersUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.AddToFavouriteCashbackUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.GetAllCashbackUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.GetNearestCashbackUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.RemoveFromFavouriteUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.SearchAllCashbackUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.SearchNearestCashbackUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.prepareOrder.GetPrepareOrderListUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.prepareOrder.SearchPrepareOrderListUC;
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC;
import com.dorverel.domain.usecase.user_uc.login.CheckOTPEmailUC;
import com.dorverel.domain.usecase.user_uc.login.CheckOTPPhoneUC;
import com.dorverel.domain.usecase.user_uc.login.ForgetPasswordEmailUC;
import com.dorverel.domain.usecase.user_uc.login.ForgetPasswordPhoneUC;
import com.dorverel.domain.usecase.user_uc.login.GetUserDataUc;
import com.dorverel.domain.usecase.user_uc.login.LoginByEmailUC;
import com.dorverel.domain.usecase.user_uc.login.LoginByPhoneUC;
import com.dorverel.domain.usecase.user_uc.login.LoginBySocialMediaUC;
import com.dorverel.domain.usecase.user_uc.login.RecoverPasswordEmailUC;
import com.dorverel.domain.usecase.user_uc.login.RecoverPasswordPhoneUC;
import com.dorverel.domain.usecase.user_uc.login.SignUpUC;
import com.dorverel.domain.usecase.user_uc.login.UploadImageUC;
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemOptionsUC;
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC;
import com.dorverel.domain.usecase.user_uc.menu.SeeMoreCashbackUC;
import com.dorverel.domain.usecase.user_uc.notifications.GetNotificationsUC;
import com.dorverel.domain.usecase.user_uc.notifications.ReadNotificationUC;
import com.dorverel.domain.usecase.user_uc.order.CurrentOrderUC;
import com.dorverel.domain.usecase.user_uc.order.GetOrderPaymentStatusUC;
import com.dorverel.domain.usecase.user_uc.order.GetUserCurrentOrderFirebaseUC;
import com.dorverel.domain.usecase.user_uc.order.OrderDetailsUC;
import com.dorverel.domain.usecase.user_uc.order.PayOrderUC;
import com.dorverel.domain.usecase.user_uc.order.PreviousOrderUC;
import com.dorverel.domain.usecase.user_uc.order.ReorderUC;
import com.dorverel.domain.usecase.user_uc.otp.ChangePhoneNumberUC;
import com.dorverel.domain.usecase.user_uc.otp.SendOTPUseCase;
import com.dorverel.domain.usecase.user_uc.otp.VerifyOTPUseCase;
import com.dorverel.domain.usecase.user_uc.place_details.AddRatingUC;
import com.dorverel.domain.usecase.user_uc.place_details.AddReplyUC;
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC;
import com.dorverel.domain.usecase.user_uc.place_details.BranchesUC;
import com.dorverel.domain.usecase.user_uc.place_details.CouponReplaceUC;
import com.dorverel.domain.usecase.user_uc.place_details.DislikeCommentUC;
import com.dorverel.domain.usecase.user_uc.place_details.FilerCommentsOldUC;
import com.dorverel.domain.usecase.user_uc.place_details.FilterCommentsNewUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceBranchesUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC;
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC;
import com.dorverel.domain.usecase.user_uc.place_details.LikeCommentUC;
import com.dorverel.domain.usecase.user_uc.place_details.NextCloseOrOpenTimeUC;
import com.dorverel.domain.usecase.user_uc.place_details.OfferCodeUC;
import com.dorverel.domain.usecase.user_uc.place_details.OfferDetailsUC;
import com.dorverel.domain.usecase.user_uc.prepare_order.AllPrepareOrderUC;
import com.dorverel.domain.usecase.user_uc.search_home.HomeSearchUC;
import com.dorverel.domain.usecase.user_uc.settings.AffiliateCodeShareUC;
import com.dorverel.domain.usecase.user_uc.settings.DeleteAccountUC;
import com.dorverel.domain.usecase.user_uc.settings.EditUserAccountUC;
import com.dorverel.domain.usecase.user_uc.settings.GetFavouritePlacesUC;
import com.dorverel.domain.usecase.user_uc.settings.GetUserInfoUC;
import com.dorverel.domain.usecase.user_uc.settings.RemoveFromFavouritesUC;
import com.dorverel.domain.usecase.user_uc.wallet.GetWalletAccountUC;
import com.dorverel.domain.usecase.user_uc.wallet.GetWalletLogsUC;
import com.dorverel.domain.usecase.user_uc.wallet.UseOfferUC;
import com.dorverel.presentation.SplashActivity;
import com.dorverel.presentation.SplashViewModel;
import com.dorverel.presentation.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.MerchantHomeActivity;
import com.dorverel.presentation.merchant_ui.presentation.MerchantHomeActivity_MembersInjector;
import com.dorverel.presentation.merchant_ui.presentation.account.AccountEditScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.account.AccountEditScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormViewModel;
import com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.OfferFormViewModel;
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.OfferFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.all_place_comments.AllPlaceCommentsVM;
import com.dorverel.presentation.merchant_ui.presentation.all_place_comments.AllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM;
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsVM;
import com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.change_password.ChangePasswordScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.change_password.ChangePasswordScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.delivery_details.DeliveryDetailsViewModel;
import com.dorverel.presentation.merchant_ui.presentation.delivery_details.DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsViewModel;
import com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.forget_password.ForgetPasswordScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.forget_password.ForgetPasswordScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.home.HomeScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.home.HomeScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.location.LocationPickerScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.location.LocationPickerScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.login.LoginScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.login.LoginScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.notifications.NotificationScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.notifications.NotificationScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.offer_list.OfferListViewModel;
import com.dorverel.presentation.merchant_ui.presentation.offer_list.OfferListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM;
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.EmployeeAllPlaceCommentsVM;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.EmployeeAllPlaceCommentsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers.EmployeeAllPlaceOffersVM;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers.EmployeeAllPlaceOffersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsVM;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements.EmployeeOffersReplacementVM;
import com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements.EmployeeOffersReplacementVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.ScanCouponScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.ScanCouponScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM;
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.old_place_login.PlaceLoginViewModel;
import com.dorverel.presentation.merchant_ui.presentation.place.old_place_login.PlaceLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.order_details.OrderDetailsVM;
import com.dorverel.presentation.merchant_ui.presentation.place.order_details.OrderDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.PlaceFormScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.PlaceFormScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM;
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.PlaceNotificationsVM;
import com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.PlaceNotificationsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityVM;
import com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeVM;
import com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsVM;
import com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.merchant_ui.presentation.wallet.WalletVM;
import com.dorverel.presentation.merchant_ui.presentation.wallet.WalletVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.UserActivity;
import com.dorverel.presentation.user_ui.presentation.add_rate.AddRateVM;
import com.dorverel.presentation.user_ui.presentation.add_rate.AddRateVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersViewModel;
import com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.banners.BannersVM;
import com.dorverel.presentation.user_ui.presentation.banners.BannersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.banners.UserBannersVM;
import com.dorverel.presentation.user_ui.presentation.banners.UserBannersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel;
import com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.cart.CartViewModel;
import com.dorverel.presentation.user_ui.presentation.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.category.SubCategoryVM;
import com.dorverel.presentation.user_ui.presentation.category.SubCategoryVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.category.UserCategoriesVM;
import com.dorverel.presentation.user_ui.presentation.category.UserCategoriesVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.comments.CommentsVM;
import com.dorverel.presentation.user_ui.presentation.comments.CommentsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersVM;
import com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordVM;
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordViewModel;
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM;
import com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM;
import com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM;
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home.HomeVM;
import com.dorverel.presentation.user_ui.presentation.home.HomeVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home.UserHomeVM;
import com.dorverel.presentation.user_ui.presentation.home.UserHomeVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.banners.AllBannersCommentsVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.banners.AllBannersCommentsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.branches.MoreBranchesVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.branches.MoreBranchesVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.CashBackVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.CashBackVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashbackVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashbackVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.partners.PartnerVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.partners.PartnerVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order.PrepareOrderVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order.PrepareOrderVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers.SeeMoreOffersVM;
import com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers.SeeMoreOffersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.login.LoginVM;
import com.dorverel.presentation.user_ui.presentation.login.LoginVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.login.LoginViewModel;
import com.dorverel.presentation.user_ui.presentation.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.main_screen.MainScreenVM;
import com.dorverel.presentation.user_ui.presentation.main_screen.MainScreenVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.notifications.UserNotificationsVM;
import com.dorverel.presentation.user_ui.presentation.notifications.UserNotificationsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsVM;
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsViewModel;
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.otp.OTPViewModel;
import com.dorverel.presentation.user_ui.presentation.otp.OTPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsVM;
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsVM;
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.previous_orders.PreviousOrdersVM;
import com.dorverel.presentation.user_ui.presentation.previous_orders.PreviousOrdersVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.register.RegisterVM;
import com.dorverel.presentation.user_ui.presentation.register.RegisterVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.register.RegisterViewModel;
import com.dorverel.presentation.user_ui.presentation.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.search.SearchVM;
import com.dorverel.presentation.user_ui.presentation.search.SearchVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountVM;
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountViewModel;
import com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavoriteVM;
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavoriteVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteViewModel;
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsVM;
import com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature.NearbyOffersFeatureVM;
import com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature.NearbyOffersFeatureVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileViewModel;
import com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreVM;
import com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreVM_HiltModules_KeyModule_ProvideFactory;
import com.dorverel.presentation.user_ui.presentation.wallet.UserWalletViewModel;
import com.dorverel.presentation.user_ui.presentation.wallet.UserWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.database.DatabaseReference;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * This is the application-wide component, and the view-model component sits inside it. The
 * view-model classes imported above come from both the merchant and the user packages, and each
 * one gets a slot.
 *
 * The outer class is final and its view model holder is a static nested class. ViewModelCImpl
 * therefore needs no enclosing instance and reaches only what is passed to it or declared inside
 * it.
 *
 * Hilt singleton component implementation; the view-model component and its provider are nested
 * inside it.
 *
 * Root of the app's dependency graph: the singleton component plus the builders and
 * implementations of the view-model and view scopes that hang off it.
 *
 * This is the application-wide Dagger/Hilt component. The providers it holds are created once per
 * component instance and shared by every child component built from it.
 *
 * Entry point for the app's dependency graph. It holds the app-wide component and the builders and
 * implementations for service and fragment components. Each child keeps a reference to the
 * app-wide component so it reads the same provider fields.
 *
 * Root component holder. The nested classes chain singleton, retained, activity and child
 * components by passing their parents down through constructors.
 */
public final class DaggerDorverelApplication_HiltComponents_SingletonC {
  /**
   * Never instantiated. The class serves only as a namespace for the nested components and the
   * static builder() below.
   */
  private DaggerDorverelApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, empty Builder. applicationContextModule must be set on it before
   * build(); otherwise build() throws IllegalStateException and no SingletonCImpl is created.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a View whose host is a fragment. It declares no bindings and no inject methods,
   * so all it does is hold the four ancestor components it was built from.
   */
  private static final class ViewWithFragmentCImpl extends DorverelApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Called only from ViewWithFragmentCBuilder.build(), which has already checked that a View was
     * supplied. The ancestors arrive root first: singleton, retained, activity, fragment.
     */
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
   * Obtained from FragmentCImpl.viewWithFragmentComponentBuilder(), which fills in the fragment's
   * whole ancestor chain, so callers add only the View. view is a plain mutable field, so calling
   * view() a second time before build() replaces the earlier View.
   */
  private static final class ViewWithFragmentCBuilder implements DorverelApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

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
      // checkNotNull throws NullPointerException on a null View at the setter. build() therefore
      // sees either a View that passed this check or no View at all.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DorverelApplication_HiltComponents.ViewWithFragmentC build() {
      // Covers the case where view() was never called: checkBuilderRequirement throws
      // IllegalStateException naming View.class rather than letting a component be built without
      // one.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for a single ViewModel. It receives that ViewModel's SavedStateHandle and
   * ViewModelLifecycle, and it holds one provider per injectable ViewModel type.
   *
   * Hilt creates one view-model component per ViewModel instance, and each instance runs
   * initialize to get its own set of providers. A provider obtained here therefore belongs to one
   * view model's component and is not shared with another view model.
   *
   * Holds one provider per view model class and exposes them by fully qualified class name through
   * getHiltViewModelMap. Every provider field must be assigned before that map is requested, since
   * the map cannot hold nulls. Adding a view model takes three steps: declare its provider here,
   * assign it, and add a matching put with its exact class name.
   *
   * View-model scoped component. The savedStateHandle it holds is the one handed to every view
   * model in the switch that declares a handle parameter.
   */
  private static final class ViewModelCImpl extends DorverelApplication_HiltComponents.ViewModelC {
    /**
     * Read at get() time through viewModelCImpl.savedStateHandle rather than captured by each
     * provider. Nine cases take no handle: 19, 27, 30, 35, 38, 58, 64, 70 and 81. Cases 9, 15, 32,
     * 33, 44, 53 and 73 pass it first and the rest pass it last, because the argument order
     * follows each view model's constructor.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Every use-case factory method reads its repositories through this reference. Those
     * repository providers are DoubleCheck-cached in the singleton, so view models built from
     * different ViewModelCImpl instances still wrap the same repository objects.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference that mirrors viewWithFragmentCImpl in the view component.
     *
     * Self-reference under the same name the nested providers use. Code that reads viewModelCImpl
     * then works the same inside and outside SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are not final because initialize assigns them after construction starts.
     * Nothing should read them until the constructor has returned.
     *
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
     * A second class named AllBranchesViewModel exists in the offer_branches package. It is
     * written fully qualified, and the "2" suffix keeps the field apart from
     * allBranchesViewModelProvider.
     *
     * This class has the same simple name as the AllBranchesViewModel imported above, but it lives
     * in another package, so it is written with its full package name. The "2" suffix only keeps
     * the field names apart. The two classes are separate bindings with ids 4 and 5, and must not
     * share one provider.
     *
     * The suffix 2 keeps this field apart from allBranchesViewModelProvider, since both hold a
     * class named AllBranchesViewModel. This one is from branches.offer_branches, the other from
     * branches.all_branches. The full name is spelled out because the import binds the simple name
     * to the all_branches class. Swapping the two fields in the map would hand each screen the
     * other's view model without any compile error, because the raw cast hides the type.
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

    /**
     * EditAccountVM (id 19) and EditAccountViewModel (id 20) are distinct classes in one package
     * with different constructors. The first takes a UserUseCase and no handle; the second takes
     * GetUserInfoUC, EditUserAccountUC and DeleteAccountUC plus the handle. The same VM/ViewModel
     * pairing recurs for ForgetPassword, Login, Register and OfferDetails, and for FavoriteVM
     * against FavouriteViewModel.
     */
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
     *
     * This is the user-side OrderDetailsVM, while the import above is the merchant-side class of
     * the same name. The merchant field takes id 52 and this one takes id 53. Whichever field is
     * chosen decides which screen's view model is built.
     *
     * The suffix 2 keeps this field apart from orderDetailsVMProvider, since both hold a class
     * named OrderDetailsVM. This one is from the user_ui order_details package, the other from
     * merchant_ui place.order_details. The type is written with its full name because the import
     * already binds the simple name OrderDetailsVM to the merchant class. In the map the two are
     * separated only by their package in the key string.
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
     * The user-side WalletVM, written fully qualified because the imported simple name WalletVM
     * names the merchant class held by walletVMProvider. It takes id 81 and the map key under
     * user_ui.presentation.wallet. Unlike the merchant class (id 80), its constructor takes no
     * SavedStateHandle.
     */
    private Provider<com.dorverel.presentation.user_ui.presentation.wallet.WalletVM> walletVMProvider2;

    private Provider<WriteCouponScreenVM> writeCouponScreenVMProvider;

    /**
     * Both final references are set before initialize() runs. The providers created there read
     * viewModelCImpl.savedStateHandle and the singleton's fields only when get() is called, so
     * nothing is resolved during construction.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Each use-case method here builds a new object on every call; only the repository inside
     * comes from a cached provider. This method and the four after it all wrap the merchant
     * sign-up/edit repository of singleton case 11, and AccountEditScreenVM (case 0) receives all
     * five.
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
     * Wraps the cached IWalletRepository of singleton case 13, not a place or delivery repository.
     * It is passed to AddDeliveryFormViewModel, DeliverySettingsViewModel, HomeScreenVM and the
     * merchant WalletVM (cases 1, 18, 34 and 80), and each gets its own instance over that one
     * repository.
     */
    private GetMyPlacesIdAndTitleUC getMyPlacesIdAndTitleUC() {
      return new GetMyPlacesIdAndTitleUC(singletonCImpl.bindWalletRepositoryProvider.get());
    }

    /**
     * The delivery use cases, this one and the four getters further down, wrap
     * bindDeliverySettingsRepositoryProvider. Its DeliverySettingsRepository (singleton case 14)
     * is built on MerchantService alone.
     */
    private AddNewDeliveryUC addNewDeliveryUC() {
      return new AddNewDeliveryUC(singletonCImpl.bindDeliverySettingsRepositoryProvider.get());
    }

    /**
     * Every use case that reads bindUserPlaceDetailsRepositoryProvider shares the
     * PlaceDetailsRepository of singleton case 15. These cover rating, branches, details, busy
     * status, comment filters, likes, replies, offers, open/close time and the place_details
     * affiliate code. The repository is built on UserService, the location tracker, a
     * RealtimeDatabase wrapper and the Application.
     */
    private AddRatingUC addRatingUC() {
      return new AddRatingUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    /**
     * Used by AddRateVM, CommentsVM and UserPlaceDetailsVM (cases 2, 14 and 77). Each receives a
     * separate GetPlaceRatingUC over the same repository.
     */
    private GetPlaceRatingUC getPlaceRatingUC() {
      return new GetPlaceRatingUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    /**
     * Reads through the login repository, not IUserRepository. AddRateVM and LoginViewModel (cases
     * 2 and 39) each get one.
     */
    private GetUserDataUc getUserDataUc() {
      return new GetUserDataUc(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    /**
     * The banner comment, reply and paging objects wrap the UserBannersRepository of singleton
     * case 20, as do the chief and YouTube banner use cases further down. That repository depends
     * only on UserService and the location tracker.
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

    /**
     * Two different classes serve branch lists over the same repository. GetPlaceBranchesUC goes
     * to the all_branches AllBranchesViewModel and UserPlaceDetailsVM (cases 4 and 77). BranchesUC
     * below goes to the offer_branches AllBranchesViewModel and OfferDetailsViewModel (cases 5 and
     * 48).
     */
    private GetPlaceBranchesUC getPlaceBranchesUC() {
      return new GetPlaceBranchesUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    private BranchesUC branchesUC() {
      return new BranchesUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    /**
     * Shared by AllOffersViewModel, CartViewModel, PlaceDetailsVM and UserPlaceDetailsVM (cases 6,
     * 11, 55 and 77), each with its own instance.
     */
    private GetPlaceDetailsUC getPlaceDetailsUC() {
      return new GetPlaceDetailsUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    /**
     * The comment, like, reply, offer and replacement use cases for the statistics screens all
     * wrap the PlaceStatisticsRepository of singleton case 21, which is built on MerchantService
     * only. The merchant and employee statistics view models (cases 7, 8, 10, 21 to 24 and 51)
     * draw from this group.
     */
    private GetPlaceCommentsUC getPlaceCommentsUC() {
      return new GetPlaceCommentsUC(singletonCImpl.bindPlaceStatisticsRepositoryProvider.get());
    }

    private AddLikeToCommentUC addLikeToCommentUC() {
      return new AddLikeToCommentUC(singletonCImpl.bindPlaceStatisticsRepositoryProvider.get());
    }

    private RemoveLikeFromCommentUC removeLikeFromCommentUC() {
      return new RemoveLikeFromCommentUC(singletonCImpl.bindPlaceStatisticsRepositoryProvider.get());
    }

    private AddReplyToCommentUC addReplyToCommentUC() {
      return new AddReplyToCommentUC(singletonCImpl.bindPlaceStatisticsRepositoryProvider.get());
    }

    /**
     * Cases 8, 10, 22, 23, 24 and 51 each receive their own GetPlaceOffersUC.
     */
    private GetPlaceOffersUC getPlaceOffersUC() {
      return new GetPlaceOffersUC(singletonCImpl.bindPlaceStatisticsRepositoryProvider.get());
    }

    /**
     * Reads bindUserRepositoryProvider, the cached UserRepository of singleton case 22. Most
     * user_uc use cases that have no dedicated repository go through that same instance.
     */
    private BannersUC bannersUC() {
      return new BannersUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * Unlike the use cases around it, this reads singletonCImpl.userRepository(). That method
     * constructs a new UserRepository, with new RealtimeDatabase and SharedPreferenceManager
     * wrappers, on every call instead of returning the cached IUserRepository. Anything a
     * UserRepository keeps in its own fields is therefore not shared between this use case and
     * bannersUC, cartUC and the others. It is passed to eight view models: cases 9, 15, 47, 48,
     * 73, 75, 79 and 81.
     */
    private IsUserPhoneVerifyUC isUserPhoneVerifyUC() {
      return new IsUserPhoneVerifyUC(singletonCImpl.userRepository());
    }

    /**
     * Goes to BranchStatisticsVM, EmployeeBranchStatisticsVM, EmployeeOffersReplacementVM and
     * OffersReplacementsVM (cases 10, 23, 24 and 51).
     */
    private GetOfferReplacementsUC getOfferReplacementsUC() {
      return new GetOfferReplacementsUC(singletonCImpl.bindPlaceStatisticsRepositoryProvider.get());
    }

    private CartUC cartUC() {
      return new CartUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * The cart-content use cases (this one plus add, remove, clear and is-edit below) read
     * bindMerchantAuthRepositoryProvider. That provider returns the single PlacesCarts cached from
     * singleton case 23. CartViewModel, PlaceDetailsVM, UserPlaceDetailsVM and the settings and
     * edit-account view models therefore all act on the same PlacesCarts object.
     */
    private GetPlaceMenuDetailsCartUC getPlaceMenuDetailsCartUC() {
      return new GetPlaceMenuDetailsCartUC(singletonCImpl.bindMerchantAuthRepositoryProvider.get());
    }

    private AddPlaceMenuDetailsCartUC addPlaceMenuDetailsCartUC() {
      return new AddPlaceMenuDetailsCartUC(singletonCImpl.bindMerchantAuthRepositoryProvider.get());
    }

    private RemovePlaceMenuDetailsCartUC removePlaceMenuDetailsCartUC() {
      return new RemovePlaceMenuDetailsCartUC(singletonCImpl.bindMerchantAuthRepositoryProvider.get());
    }

    /**
     * Placing an order, paying and checking payment status go through IUserRepository rather than
     * the PlacesCarts object. CartViewModel (case 11) is the only receiver of these three.
     */
    private PlaceOrderUC placeOrderUC() {
      return new PlaceOrderUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * Wraps the PushLocalNotificationRepository of singleton case 2.
     * SingletonCImpl.pushNotificationWithImageAndPendingIntentUC uses the same cached repository
     * for LocationWorker.
     */
    private PushLocalNotificationUC pushLocalNotificationUC() {
      return new PushLocalNotificationUC(singletonCImpl.bindPushLocalNotificationRepositoryProvider.get());
    }

    private PayOrderUC payOrderUC() {
      return new PayOrderUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private GetOrderPaymentStatusUC getOrderPaymentStatusUC() {
      return new GetOrderPaymentStatusUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * Thirteen view models take this, and each call builds a new UserEventsUC. All of them wrap
     * the UserEventsRepository of singleton case 24, which is built from the Application alone.
     */
    private UserEventsUC userEventsUC() {
      return new UserEventsUC(singletonCImpl.bindUserEventRepositoryProvider.get());
    }

    /**
     * Reads the place details repository. It goes to CartViewModel, PlaceDetailsVM and
     * UserPlaceDetailsVM (cases 11, 55 and 77).
     */
    private BranchBusyUC branchBusyUC() {
      return new BranchBusyUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    private GetMenuItemsAndCategoriesUC getMenuItemsAndCategoriesUC() {
      return new GetMenuItemsAndCategoriesUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * Coupon checks go to IUserCartRepository (singleton case 25, built on UserService). That
     * repository is a separate object from the PlacesCarts instance the other cart use cases
     * share.
     */
    private CheckCouponUC checkCouponUC() {
      return new CheckCouponUC(singletonCImpl.bindUserCartRepositoryProvider.get());
    }

    /**
     * SeeMoreCashbackUC reads IUserRepository, while the four cashback getters after it read the
     * UserCashbackRepository of singleton case 26. CashBackVM (case 12) receives all five.
     */
    private SeeMoreCashbackUC seeMoreCashbackUC() {
      return new SeeMoreCashbackUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private GetAllCashbackUC getAllCashbackUC() {
      return new GetAllCashbackUC(singletonCImpl.bindUserCashbackRepositoryProvider.get());
    }

    private SearchAllCashbackUC searchAllCashbackUC() {
      return new SearchAllCashbackUC(singletonCImpl.bindUserCashbackRepositoryProvider.get());
    }

    private AddToFavouriteCashbackUC addToFavouriteCashbackUC() {
      return new AddToFavouriteCashbackUC(singletonCImpl.bindUserCashbackRepositoryProvider.get());
    }

    /**
     * Shared by CashBackVM and NearestCashbackVM (cases 12 and 44), along with
     * AddToFavouriteCashbackUC.
     */
    private RemoveFromFavouriteUC removeFromFavouriteUC() {
      return new RemoveFromFavouriteUC(singletonCImpl.bindUserCashbackRepositoryProvider.get());
    }

    /**
     * The merchant account use cases (this one plus forget password, login, saved credentials and
     * logout below) read bindMerchantAuthRepositoryProvider2. That is the MerchantAuthRepository
     * of singleton case 27, built on MerchantService and a SharedPreferenceManager. None of them
     * touches the PlacesCarts provider whose field name differs only by the suffix.
     */
    private MerchantChangePasswordUC merchantChangePasswordUC() {
      return new MerchantChangePasswordUC(singletonCImpl.bindMerchantAuthRepositoryProvider2.get());
    }

    private CommentsUC commentsUC() {
      return new CommentsUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * FilterCommentsNewUC and FilerCommentsOldUC are separate classes over the place details
     * repository. Both go to CommentsVM and UserPlaceDetailsVM (cases 14 and 77), together with
     * the like, dislike and reply use cases below.
     */
    private FilterCommentsNewUC filterCommentsNewUC() {
      return new FilterCommentsNewUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    private FilerCommentsOldUC filerCommentsOldUC() {
      return new FilerCommentsOldUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    private LikeCommentUC likeCommentUC() {
      return new LikeCommentUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    private DislikeCommentUC dislikeCommentUC() {
      return new DislikeCommentUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    private AddReplyUC addReplyUC() {
      return new AddReplyUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    /**
     * CounterVM, GiftBranchesVM and GiftsVM (cases 15, 32 and 33) each get a separate UserGiftsUC
     * over the cached IUserRepository.
     */
    private UserGiftsUC userGiftsUC() {
      return new UserGiftsUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * Reads the UserOrdersRepository of singleton case 28, which itself holds the shared
     * PlacesCarts. previousOrderUC, reorderUC and orderDetailsUC further down use the same
     * repository.
     */
    private CurrentOrderUC currentOrderUC() {
      return new CurrentOrderUC(singletonCImpl.bindUserOrdersRepositoryProvider.get());
    }

    /**
     * User-side current-order data goes through IUserRepository, whose UserRepository holds a
     * RealtimeDatabase wrapper. Only CurrentOrdersVM (case 16) takes this.
     */
    private GetUserCurrentOrderFirebaseUC getUserCurrentOrderFirebaseUC() {
      return new GetUserCurrentOrderFirebaseUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * Ten view models take a guest check: cases 16, 48, 55, 72, 73, 75, 77, 78, 79 and 81. Each
     * gets its own IsUserGuestUC over the cached IUserRepository.
     */
    private IsUserGuestUC isUserGuestUC() {
      return new IsUserGuestUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * Get, set, share-link and list-all delivery use cases share one DeliverySettingsRepository.
     * All four go to DeliverySettingsViewModel (case 18).
     */
    private GetDeliverySettingsUC getDeliverySettingsUC() {
      return new GetDeliverySettingsUC(singletonCImpl.bindDeliverySettingsRepositoryProvider.get());
    }

    private SetDeliverySettingsUC setDeliverySettingsUC() {
      return new SetDeliverySettingsUC(singletonCImpl.bindDeliverySettingsRepositoryProvider.get());
    }

    private GetDeliveryShareLinkForRegistrationInPlaceUC getDeliveryShareLinkForRegistrationInPlaceUC() {
      return new GetDeliveryShareLinkForRegistrationInPlaceUC(singletonCImpl.bindDeliverySettingsRepositoryProvider.get());
    }

    private GetAllDeliveryUC getAllDeliveryUC() {
      return new GetAllDeliveryUC(singletonCImpl.bindDeliverySettingsRepositoryProvider.get());
    }

    /**
     * Not a repository wrapper. It takes the cached UserService directly, a new
     * SharedPreferenceManager and the cached location tracker. Eleven view models take it (cases
     * 19, 27, 30, 35, 38, 42, 47, 54, 55, 64 and 81), and getUserProfileUC builds one more for
     * OTPViewModel, so every caller gets a separate instance.
     */
    private UserUseCase userUseCase() {
      return new UserUseCase(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.sharedPreferenceManager(), singletonCImpl.bindLocationTrackerProvider.get());
    }

    /**
     * Reads the shared PlacesCarts. EditAccountVM, EditAccountViewModel and UserSettingsVM (cases
     * 19, 20 and 78) each take one.
     */
    private ClearAllCartUC clearAllCartUC() {
      return new ClearAllCartUC(singletonCImpl.bindMerchantAuthRepositoryProvider.get());
    }

    /**
     * Two GetUserInfoUC classes exist. This settings one wraps the UserSettingsRepository of
     * singleton case 29 and goes to EditAccountViewModel and ProfileViewModel (cases 20 and 63).
     * getUserInfoUC2 is the home-package class over the UserHomeRepository.
     */
    private GetUserInfoUC getUserInfoUC() {
      return new GetUserInfoUC(singletonCImpl.bindUserSettingsRepositoryProvider.get());
    }

    private EditUserAccountUC editUserAccountUC() {
      return new EditUserAccountUC(singletonCImpl.bindUserSettingsRepositoryProvider.get());
    }

    /**
     * DeleteAccountUC shares the settings repository with EditUserAccountUC. Only
     * EditAccountViewModel (case 20) receives either one.
     */
    private DeleteAccountUC deleteAccountUC() {
      return new DeleteAccountUC(singletonCImpl.bindUserSettingsRepositoryProvider.get());
    }

    /**
     * The exchange use cases here, and the QR code and gift ones further down, wrap the
     * ExchangeCouponRepository of singleton case 30. That repository is built on EmployeeService
     * and a SharedPreferenceManager rather than on MerchantService.
     */
    private ExchangeWithdrawUC exchangeWithdrawUC() {
      return new ExchangeWithdrawUC(singletonCImpl.bindExchangeCouponRepositoryProvider.get());
    }

    private ExchangeCashbackUC exchangeCashbackUC() {
      return new ExchangeCashbackUC(singletonCImpl.bindExchangeCouponRepositoryProvider.get());
    }

    /**
     * FavouriteViewModel (case 28) is the only receiver of these two. Place favourites elsewhere
     * go through AddPlaceToFavouritesUC and RemovePlaceFromFavouritesUC over a different
     * repository.
     */
    private GetFavouritePlacesUC getFavouritePlacesUC() {
      return new GetFavouritePlacesUC(singletonCImpl.bindUserSettingsRepositoryProvider.get());
    }

    private RemoveFromFavouritesUC removeFromFavouritesUC() {
      return new RemoveFromFavouritesUC(singletonCImpl.bindUserSettingsRepositoryProvider.get());
    }

    private MerchantForgetPasswordUC merchantForgetPasswordUC() {
      return new MerchantForgetPasswordUC(singletonCImpl.bindMerchantAuthRepositoryProvider2.get());
    }

    /**
     * The six email and phone password-recovery use cases from here on all wrap the cached login
     * repository of singleton case 19. They are passed together to ForgetPasswordViewModel (case
     * 31).
     */
    private ForgetPasswordEmailUC forgetPasswordEmailUC() {
      return new ForgetPasswordEmailUC(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    private RecoverPasswordEmailUC recoverPasswordEmailUC() {
      return new RecoverPasswordEmailUC(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    private CheckOTPEmailUC checkOTPEmailUC() {
      return new CheckOTPEmailUC(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    private ForgetPasswordPhoneUC forgetPasswordPhoneUC() {
      return new ForgetPasswordPhoneUC(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    private RecoverPasswordPhoneUC recoverPasswordPhoneUC() {
      return new RecoverPasswordPhoneUC(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    private CheckOTPPhoneUC checkOTPPhoneUC() {
      return new CheckOTPPhoneUC(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    /**
     * This merchant home pair reads the MerchantHomeRepository of singleton case 32, and
     * HomeScreenVM (case 34) receives both. The employee-side GetPreviousOrdersUC is a different
     * class, built by getPreviousOrdersUC2.
     */
    private GetMerchantWithPlacesUC getMerchantWithPlacesUC() {
      return new GetMerchantWithPlacesUC(singletonCImpl.bindMerchantHomeRepositoryProvider.get());
    }

    private GetPreviousOrdersUC getPreviousOrdersUC() {
      return new GetPreviousOrdersUC(singletonCImpl.bindMerchantHomeRepositoryProvider.get());
    }

    /**
     * Reads the shared ILocationTracker, the DefaultLocationTracker cached from singleton case 16.
     * HomeVM, SplashViewModel and UserHomeVM (cases 35, 70 and 75) take it.
     */
    private GetCurrentLocationUC getCurrentLocationUC() {
      return new GetCurrentLocationUC(singletonCImpl.bindLocationTrackerProvider.get());
    }

    /**
     * Same three receivers as the location use case above (HomeVM, SplashViewModel and
     * UserHomeVM), over IUserRepository.
     */
    private NotificationStatusUC notificationStatusUC() {
      return new NotificationStatusUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private MerchantLoginUC merchantLoginUC() {
      return new MerchantLoginUC(singletonCImpl.bindMerchantAuthRepositoryProvider2.get());
    }

    /**
     * Place login reads the EmployeeAuthRepository of singleton case 34. LoginScreenVM (case 37)
     * takes this next to MerchantLoginUC, so one view model receives both login use cases.
     */
    private PlaceLoginUC placeLoginUC() {
      return new PlaceLoginUC(singletonCImpl.bindEmployeeAuthRepositoryProvider.get());
    }

    private GetSavedUsernameAndPasswordLoginUC getSavedUsernameAndPasswordLoginUC() {
      return new GetSavedUsernameAndPasswordLoginUC(singletonCImpl.bindMerchantAuthRepositoryProvider2.get());
    }

    /**
     * Two classes share the name UpdateActiveAffiliateCodeUC. This user_uc one reads
     * IUserRepository and goes to LoginVM, RegisterVM and SplashViewModel (cases 38, 64 and 70).
     * The login-package one from updateActiveAffiliateCodeUC2 reads the login repository and goes
     * to LoginViewModel and RegisterViewModel (cases 39 and 65).
     */
    private UpdateActiveAffiliateCodeUC updateActiveAffiliateCodeUC() {
      return new UpdateActiveAffiliateCodeUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * The three login routes (email, phone and social media) share the cached login repository.
     * They go only to LoginViewModel (case 39).
     */
    private LoginByEmailUC loginByEmailUC() {
      return new LoginByEmailUC(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    private LoginByPhoneUC loginByPhoneUC() {
      return new LoginByPhoneUC(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    private LoginBySocialMediaUC loginBySocialMediaUC() {
      return new LoginBySocialMediaUC(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    private com.dorverel.domain.usecase.user_uc.login.UpdateActiveAffiliateCodeUC updateActiveAffiliateCodeUC2() {
      return new com.dorverel.domain.usecase.user_uc.login.UpdateActiveAffiliateCodeUC(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    private MerchantLogoutUC merchantLogoutUC() {
      return new MerchantLogoutUC(singletonCImpl.bindMerchantAuthRepositoryProvider2.get());
    }

    /**
     * NearestCashbackVM (case 44) takes these two plus nearestCashbackUC. nearestCashbackUC reads
     * IUserRepository instead of the cashback repository.
     */
    private SearchNearestCashbackUC searchNearestCashbackUC() {
      return new SearchNearestCashbackUC(singletonCImpl.bindUserCashbackRepositoryProvider.get());
    }

    private GetNearestCashbackUC getNearestCashbackUC() {
      return new GetNearestCashbackUC(singletonCImpl.bindUserCashbackRepositoryProvider.get());
    }

    private NearestCashbackUC nearestCashbackUC() {
      return new NearestCashbackUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * Merchant notification reading and listing both wrap singleton case 35 and go to
     * NotificationScreenVM (case 45). Employee and user notifications use separate repositories.
     */
    private GetMerchantNotificationsUC getMerchantNotificationsUC() {
      return new GetMerchantNotificationsUC(singletonCImpl.bindMerchantNotificationsRepositoryProvider.get());
    }

    private ReadNotificationsUC readNotificationsUC() {
      return new ReadNotificationsUC(singletonCImpl.bindMerchantNotificationsRepositoryProvider.get());
    }

    /**
     * Wraps a use case rather than a repository. Every call creates a new UserUseCase through
     * userUseCase(), so OTPViewModel (case 46) gets its own copy of that object too.
     */
    private GetUserProfileUC getUserProfileUC() {
      return new GetUserProfileUC(userUseCase());
    }

    /**
     * The phone change and the OTP send, verify and receive use cases all read IUserRepository.
     * They are passed together to OTPViewModel (case 46).
     */
    private ChangePhoneNumberUC changePhoneNumberUC() {
      return new ChangePhoneNumberUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private SendOTPUseCase sendOTPUseCase() {
      return new SendOTPUseCase(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private VerifyOTPUseCase verifyOTPUseCase() {
      return new VerifyOTPUseCase(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private OnReceiveOTPUseCase onReceiveOTPUseCase() {
      return new OnReceiveOTPUseCase(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private CouponReplaceProblemUC couponReplaceProblemUC() {
      return new CouponReplaceProblemUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * Two GenerateAffiliateCodeUC classes exist. This user_uc one reads IUserRepository and goes
     * to OfferDetailsVM and PlaceDetailsVM (cases 47 and 55). generateAffiliateCodeUC2 is the
     * place_details class over the place details repository, used by OfferDetailsViewModel and
     * UserPlaceDetailsVM (cases 48 and 77).
     */
    private GenerateAffiliateCodeUC generateAffiliateCodeUC() {
      return new GenerateAffiliateCodeUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private OfferDetailsUC offerDetailsUC() {
      return new OfferDetailsUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    private CouponReplaceUC couponReplaceUC() {
      return new CouponReplaceUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    private com.dorverel.domain.usecase.user_uc.place_details.GenerateAffiliateCodeUC generateAffiliateCodeUC2() {
      return new com.dorverel.domain.usecase.user_uc.place_details.GenerateAffiliateCodeUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    /**
     * NextCloseOrOpenTimeUC and OfferCodeUC read the place details repository. They go only to
     * OfferDetailsViewModel (case 48).
     */
    private NextCloseOrOpenTimeUC nextCloseOrOpenTimeUC() {
      return new NextCloseOrOpenTimeUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    private OfferCodeUC offerCodeUC() {
      return new OfferCodeUC(singletonCImpl.bindUserPlaceDetailsRepositoryProvider.get());
    }

    /**
     * The five offer-form use cases (places list, create, image upload, merchant profile and menu
     * items) wrap the MerchantOfferFormRepository of singleton case 36. All five are passed to
     * OfferFormViewModel (case 49).
     */
    private GetMerchantPlacesIdAndTitleUC getMerchantPlacesIdAndTitleUC() {
      return new GetMerchantPlacesIdAndTitleUC(singletonCImpl.bindMerchantOfferFormRepositoryProvider.get());
    }

    private CreateOfferUC createOfferUC() {
      return new CreateOfferUC(singletonCImpl.bindMerchantOfferFormRepositoryProvider.get());
    }

    private UploadOfferImageUC uploadOfferImageUC() {
      return new UploadOfferImageUC(singletonCImpl.bindMerchantOfferFormRepositoryProvider.get());
    }

    private MerchantMeUC merchantMeUC() {
      return new MerchantMeUC(singletonCImpl.bindMerchantOfferFormRepositoryProvider.get());
    }

    private GetAllMenuItemsWithCategoriesUC getAllMenuItemsWithCategoriesUC() {
      return new GetAllMenuItemsWithCategoriesUC(singletonCImpl.bindMerchantOfferFormRepositoryProvider.get());
    }

    /**
     * Listing and deleting merchant offers share singleton case 37 and go to OfferListViewModel
     * (case 50).
     */
    private GetMerchantOffersUC getMerchantOffersUC() {
      return new GetMerchantOffersUC(singletonCImpl.bindMerchantOffersRepositoryProvider.get());
    }

    private DeleteMerchantOfferUC deleteMerchantOfferUC() {
      return new DeleteMerchantOfferUC(singletonCImpl.bindMerchantOffersRepositoryProvider.get());
    }

    /**
     * The employee order use cases all wrap the EmployeeHomeRepository of singleton case 38. They
     * are order details and rejected-order details here, plus place data, previous, current,
     * status update, counts, live order, rejected list and receiving status below. That repository
     * is built on EmployeeService, a SharedPreferenceManager and a RealtimeDatabase wrapper.
     */
    private GetOrderDetailsUC getOrderDetailsUC() {
      return new GetOrderDetailsUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }

    private GetRejectedOrdersDetailsUC getRejectedOrdersDetailsUC() {
      return new GetRejectedOrdersDetailsUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }

    /**
     * User-side order details go through the UserOrdersRepository instead. Only the user_ui
     * OrderDetailsVM (case 53) receives this.
     */
    private OrderDetailsUC orderDetailsUC() {
      return new OrderDetailsUC(singletonCImpl.bindUserOrdersRepositoryProvider.get());
    }

    /**
     * The four partner use cases share the PartnersRepository of singleton case 39. They are
     * passed to PartnerVM (case 54) together with a UserUseCase.
     */
    private GetAllPartnersUC getAllPartnersUC() {
      return new GetAllPartnersUC(singletonCImpl.bindPartnersRepositoryProvider.get());
    }

    private SearchAllPartnersUC searchAllPartnersUC() {
      return new SearchAllPartnersUC(singletonCImpl.bindPartnersRepositoryProvider.get());
    }

    private AddToFavouriteAllPartnersUC addToFavouriteAllPartnersUC() {
      return new AddToFavouriteAllPartnersUC(singletonCImpl.bindPartnersRepositoryProvider.get());
    }

    private RemoveFromFavouriteAllPartnersUC removeFromFavouriteAllPartnersUC() {
      return new RemoveFromFavouriteAllPartnersUC(singletonCImpl.bindPartnersRepositoryProvider.get());
    }

    /**
     * Menu item options read IUserRepository and go to PlaceDetailsVM and UserPlaceDetailsVM
     * (cases 55 and 77).
     */
    private GetMenuItemOptionsUC getMenuItemOptionsUC() {
      return new GetMenuItemOptionsUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * Reads the shared PlacesCarts like the other cart use cases. PlaceDetailsVM and
     * UserPlaceDetailsVM take it.
     */
    private IsUserEditCartUC isUserEditCartUC() {
      return new IsUserEditCartUC(singletonCImpl.bindMerchantAuthRepositoryProvider.get());
    }

    /**
     * The place form use cases (get, update, create and both image operations) wrap the
     * PlaceFormRepository of singleton case 40, which is built on MerchantService. All five go to
     * PlaceFormScreenVM (case 56).
     */
    private GetPlaceDataUC getPlaceDataUC() {
      return new GetPlaceDataUC(singletonCImpl.bindPlaceFormRepositoryProvider.get());
    }

    private UpdatePlaceUC updatePlaceUC() {
      return new UpdatePlaceUC(singletonCImpl.bindPlaceFormRepositoryProvider.get());
    }

    private CreatePlaceUC createPlaceUC() {
      return new CreatePlaceUC(singletonCImpl.bindPlaceFormRepositoryProvider.get());
    }

    private DeletePlaceImageUC deletePlaceImageUC() {
      return new DeletePlaceImageUC(singletonCImpl.bindPlaceFormRepositoryProvider.get());
    }

    private UploadPlaceImageUC uploadPlaceImageUC() {
      return new UploadPlaceImageUC(singletonCImpl.bindPlaceFormRepositoryProvider.get());
    }

    private GetPlaceDateUC getPlaceDateUC() {
      return new GetPlaceDateUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }

    /**
     * Place logout shares the employee auth repository with placeLoginUC and isSessionActiveUC.
     * PlaceHomeScreenVM and SelectCouponTypeVM (cases 57 and 69) both take it.
     */
    private PlaceLogoutUC placeLogoutUC() {
      return new PlaceLogoutUC(singletonCImpl.bindEmployeeAuthRepositoryProvider.get());
    }

    /**
     * Fully qualified because the imported GetPreviousOrdersUC is the merchant_uc.home class. This
     * employee_uc.home variant reads the employee home repository and goes to PlaceHomeScreenVM
     * (case 57).
     */
    private com.dorverel.domain.usecase.employee_uc.home.GetPreviousOrdersUC getPreviousOrdersUC2() {
      return new com.dorverel.domain.usecase.employee_uc.home.GetPreviousOrdersUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }

    private GetCurrentOrdersUC getCurrentOrdersUC() {
      return new GetCurrentOrdersUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }

    private UpdateOrderStatusUC updateOrderStatusUC() {
      return new UpdateOrderStatusUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }

    private GetPlaceCurrentOrdersCountUC getPlaceCurrentOrdersCountUC() {
      return new GetPlaceCurrentOrdersCountUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }

    private GetPlaceCurrentOrderFirebaseUC getPlaceCurrentOrderFirebaseUC() {
      return new GetPlaceCurrentOrderFirebaseUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }

    private IsSessionActiveUC isSessionActiveUC() {
      return new IsSessionActiveUC(singletonCImpl.bindEmployeeAuthRepositoryProvider.get());
    }

    private GetRejectedOrdersUC getRejectedOrdersUC() {
      return new GetRejectedOrdersUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }

    /**
     * A version check through IUserRepository, taken by both PlaceHomeScreenVM and SplashViewModel
     * (cases 57 and 70), although the first otherwise works on employee repositories.
     */
    private CheckVersionUC checkVersionUC() {
      return new CheckVersionUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private GetPlaceReceivingOrdersStatusUC getPlaceReceivingOrdersStatusUC() {
      return new GetPlaceReceivingOrdersStatusUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }

    /**
     * Like userUseCase, this takes a service directly rather than a repository: the cached
     * EmployeeService from singleton case 31 plus a new SharedPreferenceManager.
     * PlaceLoginViewModel (case 58) is its only receiver.
     */
    private EmployeeUseCase employeeUseCase() {
      return new EmployeeUseCase(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager());
    }

    /**
     * The employee notification use cases wrap singleton case 41 and go to PlaceNotificationsVM
     * (case 59).
     */
    private GetPlaceNotificationsUC getPlaceNotificationsUC() {
      return new GetPlaceNotificationsUC(singletonCImpl.bindEmployeeNotificationsRepositoryProvider.get());
    }

    private ReadPlaceNotificationsUC readPlaceNotificationsUC() {
      return new ReadPlaceNotificationsUC(singletonCImpl.bindEmployeeNotificationsRepositoryProvider.get());
    }

    /**
     * PrepareOrderVM (case 60) mixes sources. AllPrepareOrderUC reads IUserRepository, the list
     * and search use cases read the PrepareOrderRepository of singleton case 42, and the favourite
     * pair reads the UserFavouriteRepository of case 43.
     */
    private AllPrepareOrderUC allPrepareOrderUC() {
      return new AllPrepareOrderUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private GetPrepareOrderListUC getPrepareOrderListUC() {
      return new GetPrepareOrderListUC(singletonCImpl.bindPrepareOrderRepositoryProvider.get());
    }

    private SearchPrepareOrderListUC searchPrepareOrderListUC() {
      return new SearchPrepareOrderListUC(singletonCImpl.bindPrepareOrderRepositoryProvider.get());
    }

    /**
     * Adding and removing place favourites wrap the UserFavouriteRepository of singleton case 43.
     * PrepareOrderVM, SearchVM, UserCategoriesVM and UserPlaceDetailsVM (cases 60, 67, 74 and 77)
     * take them.
     */
    private AddPlaceToFavouritesUC addPlaceToFavouritesUC() {
      return new AddPlaceToFavouritesUC(singletonCImpl.bindFavouriteRepositoryProvider.get());
    }

    private RemovePlaceFromFavouritesUC removePlaceFromFavouritesUC() {
      return new RemovePlaceFromFavouritesUC(singletonCImpl.bindFavouriteRepositoryProvider.get());
    }

    /**
     * Previous orders and reorder share the user orders repository and go to PreviousOrdersVM
     * (case 61).
     */
    private PreviousOrderUC previousOrderUC() {
      return new PreviousOrderUC(singletonCImpl.bindUserOrdersRepositoryProvider.get());
    }

    private ReorderUC reorderUC() {
      return new ReorderUC(singletonCImpl.bindUserOrdersRepositoryProvider.get());
    }

    /**
     * Menu products, product availability and receiving-orders status wrap the
     * EmployeeProductAvailabilityRepo of singleton case 44. All three go to ProductAvailabilityVM
     * (case 62).
     */
    private GetMenuProductAndCategoriesUC getMenuProductAndCategoriesUC() {
      return new GetMenuProductAndCategoriesUC(singletonCImpl.bindEmployeeProductAvailabilityRepoProvider.get());
    }

    private UpdateProductsAvailabilityUC updateProductsAvailabilityUC() {
      return new UpdateProductsAvailabilityUC(singletonCImpl.bindEmployeeProductAvailabilityRepoProvider.get());
    }

    private UpdateReceivingOrdersStatusUC updateReceivingOrdersStatusUC() {
      return new UpdateReceivingOrdersStatusUC(singletonCImpl.bindEmployeeProductAvailabilityRepoProvider.get());
    }

    /**
     * Fully qualified because the imported UploadProfileImageUC is the merchant sign-up class.
     * This user settings variant wraps the UserSettingsRepository and goes only to
     * ProfileViewModel (case 63).
     */
    private com.dorverel.domain.usecase.user_uc.settings.UploadProfileImageUC uploadProfileImageUC2() {
      return new com.dorverel.domain.usecase.user_uc.settings.UploadProfileImageUC(singletonCImpl.bindUserSettingsRepositoryProvider.get());
    }

    /**
     * Sign-up and image upload read the login repository, and RegisterViewModel (case 65) takes
     * both.
     */
    private SignUpUC signUpUC() {
      return new SignUpUC(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    private UploadImageUC uploadImageUC() {
      return new UploadImageUC(singletonCImpl.bindUserLoginRepositoryProvider.get());
    }

    /**
     * The QR and gift use cases share the exchange coupon repository. ScanCouponScreenVM and
     * WriteCouponScreenVM (cases 66 and 82) both take all three, with the QR pair in opposite
     * order to match their constructors.
     */
    private ExchangeQrcodeUC exchangeQrcodeUC() {
      return new ExchangeQrcodeUC(singletonCImpl.bindExchangeCouponRepositoryProvider.get());
    }

    private WalletQrCodeUC walletQrCodeUC() {
      return new WalletQrCodeUC(singletonCImpl.bindExchangeCouponRepositoryProvider.get());
    }

    private UseGiftUC useGiftUC() {
      return new UseGiftUC(singletonCImpl.bindExchangeCouponRepositoryProvider.get());
    }

    /**
     * Home search, and suggestShopUC below, read the UserHomeRepository of singleton case 45. This
     * is the same repository as the home-screen use cases further down.
     */
    private HomeSearchUC homeSearchUC() {
      return new HomeSearchUC(singletonCImpl.bindUserHomeRepositoryProvider.get());
    }

    /**
     * SeeMoreDiscountsUC reads IUserRepository, while the four discount getters after it read the
     * DiscountsRepository of singleton case 46. SeeMoreOffersVM (case 68) receives all five.
     */
    private SeeMoreDiscountsUC seeMoreDiscountsUC() {
      return new SeeMoreDiscountsUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private GetAllDiscountsUC getAllDiscountsUC() {
      return new GetAllDiscountsUC(singletonCImpl.bindDiscountsRepositoryRepositoryProvider.get());
    }

    private SearchAllDiscountsUC searchAllDiscountsUC() {
      return new SearchAllDiscountsUC(singletonCImpl.bindDiscountsRepositoryRepositoryProvider.get());
    }

    private AddToFavouriteAllDiscountsUC addToFavouriteAllDiscountsUC() {
      return new AddToFavouriteAllDiscountsUC(singletonCImpl.bindDiscountsRepositoryRepositoryProvider.get());
    }

    private RemoveFromFavouriteAllDiscountsUC removeFromFavouriteAllDiscountsUC() {
      return new RemoveFromFavouriteAllDiscountsUC(singletonCImpl.bindDiscountsRepositoryRepositoryProvider.get());
    }

    /**
     * Reads the MerchantDetailsRepository of singleton case 47, built on EmployeeService, a
     * SharedPreferenceManager and the Application. Only SelectCouponTypeVM (case 69) takes it.
     */
    private GetMerchantDetailsUC getMerchantDetailsUC() {
      return new GetMerchantDetailsUC(singletonCImpl.bindMerchantDetailsRepositoryProvider.get());
    }

    /**
     * Device token updates go through IUserRepository and are passed only to SplashViewModel (case
     * 70).
     */
    private UpdateDeviceTokenUC updateDeviceTokenUC() {
      return new UpdateDeviceTokenUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    /**
     * SubCategoryVM (case 71) loads through this IUserRepository use case, not through the
     * category repository that UserCategoriesVM uses.
     */
    private CategoryUC categoryUC() {
      return new CategoryUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private SuggestShopUC suggestShopUC() {
      return new SuggestShopUC(singletonCImpl.bindUserHomeRepositoryProvider.get());
    }

    /**
     * The chief like, chief list, banner comment, money request and YouTube banner use cases all
     * wrap the banners repository. UserBannersVM (case 73) takes them, along with the comment and
     * reply use cases above.
     */
    private AddLikeOnChiefUC addLikeOnChiefUC() {
      return new AddLikeOnChiefUC(singletonCImpl.bindUserBannersRepositoryProvider.get());
    }

    private AllChiefsUC allChiefsUC() {
      return new AllChiefsUC(singletonCImpl.bindUserBannersRepositoryProvider.get());
    }

    private BannersCommentUC bannersCommentUC() {
      return new BannersCommentUC(singletonCImpl.bindUserBannersRepositoryProvider.get());
    }

    private RemoveLikeOnChief removeLikeOnChief() {
      return new RemoveLikeOnChief(singletonCImpl.bindUserBannersRepositoryProvider.get());
    }

    private RequestMoneyUC requestMoneyUC() {
      return new RequestMoneyUC(singletonCImpl.bindUserBannersRepositoryProvider.get());
    }

    private YoutubeBannerUC youtubeBannerUC() {
      return new YoutubeBannerUC(singletonCImpl.bindUserBannersRepositoryProvider.get());
    }

    /**
     * The home-package GetUserInfoUC, fully qualified to keep it apart from the settings one. It
     * reads the UserHomeRepository and goes to UserBannersVM, UserHomeVM, UserPlaceDetailsVM and
     * UserSettingsVM (cases 73, 75, 77 and 78).
     */
    private com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC getUserInfoUC2() {
      return new com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC(singletonCImpl.bindUserHomeRepositoryProvider.get());
    }

    /**
     * Reads the cached category repository of singleton case 48. The two methods after it instead
     * call singletonCImpl.userCategoriesRepository(), which builds a new UserCategoriesRepository
     * with the same arguments on every call. UserCategoriesVM (case 74) therefore ends up with one
     * cached and two separate repository objects behind its use cases.
     */
    private GetSubcategoriesUC getSubcategoriesUC() {
      return new GetSubcategoriesUC(singletonCImpl.bindUserCategoryRepositoryProvider.get());
    }

    private GetPlacesByCategoryUC getPlacesByCategoryUC() {
      return new GetPlacesByCategoryUC(singletonCImpl.userCategoriesRepository());
    }

    private SearchPlaceInSpecificCategoryUC searchPlaceInSpecificCategoryUC() {
      return new SearchPlaceInSpecificCategoryUC(singletonCImpl.userCategoriesRepository());
    }

    /**
     * The city, categories, cashback, prepare-order, discount, partner and welcome-banner use
     * cases all wrap the UserHomeRepository of singleton case 45. That repository is built on
     * UserService, a SharedPreferenceManager, the location tracker and the Application. UserHomeVM
     * (case 75) takes all seven.
     */
    private GetCityInfoWithBannersUC getCityInfoWithBannersUC() {
      return new GetCityInfoWithBannersUC(singletonCImpl.bindUserHomeRepositoryProvider.get());
    }

    private GetHomeCategoriesUC getHomeCategoriesUC() {
      return new GetHomeCategoriesUC(singletonCImpl.bindUserHomeRepositoryProvider.get());
    }

    private GetHomeCashbackListUC getHomeCashbackListUC() {
      return new GetHomeCashbackListUC(singletonCImpl.bindUserHomeRepositoryProvider.get());
    }

    private GetHomePrepareOrderListUC getHomePrepareOrderListUC() {
      return new GetHomePrepareOrderListUC(singletonCImpl.bindUserHomeRepositoryProvider.get());
    }

    private GetHomePlacesDiscountUC getHomePlacesDiscountUC() {
      return new GetHomePlacesDiscountUC(singletonCImpl.bindUserHomeRepositoryProvider.get());
    }

    private GetHomePartnerPlacesUC getHomePartnerPlacesUC() {
      return new GetHomePartnerPlacesUC(singletonCImpl.bindUserHomeRepositoryProvider.get());
    }

    private ShowWelcomeBannerUC showWelcomeBannerUC() {
      return new ShowWelcomeBannerUC(singletonCImpl.bindUserHomeRepositoryProvider.get());
    }

    /**
     * Reads the GetNearestPlaceRepository of singleton case 3. The same repository sits behind the
     * GetNearestPlaceUC that LocationWorker receives.
     */
    private UpdateLocationPermissionsIsAllTimeUC updateLocationPermissionsIsAllTimeUC() {
      return new UpdateLocationPermissionsIsAllTimeUC(singletonCImpl.bindGetNearestPlaceRepositoryProvider.get());
    }

    /**
     * These two location-permission date use cases skip the repository layer and each take a new
     * SharedPreferenceManager directly. Both managers sit over the same cached preferences data
     * source.
     */
    private IsTimePassedToShowLocationPermissionBottomSheetDateUC isTimePassedToShowLocationPermissionBottomSheetDateUC() {
      return new IsTimePassedToShowLocationPermissionBottomSheetDateUC(singletonCImpl.sharedPreferenceManager());
    }

    private UpdateShowLocationPermissionBottomSheetDateUC updateShowLocationPermissionBottomSheetDateUC() {
      return new UpdateShowLocationPermissionBottomSheetDateUC(singletonCImpl.sharedPreferenceManager());
    }

    /**
     * User notification reading and listing wrap the UserNotificationsRepository of singleton case
     * 49 and go to UserNotificationsVM (case 76).
     */
    private ReadNotificationUC readNotificationUC() {
      return new ReadNotificationUC(singletonCImpl.bindNotificationsRepositoryProvider.get());
    }

    private GetNotificationsUC getNotificationsUC() {
      return new GetNotificationsUC(singletonCImpl.bindNotificationsRepositoryProvider.get());
    }

    /**
     * Logout reads IUserRepository and goes only to UserSettingsVM (case 78), next to
     * ClearAllCartUC over the shared PlacesCarts.
     */
    private LogoutUC logoutUC() {
      return new LogoutUC(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private AffiliateCodeShareUC affiliateCodeShareUC() {
      return new AffiliateCodeShareUC(singletonCImpl.bindUserSettingsRepositoryProvider.get());
    }

    /**
     * The user wallet use cases wrap the UserWalletRepository of singleton case 50.
     * UserWalletViewModel and the user_ui WalletVM (cases 79 and 81) each take the account, logs
     * and use-offer use cases.
     */
    private GetWalletAccountUC getWalletAccountUC() {
      return new GetWalletAccountUC(singletonCImpl.bindUserWalletRepositoryProvider.get());
    }

    private GetWalletLogsUC getWalletLogsUC() {
      return new GetWalletLogsUC(singletonCImpl.bindUserWalletRepositoryProvider.get());
    }

    private UseOfferUC useOfferUC() {
      return new UseOfferUC(singletonCImpl.bindUserWalletRepositoryProvider.get());
    }

    /**
     * iConnectivityObserver() builds a new ConnectivityObserver on the application Context and
     * passes it through NetworkObserverModule on each call, so every CheckNetworkUC holds its own
     * observer. Only UserWalletViewModel (case 79) takes one.
     */
    private CheckNetworkUC checkNetworkUC() {
      return new CheckNetworkUC(singletonCImpl.iConnectivityObserver());
    }

    /**
     * Merchant wallet account, banks, transactions and transaction details wrap the
     * WalletRepository of singleton case 13. They go to the merchant WalletVM (case 80).
     */
    private GetMerchantWalletAccountUC getMerchantWalletAccountUC() {
      return new GetMerchantWalletAccountUC(singletonCImpl.bindWalletRepositoryProvider.get());
    }

    private GetWalletBanksUC getWalletBanksUC() {
      return new GetWalletBanksUC(singletonCImpl.bindWalletRepositoryProvider.get());
    }

    private GetTransactionsUC getTransactionsUC() {
      return new GetTransactionsUC(singletonCImpl.bindWalletRepositoryProvider.get());
    }

    private GetOrderTransactionDetailsUC getOrderTransactionDetailsUC() {
      return new GetOrderTransactionDetailsUC(singletonCImpl.bindWalletRepositoryProvider.get());
    }

    // Each view model gets a switching provider; the last argument selects which one it builds.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The ids run from 0 to 82 in field order and must equal the case numbers in
      // SwitchingProvider.get. For example, id 11 reaches case 11, which builds CartViewModel from
      // thirteen use cases. viewModelCImpl is non-null here because instance field initializers
      // run before the constructor body calls initialize().
      this.accountEditScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addDeliveryFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addRateVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.allBannersCommentsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.allBranchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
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
      // Ids 80 and 81 split the two WalletVM classes the way 52 and 53 split OrderDetailsVM:
      // merchant first, user second, in the same order as their map keys.
      this.walletVMProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.writeCouponScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
    }

    // Keys are the fully qualified view model class names that Hilt's factory looks up.
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // A new ImmutableMap is assembled on every call. The expected size of 83 only presizes the
      // builder and matches ids 0 to 82. build() throws IllegalArgumentException if two put calls
      // carry the same key, so a duplicated class name shows up when this method runs, not as a
      // type error. The raw (Map) cast lets Provider<AccountEditScreenVM> and the other typed
      // providers sit under the Provider<ViewModel> value type.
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

    /**
     * No view model here takes assisted parameters, so this always returns an empty map. Every
     * view model is reached through getHiltViewModelMap instead.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Not wrapped in DoubleCheck or SingleCheck, so every get() builds a new view model along with
     * new instances of all its use cases. Only the repositories and services beneath them are
     * cached in the singleton.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid values are 0 to 82. Any other id is accepted by the constructor and fails only when
       * get() reaches the default branch, which throws AssertionError carrying the id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The (T) casts are unchecked. If an id were paired with a field of another view-model
        // type, this would still return the object, and the mismatch would appear only later,
        // where the result is used as its declared type.
        switch (id) {
          case 0: // com.dorverel.presentation.merchant_ui.presentation.account.AccountEditScreenVM 
          // AccountEditScreenVM gets five use cases over one shared merchant repository, plus the
          // Application and, last, the handle.
          return (T) new AccountEditScreenVM(viewModelCImpl.getCategoriesUC(), viewModelCImpl.merchantSignUpUC(), viewModelCImpl.getMerchantDataUC(), viewModelCImpl.updateMerchantDataUC(), viewModelCImpl.uploadProfileImageUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 1: // com.dorverel.presentation.merchant_ui.presentation.add_delivery_form.AddDeliveryFormViewModel 
          // The places list comes from the wallet repository and AddNewDeliveryUC from the
          // delivery settings repository; both repositories are cached singletons.
          return (T) new AddDeliveryFormViewModel(viewModelCImpl.getMyPlacesIdAndTitleUC(), viewModelCImpl.addNewDeliveryUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 2: // com.dorverel.presentation.user_ui.presentation.add_rate.AddRateVM 
          // AddRateVM combines two place details use cases with GetUserDataUc from the login
          // repository.
          return (T) new AddRateVM(viewModelCImpl.addRatingUC(), viewModelCImpl.getPlaceRatingUC(), viewModelCImpl.getUserDataUc(), viewModelCImpl.savedStateHandle);

          case 3: // com.dorverel.presentation.user_ui.presentation.home_see_more.banners.AllBannersCommentsVM 
          return (T) new AllBannersCommentsVM(viewModelCImpl.addCommentToBannerUC(), viewModelCImpl.addReplyToBannerUC(), viewModelCImpl.bannersCommentsPaging(), viewModelCImpl.savedStateHandle);

          case 4: // com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel 
          return (T) new AllBranchesViewModel(viewModelCImpl.getPlaceBranchesUC(), viewModelCImpl.savedStateHandle);

          case 5: // com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel 
          // Constructs the offer_branches class by its full name. It takes BranchesUC where case 4
          // takes GetPlaceBranchesUC, though both read the same place details repository.
          return (T) new com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel(viewModelCImpl.branchesUC(), viewModelCImpl.savedStateHandle);

          case 6: // com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersViewModel 
          return (T) new AllOffersViewModel(viewModelCImpl.getPlaceDetailsUC(), viewModelCImpl.savedStateHandle);

          case 7: // com.dorverel.presentation.merchant_ui.presentation.all_place_comments.AllPlaceCommentsVM 
          // All four comment use cases read the place statistics repository, so likes and replies
          // made here go through the same repository object that BranchStatisticsVM uses.
          return (T) new AllPlaceCommentsVM(viewModelCImpl.getPlaceCommentsUC(), viewModelCImpl.addLikeToCommentUC(), viewModelCImpl.removeLikeFromCommentUC(), viewModelCImpl.addReplyToCommentUC(), viewModelCImpl.savedStateHandle);

          case 8: // com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM 
          return (T) new AllPlaceOffersVM(viewModelCImpl.getPlaceOffersUC(), viewModelCImpl.savedStateHandle);

          case 9: // com.dorverel.presentation.user_ui.presentation.banners.BannersVM 
          // BannersVM's constructor takes the handle first, then BannersUC over the cached
          // IUserRepository and the phone-verify use case over a freshly built UserRepository.
          return (T) new BannersVM(viewModelCImpl.savedStateHandle, viewModelCImpl.bannersUC(), viewModelCImpl.isUserPhoneVerifyUC());

          case 10: // com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsVM 
          // Each of the six statistics use cases here is its own instance, but all sit on the
          // single PlaceStatisticsRepository from singleton case 21.
          return (T) new BranchStatisticsVM(viewModelCImpl.getPlaceOffersUC(), viewModelCImpl.getPlaceCommentsUC(), viewModelCImpl.addLikeToCommentUC(), viewModelCImpl.removeLikeFromCommentUC(), viewModelCImpl.addReplyToCommentUC(), viewModelCImpl.getOfferReplacementsUC(), viewModelCImpl.savedStateHandle);

          case 11: // com.dorverel.presentation.user_ui.presentation.cart.CartViewModel 
          // CartViewModel draws from six repositories. The three cart-content use cases share
          // PlacesCarts. cartUC, placeOrderUC, payOrderUC, getOrderPaymentStatusUC and
          // getMenuItemsAndCategoriesUC share IUserRepository. checkCouponUC uses
          // UserCartRepository, and branchBusyUC and getPlaceDetailsUC share the place details
          // repository. The local notification and user events use cases each read their own
          // repository.
          return (T) new CartViewModel(viewModelCImpl.cartUC(), viewModelCImpl.getPlaceMenuDetailsCartUC(), viewModelCImpl.addPlaceMenuDetailsCartUC(), viewModelCImpl.removePlaceMenuDetailsCartUC(), viewModelCImpl.placeOrderUC(), viewModelCImpl.pushLocalNotificationUC(), viewModelCImpl.payOrderUC(), viewModelCImpl.getOrderPaymentStatusUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.branchBusyUC(), viewModelCImpl.getMenuItemsAndCategoriesUC(), viewModelCImpl.checkCouponUC(), viewModelCImpl.getPlaceDetailsUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 12: // com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.CashBackVM 
          return (T) new CashBackVM(viewModelCImpl.seeMoreCashbackUC(), viewModelCImpl.getAllCashbackUC(), viewModelCImpl.searchAllCashbackUC(), viewModelCImpl.addToFavouriteCashbackUC(), viewModelCImpl.removeFromFavouriteUC(), viewModelCImpl.savedStateHandle);

          case 13: // com.dorverel.presentation.merchant_ui.presentation.change_password.ChangePasswordScreenVM 
          // Takes a single use case. The merchant auth repository behind it is the case-27
          // singleton, not the cart provider.
          return (T) new ChangePasswordScreenVM(viewModelCImpl.merchantChangePasswordUC(), viewModelCImpl.savedStateHandle);

          case 14: // com.dorverel.presentation.user_ui.presentation.comments.CommentsVM 
          // CommentsUC reads IUserRepository, while the filter, like, dislike, reply and rating
          // use cases read the place details repository.
          return (T) new CommentsVM(viewModelCImpl.commentsUC(), viewModelCImpl.filterCommentsNewUC(), viewModelCImpl.filerCommentsOldUC(), viewModelCImpl.likeCommentUC(), viewModelCImpl.dislikeCommentUC(), viewModelCImpl.addReplyUC(), viewModelCImpl.getPlaceRatingUC(), viewModelCImpl.savedStateHandle);

          case 15: // com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM 
          // Handle first, then UserGiftsUC and the phone-verify use case; the phone-verify one
          // builds its own UserRepository.
          return (T) new CounterVM(viewModelCImpl.savedStateHandle, viewModelCImpl.userGiftsUC(), viewModelCImpl.isUserPhoneVerifyUC());

          case 16: // com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersVM 
          // CurrentOrderUC reads UserOrdersRepository, while GetUserCurrentOrderFirebaseUC reads
          // IUserRepository. The guest check and Application follow.
          return (T) new CurrentOrdersVM(viewModelCImpl.currentOrderUC(), viewModelCImpl.getUserCurrentOrderFirebaseUC(), viewModelCImpl.isUserGuestUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 17: // com.dorverel.presentation.merchant_ui.presentation.delivery_details.DeliveryDetailsViewModel 
          // DeliveryDetailsViewModel needs nothing but the handle.
          return (T) new DeliveryDetailsViewModel(viewModelCImpl.savedStateHandle);

          case 18: // com.dorverel.presentation.merchant_ui.presentation.delivery_settings.DeliverySettingsViewModel 
          // Five delivery-side use cases: four over the delivery settings repository and the
          // places list over the wallet repository.
          return (T) new DeliverySettingsViewModel(viewModelCImpl.getDeliverySettingsUC(), viewModelCImpl.setDeliverySettingsUC(), viewModelCImpl.getMyPlacesIdAndTitleUC(), viewModelCImpl.getDeliveryShareLinkForRegistrationInPlaceUC(), viewModelCImpl.getAllDeliveryUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 19: // com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountVM 
          // No handle. singletonCImpl.sharedPreferenceManager() builds a new manager for this view
          // model over the shared data source.
          return (T) new EditAccountVM(viewModelCImpl.userUseCase(), singletonCImpl.sharedPreferenceManager(), viewModelCImpl.userEventsUC(), viewModelCImpl.clearAllCartUC());

          case 20: // com.dorverel.presentation.user_ui.presentation.settings.edit_account.EditAccountViewModel 
          // EditAccountViewModel takes the settings-package GetUserInfoUC, a new
          // SharedPreferenceManager and ClearAllCartUC over the shared PlacesCarts, with the
          // handle last.
          return (T) new EditAccountViewModel(viewModelCImpl.getUserInfoUC(), singletonCImpl.sharedPreferenceManager(), viewModelCImpl.editUserAccountUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.deleteAccountUC(), viewModelCImpl.clearAllCartUC(), viewModelCImpl.savedStateHandle);

          case 21: // com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments.EmployeeAllPlaceCommentsVM 
          return (T) new EmployeeAllPlaceCommentsVM(viewModelCImpl.getPlaceCommentsUC(), viewModelCImpl.savedStateHandle);

          case 22: // com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers.EmployeeAllPlaceOffersVM 
          return (T) new EmployeeAllPlaceOffersVM(viewModelCImpl.getPlaceOffersUC(), viewModelCImpl.savedStateHandle);

          case 23: // com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsVM 
          return (T) new EmployeeBranchStatisticsVM(viewModelCImpl.getPlaceOffersUC(), viewModelCImpl.getPlaceCommentsUC(), viewModelCImpl.getOfferReplacementsUC(), viewModelCImpl.savedStateHandle);

          case 24: // com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements.EmployeeOffersReplacementVM 
          return (T) new EmployeeOffersReplacementVM(viewModelCImpl.getPlaceOffersUC(), viewModelCImpl.getOfferReplacementsUC(), viewModelCImpl.savedStateHandle);

          case 25: // com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance.ExchangeCouponBalanceVM 
          // Both exchange use cases read the exchange coupon repository, which is built on
          // EmployeeService.
          return (T) new ExchangeCouponBalanceVM(viewModelCImpl.exchangeWithdrawUC(), viewModelCImpl.exchangeCashbackUC(), viewModelCImpl.savedStateHandle);

          case 26: // com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result.ExchangeCouponResultVM 
          // ExchangeCouponResultVM takes only the handle.
          return (T) new ExchangeCouponResultVM(viewModelCImpl.savedStateHandle);

          case 27: // com.dorverel.presentation.user_ui.presentation.settings.favorite.FavoriteVM 
          // A single UserUseCase and no handle. FavouriteViewModel in the next case works through
          // the settings repository instead.
          return (T) new FavoriteVM(viewModelCImpl.userUseCase());

          case 28: // com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteViewModel 
          return (T) new FavouriteViewModel(viewModelCImpl.getFavouritePlacesUC(), viewModelCImpl.removeFromFavouritesUC(), viewModelCImpl.savedStateHandle);

          case 29: // com.dorverel.presentation.merchant_ui.presentation.forget_password.ForgetPasswordScreenVM 
          return (T) new ForgetPasswordScreenVM(viewModelCImpl.merchantForgetPasswordUC(), viewModelCImpl.savedStateHandle);

          case 30: // com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordVM 
          // ForgetPasswordVM takes only a UserUseCase and no handle, whereas
          // ForgetPasswordViewModel in case 31 takes six use cases.
          return (T) new ForgetPasswordVM(viewModelCImpl.userUseCase());

          case 31: // com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordViewModel 
          // Passes Context from ApplicationContextModule_ProvideContextFactory rather than the
          // Application most other cases pass. MainScreenVM and ProfileViewModel (cases 40 and 63)
          // do the same.
          return (T) new ForgetPasswordViewModel(viewModelCImpl.forgetPasswordEmailUC(), viewModelCImpl.recoverPasswordEmailUC(), viewModelCImpl.checkOTPEmailUC(), viewModelCImpl.forgetPasswordPhoneUC(), viewModelCImpl.recoverPasswordPhoneUC(), viewModelCImpl.checkOTPPhoneUC(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 32: // com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM 
          // GiftBranchesVM and GiftsVM in the next case both take the handle first, then a
          // separate UserGiftsUC each.
          return (T) new GiftBranchesVM(viewModelCImpl.savedStateHandle, viewModelCImpl.userGiftsUC());

          case 33: // com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM 
          return (T) new GiftsVM(viewModelCImpl.savedStateHandle, viewModelCImpl.userGiftsUC());

          case 34: // com.dorverel.presentation.merchant_ui.presentation.home.HomeScreenVM 
          // The merchant home screen reads the merchant home repository for places and previous
          // orders, and the wallet repository for the places id/title list.
          return (T) new HomeScreenVM(viewModelCImpl.getMerchantWithPlacesUC(), viewModelCImpl.getMyPlacesIdAndTitleUC(), viewModelCImpl.getPreviousOrdersUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 35: // com.dorverel.presentation.user_ui.presentation.home.HomeVM 
          // HomeVM takes no handle, but it does take the Application and a new
          // SharedPreferenceManager directly.
          return (T) new HomeVM(viewModelCImpl.userUseCase(), viewModelCImpl.getCurrentLocationUC(), viewModelCImpl.notificationStatusUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.sharedPreferenceManager());

          case 36: // com.dorverel.presentation.merchant_ui.presentation.location.LocationPickerScreenVM 
          // Takes three cached location singletons directly, with no use case in between:
          // PlacesClient (singleton case 33), FusedLocationProviderClient (case 1) and Geocoder
          // (case 17). DefaultLocationTracker holds the same client and Geocoder objects.
          return (T) new LocationPickerScreenVM(singletonCImpl.providePlacesClientProvider.get(), singletonCImpl.provideFusedLocationProviderClientProvider.get(), singletonCImpl.provideGeocoderProvider.get(), viewModelCImpl.savedStateHandle);

          case 37: // com.dorverel.presentation.merchant_ui.presentation.login.LoginScreenVM 
          // Receives the merchant login and saved-credential use cases over
          // MerchantAuthRepository, plus place login over EmployeeAuthRepository.
          return (T) new LoginScreenVM(viewModelCImpl.merchantLoginUC(), viewModelCImpl.placeLoginUC(), viewModelCImpl.getSavedUsernameAndPasswordLoginUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 38: // com.dorverel.presentation.user_ui.presentation.login.LoginVM 
          // LoginVM takes a UserUseCase, the user_uc affiliate code use case and the Application,
          // without a handle.
          return (T) new LoginVM(viewModelCImpl.userUseCase(), viewModelCImpl.updateActiveAffiliateCodeUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 39: // com.dorverel.presentation.user_ui.presentation.login.LoginViewModel 
          // LoginViewModel takes the login-package affiliate code use case (the 2 variant) rather
          // than the user_uc one that LoginVM gets.
          return (T) new LoginViewModel(viewModelCImpl.loginByEmailUC(), viewModelCImpl.loginByPhoneUC(), viewModelCImpl.loginBySocialMediaUC(), viewModelCImpl.getUserDataUc(), viewModelCImpl.updateActiveAffiliateCodeUC2(), singletonCImpl.sharedPreferenceManager(), viewModelCImpl.userEventsUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 40: // com.dorverel.presentation.user_ui.presentation.main_screen.MainScreenVM 
          // MainScreenVM needs only the application Context and the handle.
          return (T) new MainScreenVM(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 41: // com.dorverel.presentation.merchant_ui.presentation.settings.MerchantSettingsVM 
          return (T) new MerchantSettingsVM(viewModelCImpl.merchantLogoutUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 42: // com.dorverel.presentation.user_ui.presentation.home_see_more.branches.MoreBranchesVM 
          return (T) new MoreBranchesVM(viewModelCImpl.userUseCase(), viewModelCImpl.savedStateHandle);

          case 43: // com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature.NearbyOffersFeatureVM 
          // Also takes just one application-level object plus the handle, here the Application
          // rather than Context.
          return (T) new NearbyOffersFeatureVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 44: // com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashbackVM 
          // Handle first. The nearest-cashback pair and the favourite pair read the cashback
          // repository, while nearestCashbackUC reads IUserRepository.
          return (T) new NearestCashbackVM(viewModelCImpl.savedStateHandle, viewModelCImpl.searchNearestCashbackUC(), viewModelCImpl.addToFavouriteCashbackUC(), viewModelCImpl.removeFromFavouriteUC(), viewModelCImpl.getNearestCashbackUC(), viewModelCImpl.nearestCashbackUC());

          case 45: // com.dorverel.presentation.merchant_ui.presentation.notifications.NotificationScreenVM 
          return (T) new NotificationScreenVM(viewModelCImpl.getMerchantNotificationsUC(), viewModelCImpl.readNotificationsUC(), viewModelCImpl.savedStateHandle);

          case 46: // com.dorverel.presentation.user_ui.presentation.otp.OTPViewModel 
          // GetUserProfileUC wraps a fresh UserUseCase, and the other four read IUserRepository.
          return (T) new OTPViewModel(viewModelCImpl.getUserProfileUC(), viewModelCImpl.changePhoneNumberUC(), viewModelCImpl.sendOTPUseCase(), viewModelCImpl.verifyOTPUseCase(), viewModelCImpl.onReceiveOTPUseCase(), viewModelCImpl.savedStateHandle);

          case 47: // com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsVM 
          // OfferDetailsVM pairs a UserUseCase with user_uc use cases over IUserRepository, plus
          // the phone-verify one over its own UserRepository.
          return (T) new OfferDetailsVM(viewModelCImpl.userUseCase(), viewModelCImpl.couponReplaceProblemUC(), viewModelCImpl.generateAffiliateCodeUC(), viewModelCImpl.isUserPhoneVerifyUC(), viewModelCImpl.savedStateHandle);

          case 48: // com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsViewModel 
          // Six of its nine use cases read the place details repository: offer details, branches,
          // coupon replace, the place_details affiliate code, open/close time and offer code. The
          // other three are events, guest check and phone verify.
          return (T) new OfferDetailsViewModel(viewModelCImpl.offerDetailsUC(), viewModelCImpl.branchesUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.couponReplaceUC(), viewModelCImpl.generateAffiliateCodeUC2(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.isUserPhoneVerifyUC(), viewModelCImpl.nextCloseOrOpenTimeUC(), viewModelCImpl.offerCodeUC(), viewModelCImpl.savedStateHandle);

          case 49: // com.dorverel.presentation.merchant_ui.presentation.add_new_offer.OfferFormViewModel 
          // All five use cases share the merchant offer form repository of singleton case 36.
          return (T) new OfferFormViewModel(viewModelCImpl.getMerchantPlacesIdAndTitleUC(), viewModelCImpl.createOfferUC(), viewModelCImpl.uploadOfferImageUC(), viewModelCImpl.merchantMeUC(), viewModelCImpl.getAllMenuItemsWithCategoriesUC(), viewModelCImpl.savedStateHandle);

          case 50: // com.dorverel.presentation.merchant_ui.presentation.offer_list.OfferListViewModel 
          return (T) new OfferListViewModel(viewModelCImpl.getMerchantOffersUC(), viewModelCImpl.deleteMerchantOfferUC(), viewModelCImpl.savedStateHandle);

          case 51: // com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM 
          return (T) new OffersReplacementsVM(viewModelCImpl.getPlaceOffersUC(), viewModelCImpl.getOfferReplacementsUC(), viewModelCImpl.savedStateHandle);

          case 52: // com.dorverel.presentation.merchant_ui.presentation.place.order_details.OrderDetailsVM 
          // The merchant-side OrderDetailsVM reads the employee home repository for both current
          // and rejected order details.
          return (T) new OrderDetailsVM(viewModelCImpl.getOrderDetailsUC(), viewModelCImpl.getRejectedOrdersDetailsUC(), viewModelCImpl.savedStateHandle);

          case 53: // com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsVM 
          // The user_ui OrderDetailsVM takes the handle first and then OrderDetailsUC over
          // UserOrdersRepository. Case 52 reads employee data instead.
          return (T) new com.dorverel.presentation.user_ui.presentation.order_details.OrderDetailsVM(viewModelCImpl.savedStateHandle, viewModelCImpl.orderDetailsUC());

          case 54: // com.dorverel.presentation.user_ui.presentation.home_see_more.partners.PartnerVM 
          // A UserUseCase plus the four partner use cases over the PartnersRepository of singleton
          // case 39.
          return (T) new PartnerVM(viewModelCImpl.userUseCase(), viewModelCImpl.getAllPartnersUC(), viewModelCImpl.searchAllPartnersUC(), viewModelCImpl.addToFavouriteAllPartnersUC(), viewModelCImpl.removeFromFavouriteAllPartnersUC(), viewModelCImpl.savedStateHandle);

          case 55: // com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsVM 
          // PlaceDetailsVM takes eleven use cases and the handle, but no Application, unlike
          // UserPlaceDetailsVM in case 77.
          return (T) new PlaceDetailsVM(viewModelCImpl.userUseCase(), viewModelCImpl.generateAffiliateCodeUC(), viewModelCImpl.getMenuItemsAndCategoriesUC(), viewModelCImpl.getMenuItemOptionsUC(), viewModelCImpl.addPlaceMenuDetailsCartUC(), viewModelCImpl.getPlaceMenuDetailsCartUC(), viewModelCImpl.isUserEditCartUC(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.getPlaceDetailsUC(), viewModelCImpl.branchBusyUC(), viewModelCImpl.savedStateHandle);

          case 56: // com.dorverel.presentation.merchant_ui.presentation.place.place_form.PlaceFormScreenVM 
          // All five place form use cases share one PlaceFormRepository.
          return (T) new PlaceFormScreenVM(viewModelCImpl.getPlaceDataUC(), viewModelCImpl.updatePlaceUC(), viewModelCImpl.createPlaceUC(), viewModelCImpl.deletePlaceImageUC(), viewModelCImpl.uploadPlaceImageUC(), viewModelCImpl.savedStateHandle);

          case 57: // com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM 
          // Eight of its eleven use cases read the employee home repository, two read the employee
          // auth repository, and checkVersionUC reads IUserRepository. The Application and handle
          // follow.
          return (T) new PlaceHomeScreenVM(viewModelCImpl.getPlaceDateUC(), viewModelCImpl.placeLogoutUC(), viewModelCImpl.getPreviousOrdersUC2(), viewModelCImpl.getCurrentOrdersUC(), viewModelCImpl.updateOrderStatusUC(), viewModelCImpl.getPlaceCurrentOrdersCountUC(), viewModelCImpl.getPlaceCurrentOrderFirebaseUC(), viewModelCImpl.isSessionActiveUC(), viewModelCImpl.getRejectedOrdersUC(), viewModelCImpl.checkVersionUC(), viewModelCImpl.getPlaceReceivingOrdersStatusUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 58: // com.dorverel.presentation.merchant_ui.presentation.place.old_place_login.PlaceLoginViewModel 
          // PlaceLoginViewModel, in the old_place_login package, takes only an EmployeeUseCase
          // built straight from EmployeeService and has no handle.
          return (T) new PlaceLoginViewModel(viewModelCImpl.employeeUseCase());

          case 59: // com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.PlaceNotificationsVM 
          // Both place notification use cases read the employee notifications repository of
          // singleton case 41.
          return (T) new PlaceNotificationsVM(viewModelCImpl.getPlaceNotificationsUC(), viewModelCImpl.readPlaceNotificationsUC(), viewModelCImpl.savedStateHandle);

          case 60: // com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order.PrepareOrderVM 
          // PrepareOrderVM takes one IUserRepository use case, two prepare-order repository ones
          // and the two favourite ones.
          return (T) new PrepareOrderVM(viewModelCImpl.allPrepareOrderUC(), viewModelCImpl.getPrepareOrderListUC(), viewModelCImpl.searchPrepareOrderListUC(), viewModelCImpl.addPlaceToFavouritesUC(), viewModelCImpl.removePlaceFromFavouritesUC(), viewModelCImpl.savedStateHandle);

          case 61: // com.dorverel.presentation.user_ui.presentation.previous_orders.PreviousOrdersVM 
          return (T) new PreviousOrdersVM(viewModelCImpl.previousOrderUC(), viewModelCImpl.reorderUC(), viewModelCImpl.savedStateHandle);

          case 62: // com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityVM 
          // All three product availability use cases share the EmployeeProductAvailabilityRepo.
          return (T) new ProductAvailabilityVM(viewModelCImpl.getMenuProductAndCategoriesUC(), viewModelCImpl.updateProductsAvailabilityUC(), viewModelCImpl.updateReceivingOrdersStatusUC(), viewModelCImpl.savedStateHandle);

          case 63: // com.dorverel.presentation.user_ui.presentation.settings.profile.ProfileViewModel 
          // ProfileViewModel takes the settings GetUserInfoUC, the settings-package image upload
          // (the 2 variant) and Context rather than Application.
          return (T) new ProfileViewModel(viewModelCImpl.getUserInfoUC(), viewModelCImpl.uploadProfileImageUC2(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 64: // com.dorverel.presentation.user_ui.presentation.register.RegisterVM 
          // RegisterVM takes a UserUseCase, the user_uc affiliate code use case and events, with
          // no handle. RegisterViewModel below takes the login-package affiliate variant.
          return (T) new RegisterVM(viewModelCImpl.userUseCase(), viewModelCImpl.updateActiveAffiliateCodeUC(), viewModelCImpl.userEventsUC());

          case 65: // com.dorverel.presentation.user_ui.presentation.register.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelCImpl.userEventsUC(), viewModelCImpl.signUpUC(), viewModelCImpl.uploadImageUC(), viewModelCImpl.updateActiveAffiliateCodeUC2(), viewModelCImpl.savedStateHandle);

          case 66: // com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan.ScanCouponScreenVM 
          // The scan screen takes the exchange, wallet and gift QR use cases in that order, plus
          // events. The write screen in case 82 takes the first two swapped and no events use
          // case.
          return (T) new ScanCouponScreenVM(viewModelCImpl.exchangeQrcodeUC(), viewModelCImpl.walletQrCodeUC(), viewModelCImpl.useGiftUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.savedStateHandle);

          case 67: // com.dorverel.presentation.user_ui.presentation.search.SearchVM 
          // SearchVM gets home search over the UserHomeRepository, favourite add/remove over the
          // UserFavouriteRepository, and events.
          return (T) new SearchVM(viewModelCImpl.homeSearchUC(), viewModelCImpl.addPlaceToFavouritesUC(), viewModelCImpl.removePlaceFromFavouritesUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.savedStateHandle);

          case 68: // com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers.SeeMoreOffersVM 
          // One IUserRepository use case followed by four over the discounts repository.
          return (T) new SeeMoreOffersVM(viewModelCImpl.seeMoreDiscountsUC(), viewModelCImpl.getAllDiscountsUC(), viewModelCImpl.searchAllDiscountsUC(), viewModelCImpl.addToFavouriteAllDiscountsUC(), viewModelCImpl.removeFromFavouriteAllDiscountsUC(), viewModelCImpl.savedStateHandle);

          case 69: // com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type.SelectCouponTypeVM 
          // SelectCouponTypeVM shares PlaceLogoutUC with PlaceHomeScreenVM, each with its own
          // instance over the one employee auth repository.
          return (T) new SelectCouponTypeVM(viewModelCImpl.getMerchantDetailsUC(), viewModelCImpl.placeLogoutUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 70: // com.dorverel.presentation.SplashViewModel 
          // SplashViewModel takes five use cases and no handle. Affiliate code, notification
          // status, version check and device token go over IUserRepository, and current location
          // goes over the location tracker.
          return (T) new SplashViewModel(viewModelCImpl.updateActiveAffiliateCodeUC(), viewModelCImpl.notificationStatusUC(), viewModelCImpl.checkVersionUC(), viewModelCImpl.updateDeviceTokenUC(), viewModelCImpl.getCurrentLocationUC());

          case 71: // com.dorverel.presentation.user_ui.presentation.category.SubCategoryVM 
          return (T) new SubCategoryVM(viewModelCImpl.categoryUC(), viewModelCImpl.savedStateHandle);

          case 72: // com.dorverel.presentation.user_ui.presentation.suggest_store.SuggestStoreVM 
          // SuggestStoreVM gets a guest check plus SuggestShopUC over the UserHomeRepository.
          return (T) new SuggestStoreVM(viewModelCImpl.isUserGuestUC(), viewModelCImpl.suggestShopUC(), viewModelCImpl.savedStateHandle);

          case 73: // com.dorverel.presentation.user_ui.presentation.banners.UserBannersVM 
          // Handle first, then eleven use cases: eight over the banners repository, phone verify
          // over its own UserRepository, the guest check over IUserRepository, and the
          // home-package GetUserInfoUC.
          return (T) new UserBannersVM(viewModelCImpl.savedStateHandle, viewModelCImpl.addCommentToBannerUC(), viewModelCImpl.addLikeOnChiefUC(), viewModelCImpl.addReplyToBannerUC(), viewModelCImpl.allChiefsUC(), viewModelCImpl.bannersCommentUC(), viewModelCImpl.removeLikeOnChief(), viewModelCImpl.requestMoneyUC(), viewModelCImpl.youtubeBannerUC(), viewModelCImpl.isUserPhoneVerifyUC(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.getUserInfoUC2());

          case 74: // com.dorverel.presentation.user_ui.presentation.category.UserCategoriesVM 
          // Subcategories come from the cached category repository. The places-by-category and
          // search use cases each hold a newly built one.
          return (T) new UserCategoriesVM(viewModelCImpl.getSubcategoriesUC(), viewModelCImpl.getPlacesByCategoryUC(), viewModelCImpl.searchPlaceInSpecificCategoryUC(), viewModelCImpl.addPlaceToFavouritesUC(), viewModelCImpl.removePlaceFromFavouritesUC(), viewModelCImpl.savedStateHandle);

          case 75: // com.dorverel.presentation.user_ui.presentation.home.UserHomeVM 
          // Sixteen use cases, then the Application and the handle. Eight read the
          // UserHomeRepository, including the home GetUserInfoUC. The two location-permission date
          // ones read a SharedPreferenceManager directly, and the permission flag one reads the
          // nearest-place repository.
          return (T) new UserHomeVM(viewModelCImpl.getCityInfoWithBannersUC(), viewModelCImpl.getCurrentLocationUC(), viewModelCImpl.getUserInfoUC2(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.getHomeCategoriesUC(), viewModelCImpl.getHomeCashbackListUC(), viewModelCImpl.getHomePrepareOrderListUC(), viewModelCImpl.getHomePlacesDiscountUC(), viewModelCImpl.getHomePartnerPlacesUC(), viewModelCImpl.notificationStatusUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.showWelcomeBannerUC(), viewModelCImpl.isUserPhoneVerifyUC(), viewModelCImpl.updateLocationPermissionsIsAllTimeUC(), viewModelCImpl.isTimePassedToShowLocationPermissionBottomSheetDateUC(), viewModelCImpl.updateShowLocationPermissionBottomSheetDateUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 76: // com.dorverel.presentation.user_ui.presentation.notifications.UserNotificationsVM 
          // Both notification use cases read the UserNotificationsRepository; events comes from
          // its own repository.
          return (T) new UserNotificationsVM(viewModelCImpl.readNotificationUC(), viewModelCImpl.getNotificationsUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.savedStateHandle);

          case 77: // com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsVM 
          // UserPlaceDetailsVM takes the most arguments of any case: twenty-one use cases plus the
          // Application and the handle. The cart use cases among them act on the same PlacesCarts
          // object as CartViewModel's.
          return (T) new UserPlaceDetailsVM(viewModelCImpl.getPlaceDetailsUC(), viewModelCImpl.getPlaceRatingUC(), viewModelCImpl.getMenuItemsAndCategoriesUC(), viewModelCImpl.getPlaceMenuDetailsCartUC(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.getUserInfoUC2(), viewModelCImpl.getMenuItemOptionsUC(), viewModelCImpl.addPlaceMenuDetailsCartUC(), viewModelCImpl.getPlaceBranchesUC(), viewModelCImpl.filterCommentsNewUC(), viewModelCImpl.filerCommentsOldUC(), viewModelCImpl.likeCommentUC(), viewModelCImpl.dislikeCommentUC(), viewModelCImpl.addReplyUC(), viewModelCImpl.generateAffiliateCodeUC2(), viewModelCImpl.addPlaceToFavouritesUC(), viewModelCImpl.removePlaceFromFavouritesUC(), viewModelCImpl.isUserEditCartUC(), viewModelCImpl.userEventsUC(), viewModelCImpl.removePlaceMenuDetailsCartUC(), viewModelCImpl.branchBusyUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 78: // com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsVM 
          // UserSettingsVM mixes ClearAllCartUC over PlacesCarts, logout over IUserRepository, the
          // home-package user info, the guest check, and affiliate sharing over the settings
          // repository.
          return (T) new UserSettingsVM(viewModelCImpl.clearAllCartUC(), viewModelCImpl.logoutUC(), viewModelCImpl.getUserInfoUC2(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.affiliateCodeShareUC(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 79: // com.dorverel.presentation.user_ui.presentation.wallet.UserWalletViewModel 
          // The CheckNetworkUC here holds a new ConnectivityObserver. The rest read the user
          // wallet repository and IUserRepository, except phone verify, which reads a fresh
          // UserRepository.
          return (T) new UserWalletViewModel(viewModelCImpl.getWalletAccountUC(), viewModelCImpl.getWalletLogsUC(), viewModelCImpl.useOfferUC(), viewModelCImpl.isUserGuestUC(), viewModelCImpl.checkNetworkUC(), viewModelCImpl.isUserPhoneVerifyUC(), viewModelCImpl.savedStateHandle);

          case 80: // com.dorverel.presentation.merchant_ui.presentation.wallet.WalletVM 
          // The places list again comes from the wallet repository, alongside the account, banks
          // and transaction use cases.
          return (T) new WalletVM(viewModelCImpl.getMerchantWalletAccountUC(), viewModelCImpl.getMyPlacesIdAndTitleUC(), viewModelCImpl.getWalletBanksUC(), viewModelCImpl.getTransactionsUC(), viewModelCImpl.getOrderTransactionDetailsUC(), viewModelCImpl.savedStateHandle);

          case 81: // com.dorverel.presentation.user_ui.presentation.wallet.WalletVM 
          // The user_ui WalletVM takes no handle. Its wallet use cases match those of
          // UserWalletViewModel in case 79, each a separate instance.
          return (T) new com.dorverel.presentation.user_ui.presentation.wallet.WalletVM(viewModelCImpl.userUseCase(), viewModelCImpl.getWalletAccountUC(), viewModelCImpl.getWalletLogsUC(), viewModelCImpl.useOfferUC(), viewModelCImpl.isUserPhoneVerifyUC(), viewModelCImpl.isUserGuestUC());

          case 82: // com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenVM 
          // Wallet QR first, then exchange QR, the reverse of case 66.
          return (T) new WriteCouponScreenVM(viewModelCImpl.walletQrCodeUC(), viewModelCImpl.exchangeQrcodeUC(), viewModelCImpl.useGiftUC(), viewModelCImpl.savedStateHandle);

          // Reached only by an id outside 0 to 82.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by ActivityCImpl in both getHiltInternalFactoryFactory and
   * getViewModelComponentBuilder, new each time and carrying only the singleton and retained
   * components. Both the handle and the lifecycle must be set before build().
   */
  private static final class ViewModelCBuilder implements DorverelApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Mutable and per builder, so calling savedStateHandle() again before build() replaces the
     * earlier handle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected at once with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DorverelApplication_HiltComponents.ViewModelC build() {
      // The requirements are checked in this order, so a builder missing both reports
      // SavedStateHandle first, via IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // ViewModelCImpl receives no activity component at all, only the singleton and retained
      // ones.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a View hosted directly by an activity. Like the fragment-hosted view component,
   * it declares no bindings or inject methods and only holds its three ancestors.
   */
  private static final class ViewCImpl extends DorverelApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Obtained from ActivityCImpl.viewComponentBuilder() with the activity chain already set, so
   * only the View remains to supply.
   */
  private static final class ViewCBuilder implements DorverelApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View is rejected at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DorverelApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. The providers below are created once, inside initialize(), and
   * then read through get() by the factory methods further down.
   *
   * Singleton-scoped bindings live here. Each interface binding is cached through DoubleCheck, so
   * repeated requests return the same object for the component's lifetime.
   *
   * App-wide component. Every binding that services, workers and fragments share is reached
   * through the Provider fields declared here.
   */
  private static final class SingletonCImpl extends DorverelApplication_HiltComponents.SingletonC {
    /**
     * Source of both Context and Application for every binding. The case bodies call
     * ApplicationContextModule_ProvideContextFactory or
     * ApplicationContextModule_ProvideApplicationFactory on it each time instead of keeping the
     * result in a provider field.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-alias so this component is referred to by the same name here as in the child components
     * that hold it.
     *
     * This reference is handed to SwitchingProvider and to child components, so all of them
     * resolve dependencies against this one instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * Cached from singleton case 7, which wraps case 8's SharedPreferences.
     * sharedPreferenceManager() wraps this one object in a new SharedPreferenceManager on every
     * call, so all managers in the graph share one data source.
     */
    private Provider<ISharedPreferencesDataSource> provideISharedPreferencesDataSourceProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Moshi> provideMoshiProvider;

    /**
     * One cached Retrofit serves UserService (case 4), MerchantService (case 12) and
     * EmployeeService (case 31), so the three services share the same OkHttpClient, interceptors
     * and Moshi.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * The cached MerchantService of singleton case 12. The merchant repositories of cases 11, 13,
     * 14, 21, 27, 32, 35, 36, 37 and 40 all read it.
     */
    private Provider<MerchantService> provideMerchantServiceProvider;

    /**
     * Despite its name, this field supplies IPlacesCarts. The provider for IMerchantAuthRepository
     * is bindMerchantAuthRepositoryProvider2.
     *
     * Despite its name, this field holds the IPlacesCarts binding (id 23). The
     * IMerchantAuthRepository binding is kept in bindMerchantAuthRepositoryProvider2.
     */
    private Provider<IPlacesCarts> bindMerchantAuthRepositoryProvider;

    /**
     * The cached UserService of singleton case 4. Most user repositories read it, and
     * userUseCase() in the view-model component also takes it directly.
     */
    private Provider<UserService> provideUserServiceProvider;

    /**
     * One cached reference from singleton case 18. realtimeDatabase() wraps it in a new
     * RealtimeDatabase for each repository that asks.
     */
    private Provider<DatabaseReference> provideRealTimeDBReferenceProvider;

    /**
     * Raw SwitchingProvider for id 22, with no caching of its own; bindUserRepositoryProvider is
     * the DoubleCheck around it. The same pairing holds for each concrete-typed repository field
     * below. Reading one of these raw fields directly would build a new repository on every get().
     */
    private Provider<UserRepository> userRepositoryProvider;

    private Provider<IUserRepository> bindUserRepositoryProvider;

    /**
     * The DoubleCheck wrapper around defaultLocationTrackerProvider. A single
     * DefaultLocationTracker (singleton case 16) is thus shared by every repository and use case
     * that takes an ILocationTracker.
     */
    private Provider<ILocationTracker> bindLocationTrackerProvider;

    private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

    private Provider<Geocoder> provideGeocoderProvider;

    private Provider<DefaultLocationTracker> defaultLocationTrackerProvider;

    private Provider<UserCategoriesRepository> userCategoriesRepositoryProvider;

    private Provider<IUserCategoriesRepository> bindUserCategoryRepositoryProvider;

    private Provider<MerchantAuthRepository> merchantAuthRepositoryProvider;

    private Provider<IMerchantHomeRepository> bindMerchantHomeRepositoryProvider;

    private Provider<MerchantHomeRepository> merchantHomeRepositoryProvider;

    /**
     * The "2" separates this field from bindMerchantAuthRepositoryProvider, which is typed for
     * IPlacesCarts.
     *
     * This holds the IMerchantAuthRepository binding (id 27). The "2" suffix only keeps it apart
     * from the IPlacesCarts field above.
     */
    private Provider<IMerchantAuthRepository> bindMerchantAuthRepositoryProvider2;

    private Provider<PlacesCarts> placesCartsProvider;

    private Provider<IPlaceFormRepository> bindPlaceFormRepositoryProvider;

    private Provider<PlaceFormRepository> placeFormRepositoryProvider;

    private Provider<IMerchantOfferFormRepository> bindMerchantOfferFormRepositoryProvider;

    private Provider<MerchantOfferFormRepository> merchantOfferFormRepositoryProvider;

    private Provider<IPlaceStatisticsRepository> bindPlaceStatisticsRepositoryProvider;

    private Provider<PlaceStatisticsRepository> placeStatisticsRepositoryProvider;

    private Provider<IPushLocalNotificationRepository> bindPushLocalNotificationRepositoryProvider;

    private Provider<PushLocalNotificationRepository> pushLocalNotificationRepositoryProvider;

    private Provider<IMerchantSignUpEditAccountRepository> bindMerchantSignUpEditAccountRepositoryProvider;

    private Provider<MerchantSignUpEditAccountRepository> merchantSignUpEditAccountRepositoryProvider;

    private Provider<IWalletRepository> bindWalletRepositoryProvider;

    private Provider<WalletRepository> walletRepositoryProvider;

    private Provider<IDeliverySettingsRepository> bindDeliverySettingsRepositoryProvider;

    private Provider<DeliverySettingsRepository> deliverySettingsRepositoryProvider;

    private Provider<IMerchantNotificationsRepository> bindMerchantNotificationsRepositoryProvider;

    private Provider<MerchantNotificationsRepository> merchantNotificationsRepositoryProvider;

    private Provider<IEmployeeAuthRepository> bindEmployeeAuthRepositoryProvider;

    /**
     * The cached EmployeeService of singleton case 31. The employee repositories of cases 30, 34,
     * 38, 41, 44 and 47 read it, and so does employeeUseCase().
     */
    private Provider<EmployeeService> provideEmployeeServiceProvider;

    private Provider<EmployeeAuthRepository> employeeAuthRepositoryProvider;

    private Provider<IMerchantOffersRepository> bindMerchantOffersRepositoryProvider;

    private Provider<MerchantOffersRepository> merchantOffersRepositoryProvider;

    private Provider<IExchangeCouponRepository> bindExchangeCouponRepositoryProvider;

    private Provider<ExchangeCouponRepository> exchangeCouponRepositoryProvider;

    private Provider<IMerchantDetailsRepository> bindMerchantDetailsRepositoryProvider;

    private Provider<MerchantDetailsRepository> merchantDetailsRepositoryProvider;

    private Provider<IEmployeeNotificationsRepository> bindEmployeeNotificationsRepositoryProvider;

    private Provider<EmployeeNotificationsRepository> employeeNotificationsRepositoryProvider;

    private Provider<IEmployeeProductAvailabilityRepo> bindEmployeeProductAvailabilityRepoProvider;

    private Provider<EmployeeProductAvailabilityRepo> employeeProductAvailabilityRepoProvider;

    private Provider<PartnersRepository> partnersRepositoryProvider;

    private Provider<IUserLoginRepository> bindUserLoginRepositoryProvider;

    /**
     * SharedPreferences from singleton case 8, obtained with the application Context. Only case 7
     * reads it, wrapping it as the data source.
     */
    private Provider<SharedPreferences> provideEncryptedSharedPreferencesProvider;

    private Provider<UserLoginRepository> userLoginRepositoryProvider;

    private Provider<IUserBannersRepository> bindUserBannersRepositoryProvider;

    private Provider<UserBannersRepository> userBannersRepositoryProvider;

    private Provider<IUserHomeRepository> bindUserHomeRepositoryProvider;

    private Provider<UserHomeRepository> userHomeRepositoryProvider;

    private Provider<IDiscountsRepository> bindDiscountsRepositoryRepositoryProvider;

    private Provider<DiscountsRepository> discountsRepositoryProvider;

    private Provider<IEmployeeHomeRepository> bindEmployeeHomeRepositoryProvider;

    private Provider<EmployeeHomeRepository> employeeHomeRepositoryProvider;

    private Provider<IUserEventsRepository> bindUserEventRepositoryProvider;

    private Provider<UserEventsRepository> userEventsRepositoryProvider;

    private Provider<IUserCartRepository> bindUserCartRepositoryProvider;

    private Provider<UserCartRepository> userCartRepositoryProvider;

    private Provider<IUserOrdersRepository> bindUserOrdersRepositoryProvider;

    private Provider<UserOrdersRepository> userOrdersRepositoryProvider;

    private Provider<IUserFavouriteRepository> bindFavouriteRepositoryProvider;

    private Provider<UserFavouriteRepository> userFavouriteRepositoryProvider;

    private Provider<IPrepareOrderRepository> bindPrepareOrderRepositoryProvider;

    private Provider<IGetNearestPlaceRepository> bindGetNearestPlaceRepositoryProvider;

    private Provider<GetNearestPlaceRepository> getNearestPlaceRepositoryProvider;

    private Provider<PrepareOrderRepository> prepareOrderRepositoryProvider;

    private Provider<IUserNotificationsRepository> bindNotificationsRepositoryProvider;

    /**
     * Has no raw provider field beside it, and only ServiceCImpl reads it.
     */
    private Provider<MediaPlayerHelper> mediaPlayerHelperProvider;

    private Provider<UserNotificationsRepository> userNotificationsRepositoryProvider;

    private Provider<IUserWalletRepository> bindUserWalletRepositoryProvider;

    private Provider<UserWalletRepository> userWalletRepositoryProvider;

    private Provider<IUserCashbackRepository> bindUserCashbackRepositoryProvider;

    private Provider<UserCashbackRepository> userCashbackRepositoryProvider;

    private Provider<IUserSettingsRepository> bindUserSettingsRepositoryProvider;

    private Provider<UserSettingsRepository> userSettingsRepositoryProvider;

    private Provider<IPartnersRepository> bindPartnersRepositoryProvider;

    private Provider<IPlaceDetailsRepository> bindUserPlaceDetailsRepositoryProvider;

    private Provider<PlaceDetailsRepository> placeDetailsRepositoryProvider;

    /**
     * The only binding cached with SingleCheck. SingleCheck memoizes without locking, so
     * concurrent first calls could each build a factory. The factory holds no state beyond its
     * link back to the component, so any copy behaves the same.
     */
    private Provider<LocationWorker_AssistedFactory> locationWorker_AssistedFactoryProvider;

    /**
     * PlacesClient from singleton case 33. Only LocationPickerScreenVM, case 36 of the view-model
     * switch, receives it.
     */
    private Provider<PlacesClient> providePlacesClientProvider;

    /**
     * The module is stored before initialize runs. initialize only creates provider objects and
     * never calls get(), so no binding is built during construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * A new use case on each call, over the cached PushLocalNotificationRepository.
     * LocationWorker's factory is the only caller.
     */
    private PushNotificationWithImageAndPendingIntentUC pushNotificationWithImageAndPendingIntentUC(
        ) {
      return new PushNotificationWithImageAndPendingIntentUC(bindPushLocalNotificationRepositoryProvider.get());
    }

    /**
     * Unscoped: every call returns a new SharedPreferenceManager, but each one wraps the cached
     * data source from case 7. The first call therefore also triggers building case 8's
     * SharedPreferences.
     */
    private SharedPreferenceManager sharedPreferenceManager() {
      return new SharedPreferenceManager(provideISharedPreferencesDataSourceProvider.get());
    }

    /**
     * Called only from singleton case 6 when the OkHttpClient is first built. Because that client
     * is cached, exactly one AuthInterceptor serves the whole component.
     */
    private AuthInterceptor authInterceptor() {
      return new AuthInterceptor(sharedPreferenceManager());
    }

    /**
     * New on each call, over the cached nearest-place repository. Only LocationWorker's factory
     * uses it.
     */
    private GetNearestPlaceUC getNearestPlaceUC() {
      return new GetNearestPlaceUC(bindGetNearestPlaceRepositoryProvider.get());
    }

    /**
     * The single key must equal LocationWorker's fully qualified class name, which
     * HiltWorkerFactory matches against the worker class name it is asked to create. A moved or
     * renamed worker class would no longer match. The (Provider) cast drops the type argument so
     * the typed provider fits the wildcard value type.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.dorverel.app.LocationWorker", (Provider) locationWorker_AssistedFactoryProvider);
    }

    /**
     * Builds a new HiltWorkerFactory over that one-entry map on each call.
     * injectDorverelApplication2 is its only caller.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Also unscoped: each call returns a new RealtimeDatabase around the single cached
     * DatabaseReference of case 18.
     */
    private RealtimeDatabase realtimeDatabase() {
      return new RealtimeDatabase(provideRealTimeDBReferenceProvider.get());
    }

    /**
     * Same constructor arguments as singleton case 22, but uncached. Each call yields a separate
     * UserRepository, and isUserPhoneVerifyUC is the caller.
     */
    private UserRepository userRepository() {
      return new UserRepository(provideUserServiceProvider.get(), realtimeDatabase(), sharedPreferenceManager(), bindLocationTrackerProvider.get());
    }

    /**
     * Same arguments as singleton case 48, but uncached. The places-by-category and category
     * search use cases get separate instances from here.
     */
    private UserCategoriesRepository userCategoriesRepository() {
      return new UserCategoriesRepository(provideUserServiceProvider.get(), bindLocationTrackerProvider.get());
    }

    /**
     * A new ConnectivityObserver on every call, taking the application Context. checkNetworkUC in
     * the view-model component and the NotificationAlertService injection call it.
     */
    private ConnectivityObserver connectivityObserver() {
      return new ConnectivityObserver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Passes the concrete observer through NetworkObserverModule to obtain the
     * IConnectivityObserver interface. Like its input, the result is not cached.
     */
    private IConnectivityObserver iConnectivityObserver() {
      return NetworkObserverModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(connectivityObserver());
    }

    /**
     * Statement order here does not matter, because each SwitchingProvider reads sibling fields
     * only at get() time, after all of them are set. Statements of the form bindX =
     * DoubleCheck.provider((Provider) (x = new SwitchingProvider(...))) store the raw provider in
     * the concrete-typed field and its cached wrapper in the interface-typed field at once. The
     * raw cast is what lets a Provider of the class sit in a field typed for its interface.
     */
    @SuppressWarnings("rawtypes")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.bindPushLocalNotificationRepositoryProvider = DoubleCheck.provider((Provider) (this.pushLocalNotificationRepositoryProvider = new SwitchingProvider(singletonCImpl, 2)));
      this.provideEncryptedSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      this.provideISharedPreferencesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      // Worked example of the first provideUserServiceProvider.get(). Case 4 asks for Retrofit
      // (case 5), which asks for OkHttpClient (case 6). Case 6 calls authInterceptor(), which
      // builds a SharedPreferenceManager over case 7, which needs case 8's SharedPreferences; case
      // 6 then takes the logging interceptor (case 9). Case 5 finally takes Moshi (case 10). All
      // of these are cached, so a later MerchantService request (case 12) reuses the same
      // Retrofit.
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      this.bindGetNearestPlaceRepositoryProvider = DoubleCheck.provider((Provider) (this.getNearestPlaceRepositoryProvider = new SwitchingProvider(singletonCImpl, 3)));
      // SingleCheck rather than DoubleCheck for the worker factory; see the field.
      this.locationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      this.provideMerchantServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      this.bindMerchantSignUpEditAccountRepositoryProvider = DoubleCheck.provider((Provider) (this.merchantSignUpEditAccountRepositoryProvider = new SwitchingProvider(singletonCImpl, 11)));
      this.bindWalletRepositoryProvider = DoubleCheck.provider((Provider) (this.walletRepositoryProvider = new SwitchingProvider(singletonCImpl, 13)));
      this.bindDeliverySettingsRepositoryProvider = DoubleCheck.provider((Provider) (this.deliverySettingsRepositoryProvider = new SwitchingProvider(singletonCImpl, 14)));
      this.provideGeocoderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.bindLocationTrackerProvider = DoubleCheck.provider((Provider) (this.defaultLocationTrackerProvider = new SwitchingProvider(singletonCImpl, 16)));
      this.provideRealTimeDBReferenceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      this.bindUserPlaceDetailsRepositoryProvider = DoubleCheck.provider((Provider) (this.placeDetailsRepositoryProvider = new SwitchingProvider(singletonCImpl, 15)));
      this.bindUserLoginRepositoryProvider = DoubleCheck.provider((Provider) (this.userLoginRepositoryProvider = new SwitchingProvider(singletonCImpl, 19)));
      this.bindUserBannersRepositoryProvider = DoubleCheck.provider((Provider) (this.userBannersRepositoryProvider = new SwitchingProvider(singletonCImpl, 20)));
      this.bindPlaceStatisticsRepositoryProvider = DoubleCheck.provider((Provider) (this.placeStatisticsRepositoryProvider = new SwitchingProvider(singletonCImpl, 21)));
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) (this.userRepositoryProvider = new SwitchingProvider(singletonCImpl, 22)));
      // PlacesCarts needs no dependencies. Because this wrapper caches it, every cart use case and
      // UserOrdersRepository (case 28) receive the same instance.
      this.bindMerchantAuthRepositoryProvider = DoubleCheck.provider((Provider) (this.placesCartsProvider = new SwitchingProvider(singletonCImpl, 23)));
      this.bindUserEventRepositoryProvider = DoubleCheck.provider((Provider) (this.userEventsRepositoryProvider = new SwitchingProvider(singletonCImpl, 24)));
      this.bindUserCartRepositoryProvider = DoubleCheck.provider((Provider) (this.userCartRepositoryProvider = new SwitchingProvider(singletonCImpl, 25)));
      this.bindUserCashbackRepositoryProvider = DoubleCheck.provider((Provider) (this.userCashbackRepositoryProvider = new SwitchingProvider(singletonCImpl, 26)));
      this.bindMerchantAuthRepositoryProvider2 = DoubleCheck.provider((Provider) (this.merchantAuthRepositoryProvider = new SwitchingProvider(singletonCImpl, 27)));
      this.bindUserOrdersRepositoryProvider = DoubleCheck.provider((Provider) (this.userOrdersRepositoryProvider = new SwitchingProvider(singletonCImpl, 28)));
      this.bindUserSettingsRepositoryProvider = DoubleCheck.provider((Provider) (this.userSettingsRepositoryProvider = new SwitchingProvider(singletonCImpl, 29)));
      this.provideEmployeeServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      this.bindExchangeCouponRepositoryProvider = DoubleCheck.provider((Provider) (this.exchangeCouponRepositoryProvider = new SwitchingProvider(singletonCImpl, 30)));
      this.bindMerchantHomeRepositoryProvider = DoubleCheck.provider((Provider) (this.merchantHomeRepositoryProvider = new SwitchingProvider(singletonCImpl, 32)));
      this.providePlacesClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      this.bindEmployeeAuthRepositoryProvider = DoubleCheck.provider((Provider) (this.employeeAuthRepositoryProvider = new SwitchingProvider(singletonCImpl, 34)));
      this.bindMerchantNotificationsRepositoryProvider = DoubleCheck.provider((Provider) (this.merchantNotificationsRepositoryProvider = new SwitchingProvider(singletonCImpl, 35)));
      this.bindMerchantOfferFormRepositoryProvider = DoubleCheck.provider((Provider) (this.merchantOfferFormRepositoryProvider = new SwitchingProvider(singletonCImpl, 36)));
      this.bindMerchantOffersRepositoryProvider = DoubleCheck.provider((Provider) (this.merchantOffersRepositoryProvider = new SwitchingProvider(singletonCImpl, 37)));
      this.bindEmployeeHomeRepositoryProvider = DoubleCheck.provider((Provider) (this.employeeHomeRepositoryProvider = new SwitchingProvider(singletonCImpl, 38)));
      this.bindPartnersRepositoryProvider = DoubleCheck.provider((Provider) (this.partnersRepositoryProvider = new SwitchingProvider(singletonCImpl, 39)));
      this.bindPlaceFormRepositoryProvider = DoubleCheck.provider((Provider) (this.placeFormRepositoryProvider = new SwitchingProvider(singletonCImpl, 40)));
      this.bindEmployeeNotificationsRepositoryProvider = DoubleCheck.provider((Provider) (this.employeeNotificationsRepositoryProvider = new SwitchingProvider(singletonCImpl, 41)));
      this.bindPrepareOrderRepositoryProvider = DoubleCheck.provider((Provider) (this.prepareOrderRepositoryProvider = new SwitchingProvider(singletonCImpl, 42)));
      this.bindFavouriteRepositoryProvider = DoubleCheck.provider((Provider) (this.userFavouriteRepositoryProvider = new SwitchingProvider(singletonCImpl, 43)));
      this.bindEmployeeProductAvailabilityRepoProvider = DoubleCheck.provider((Provider) (this.employeeProductAvailabilityRepoProvider = new SwitchingProvider(singletonCImpl, 44)));
      this.bindUserHomeRepositoryProvider = DoubleCheck.provider((Provider) (this.userHomeRepositoryProvider = new SwitchingProvider(singletonCImpl, 45)));
      this.bindDiscountsRepositoryRepositoryProvider = DoubleCheck.provider((Provider) (this.discountsRepositoryProvider = new SwitchingProvider(singletonCImpl, 46)));
      this.bindMerchantDetailsRepositoryProvider = DoubleCheck.provider((Provider) (this.merchantDetailsRepositoryProvider = new SwitchingProvider(singletonCImpl, 47)));
      this.bindUserCategoryRepositoryProvider = DoubleCheck.provider((Provider) (this.userCategoriesRepositoryProvider = new SwitchingProvider(singletonCImpl, 48)));
      this.bindNotificationsRepositoryProvider = DoubleCheck.provider((Provider) (this.userNotificationsRepositoryProvider = new SwitchingProvider(singletonCImpl, 49)));
      this.bindUserWalletRepositoryProvider = DoubleCheck.provider((Provider) (this.userWalletRepositoryProvider = new SwitchingProvider(singletonCImpl, 50)));
      // The one DoubleCheck here with no raw-field partner. Only the service component reads it.
      this.mediaPlayerHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
    }

    /**
     * Delegates to the private method, which sets the application's members.
     */
    @Override
    public void injectDorverelApplication(DorverelApplication dorverelApplication) {
      injectDorverelApplication2(dorverelApplication);
    }

    /**
     * Returns an empty set on each call, so no binding contributes a value to this flag set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder bound to this singleton; the caller supplies the
     * SavedStateHandleHolder.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get a builder straight from the singleton, with no retained or activity component
     * in between.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Only the worker factory is injected into the application here. The instance is returned
     * unchanged so the call can be chained, though injectDorverelApplication ignores the return
     * value.
     */
    private DorverelApplication injectDorverelApplication2(DorverelApplication instance) {
      // Sets only the worker factory field on the application, with a new HiltWorkerFactory built
      // for the call.
      DorverelApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * One provider class serves every binding in this component, and the id picks which binding to
     * build. The back-reference lets a built object pull its own dependencies from the same
     * component, so those dependencies are the shared cached instances.
     */
    // Creates the singleton dependency selected by its id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * This is the binding selector. initialize() assigns values 0 through 51, each exactly once.
       * Reusing an id for two fields would make both fields build the same binding.
       *
       * Selects the case in get(). Only 0 to 51 are handled. Any other value is not rejected here;
       * it throws AssertionError the first time get() is called.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // LocationWorker_AssistedFactory
          // Returns a new anonymous LocationWorker_AssistedFactory. Its create method pulls
          // dependencies at call time, so every LocationWorker gets the cached
          // FusedLocationProviderClient but a new notification use case and a new
          // GetNearestPlaceUC, both over cached repositories.
          return (T) new LocationWorker_AssistedFactory() {
            @Override
            public LocationWorker create(Context appContext, WorkerParameters workerParams) {
              return new LocationWorker(appContext, workerParams, singletonCImpl.provideFusedLocationProviderClientProvider.get(), singletonCImpl.pushNotificationWithImageAndPendingIntentUC(), singletonCImpl.getNearestPlaceUC());
            }
          };

          case 1: // com.google.android.gms.location.FusedLocationProviderClient 
          // Built once from the application Context, then shared by DefaultLocationTracker,
          // LocationWorker and LocationPickerScreenVM.
          return (T) LocationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.dorverel.data.repo.notification.PushLocalNotificationRepository 
          // Built from the Application. It is cached and shared by the local-notification use
          // cases in the view-model component and the worker.
          return (T) new PushLocalNotificationRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // com.dorverel.data.repo.user.GetNearestPlaceRepository 
          // Needs the cached UserService and a new SharedPreferenceManager, so asking for it
          // triggers the whole network chain if that has not run yet.
          return (T) new GetNearestPlaceRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 4: // com.dorverel.data.remote.service.UserService 
          // The first call here is what builds Retrofit, OkHttpClient, the interceptors and Moshi,
          // since UserService comes from that shared Retrofit.
          return (T) NetworkModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.provideRetrofitProvider.get());

          case 5: // retrofit2.Retrofit 
          // Retrofit takes the application Context as well as the client and Moshi, both read from
          // their cached providers.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideMoshiProvider.get());

          case 6: // okhttp3.OkHttpClient 
          // The OkHttpClient receives the single AuthInterceptor made here, so that interceptor's
          // SharedPreferenceManager stays fixed for the client's life. It also gets the cached
          // logging interceptor.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.authInterceptor(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 7: // ISharedPreferencesDataSource
          // Case 7 depends on case 8, so asking for the data source first builds the
          // SharedPreferences from the application Context.
          return (T) SharedPreferencesModule_ProvideISharedPreferencesDataSourceFactory.provideISharedPreferencesDataSource(singletonCImpl.provideEncryptedSharedPreferencesProvider.get());

          case 8: // android.content.SharedPreferences 
          return (T) SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory.provideEncryptedSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // okhttp3.logging.HttpLoggingInterceptor 
          // The logging interceptor and Moshi (next case) take no inputs.
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 10: // com.squareup.moshi.Moshi 
          return (T) NetworkModule_ProvideMoshiFactory.provideMoshi();

          case 11: // com.dorverel.data.repo.merchant.MerchantSignUpEditAccountRepository 
          // The merchant sign-up/edit repository needs MerchantService and a new
          // SharedPreferenceManager.
          return (T) new MerchantSignUpEditAccountRepository(singletonCImpl.provideMerchantServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 12: // com.dorverel.data.remote.service.MerchantService 
          // MerchantService comes from the same cached Retrofit as UserService and
          // EmployeeService.
          return (T) NetworkModule_ProvideMerchantServiceFactory.provideMerchantService(singletonCImpl.provideRetrofitProvider.get());

          case 13: // com.dorverel.data.repo.merchant.WalletRepository 
          // The wallet and delivery settings repositories (this case and the next) take only
          // MerchantService.
          return (T) new WalletRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 14: // com.dorverel.data.repo.merchant.DeliverySettingsRepository 
          return (T) new DeliverySettingsRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 15: // com.dorverel.data.repo.user.PlaceDetailsRepository 
          // PlaceDetailsRepository needs four inputs. Its location tracker request may in turn
          // build FusedLocationProviderClient and Geocoder if nothing has asked for them yet.
          return (T) new PlaceDetailsRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get(), singletonCImpl.realtimeDatabase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 16: // com.dorverel.data.location.DefaultLocationTracker
          // Combines the cached client and Geocoder with the Application.
          // bindLocationTrackerProvider is the cache that wraps it.
          return (T) new DefaultLocationTracker(singletonCImpl.provideFusedLocationProviderClientProvider.get(), singletonCImpl.provideGeocoderProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 17: // android.location.Geocoder 
          // Geocoder from the application Context, cached and shared with LocationPickerScreenVM.
          return (T) LocationModule_ProvideGeocoderFactory.provideGeocoder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // realtime database reference
          // Takes no arguments. realtimeDatabase() wraps the cached reference anew for each
          // repository that needs it.
          return (T) FirebaseModule_ProvideRealTimeDBReferenceFactory.provideRealTimeDBReference();

          case 19: // com.dorverel.data.repo.user.UserLoginRepository 
          // The login repository needs UserService, a new SharedPreferenceManager and the location
          // tracker.
          return (T) new UserLoginRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.sharedPreferenceManager(), singletonCImpl.bindLocationTrackerProvider.get());

          case 20: // com.dorverel.data.repo.user.UserBannersRepository 
          // Banners repository: UserService and the location tracker.
          return (T) new UserBannersRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 21: // com.dorverel.data.repo.merchant.PlaceStatisticsRepository 
          // Statistics repository: MerchantService only.
          return (T) new PlaceStatisticsRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 22: // com.dorverel.data.repo.user.UserRepository 
          // Same constructor arguments as userRepository(). This instance is cached by
          // bindUserRepositoryProvider, while userRepository() builds a new one on each call.
          return (T) new UserRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.realtimeDatabase(), singletonCImpl.sharedPreferenceManager(), singletonCImpl.bindLocationTrackerProvider.get());

          case 23: // com.dorverel.data.local.objects.PlacesCarts 
          // PlacesCarts has no dependencies. Its DoubleCheck wrapper is stored in the field named
          // bindMerchantAuthRepositoryProvider, typed IPlacesCarts.
          return (T) new PlacesCarts();

          case 24: // com.dorverel.data.repo.user.UserEventsRepository 
          // The events repository is built from the Application alone.
          return (T) new UserEventsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 25: // com.dorverel.data.repo.user.UserCartRepository 
          // UserCartRepository takes only UserService and holds no reference to PlacesCarts.
          return (T) new UserCartRepository(singletonCImpl.provideUserServiceProvider.get());

          case 26: // com.dorverel.data.repo.user.UserCashbackRepository 
          // Cashback repository: UserService and the location tracker.
          return (T) new UserCashbackRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 27: // com.dorverel.data.repo.merchant.MerchantAuthRepository 
          // Reached through bindMerchantAuthRepositoryProvider2.
          return (T) new MerchantAuthRepository(singletonCImpl.provideMerchantServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 28: // com.dorverel.data.repo.user.UserOrdersRepository 
          // Reads bindMerchantAuthRepositoryProvider, which yields the shared PlacesCarts, so the
          // orders repository and the cart use cases hold the same cart object.
          return (T) new UserOrdersRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindMerchantAuthRepositoryProvider.get());

          case 29: // com.dorverel.data.repo.user.UserSettingsRepository 
          // Settings repository: UserService and the location tracker.
          return (T) new UserSettingsRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 30: // com.dorverel.data.repo.emplyee.ExchangeCouponRepository 
          // Reads EmployeeService (case 31), and requesting this repository builds that service
          // first if needed.
          return (T) new ExchangeCouponRepository(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 31: // com.dorverel.data.remote.service.EmployeeService 
          // EmployeeService comes from the shared Retrofit.
          return (T) NetworkModule_ProvideEmployeeServiceFactory.provideEmployeeService(singletonCImpl.provideRetrofitProvider.get());

          case 32: // com.dorverel.data.repo.merchant.MerchantHomeRepository 
          // Merchant home repository: MerchantService only.
          return (T) new MerchantHomeRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 33: // PlacesClient
          // PlacesClient from the application Context.
          return (T) LocationModule_ProvidePlacesClientFactory.providePlacesClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // com.dorverel.data.repo.emplyee.EmployeeAuthRepository 
          // EmployeeAuthRepository needs EmployeeService and a new SharedPreferenceManager.
          return (T) new EmployeeAuthRepository(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 35: // com.dorverel.data.repo.merchant.MerchantNotificationsRepository 
          // The merchant notifications, offer form and offers repositories (this case and the next
          // two) each take only MerchantService.
          return (T) new MerchantNotificationsRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 36: // com.dorverel.data.repo.merchant.MerchantOfferFormRepository 
          return (T) new MerchantOfferFormRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 37: // com.dorverel.data.repo.merchant.MerchantOffersRepository 
          return (T) new MerchantOffersRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 38: // com.dorverel.data.repo.emplyee.EmployeeHomeRepository 
          // Combines EmployeeService, a new SharedPreferenceManager and a new RealtimeDatabase
          // wrapper over the cached reference.
          return (T) new EmployeeHomeRepository(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager(), singletonCImpl.realtimeDatabase());

          case 39: // com.dorverel.data.repo.user.PartnersRepository 
          // Partners repository: UserService and the location tracker.
          return (T) new PartnersRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 40: // com.dorverel.data.repo.merchant.PlaceFormRepository 
          // Place form repository: MerchantService only.
          return (T) new PlaceFormRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 41: // com.dorverel.data.repo.emplyee.EmployeeNotificationsRepository 
          // Employee notifications repository: EmployeeService and a new SharedPreferenceManager.
          return (T) new EmployeeNotificationsRepository(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 42: // com.dorverel.data.repo.user.PrepareOrderRepository 
          // Prepare-order repository: UserService and the location tracker.
          return (T) new PrepareOrderRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 43: // com.dorverel.data.repo.user.UserFavouriteRepository 
          // Favourites repository: UserService only.
          return (T) new UserFavouriteRepository(singletonCImpl.provideUserServiceProvider.get());

          case 44: // com.dorverel.data.repo.emplyee.EmployeeProductAvailabilityRepo 
          // Product availability repository: EmployeeService and a new SharedPreferenceManager.
          return (T) new EmployeeProductAvailabilityRepo(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 45: // com.dorverel.data.repo.user.UserHomeRepository 
          // UserHomeRepository needs UserService, a new SharedPreferenceManager, the location
          // tracker and the Application.
          return (T) new UserHomeRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.sharedPreferenceManager(), singletonCImpl.bindLocationTrackerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 46: // com.dorverel.data.repo.user.DiscountsRepository 
          // Discounts repository: UserService and the location tracker.
          return (T) new DiscountsRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 47: // com.dorverel.data.repo.emplyee.MerchantDetailsRepository 
          // Needs EmployeeService, a new SharedPreferenceManager and the Application.
          return (T) new MerchantDetailsRepository(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 48: // com.dorverel.data.repo.user.UserCategoriesRepository 
          // Same arguments as userCategoriesRepository(); this one is cached and that one is not.
          return (T) new UserCategoriesRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 49: // com.dorverel.data.repo.user.UserNotificationsRepository 
          // The user notifications and user wallet repositories (this case and the next) take only
          // UserService.
          return (T) new UserNotificationsRepository(singletonCImpl.provideUserServiceProvider.get());

          case 50: // com.dorverel.data.repo.user.UserWalletRepository 
          return (T) new UserWalletRepository(singletonCImpl.provideUserServiceProvider.get());

          case 51: // MediaPlayerHelper
          // Built from the application Context, cached, and handed to NotificationAlertService.
          return (T) new MediaPlayerHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only by an id outside 0 to 51.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by SingletonCImpl.serviceComponentBuilder(). Only the Service instance must be
   * supplied before build().
   */
  private static final class ServiceCBuilder implements DorverelApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service is rejected at once with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DorverelApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder() with the activity chain in place, so only
   * the Fragment is left to supply.
   */
  private static final class FragmentCBuilder implements DorverelApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null Fragment is rejected at once with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DorverelApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment component. It hands out view builders and borrows the activity's view-model factory.
   */
  private static final class FragmentCImpl extends DorverelApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory factory. A fragment's Hilt view models are
      // therefore built from the same key set and a ViewModelCBuilder tied to the same retained
      // component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment ancestor of each new view builder.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Service component. It injects the two services and builds their use cases from singleton
   * repositories.
   */
  private static final class ServiceCImpl extends DorverelApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectNotificationAlertService(NotificationAlertService notificationAlertService) {
      // Delegates to the private method that sets the six members.
      injectNotificationAlertService2(notificationAlertService);
    }

    @Override
    public void injectNotificationMessagingService(
        NotificationMessagingService notificationMessagingService) {
      // Delegates to the private method that sets the preference manager.
      injectNotificationMessagingService2(notificationMessagingService);
    }

    /**
     * Sets six members. The three order use cases are new objects over the cached employee home
     * repository, the same repository PlaceHomeScreenVM uses. The ConnectivityObserver is new for
     * each injection, while MediaPlayerHelper is the cached singleton.
     */
    private NotificationAlertService injectNotificationAlertService2(
        NotificationAlertService instance) {
      NotificationAlertService_MembersInjector.injectGetUserTypeUC(instance, getUserTypeUC());
      NotificationAlertService_MembersInjector.injectGetCurrentOrdersUC(instance, getCurrentOrdersUC());
      NotificationAlertService_MembersInjector.injectGetPlaceCurrentOrdersCountUC(instance, getPlaceCurrentOrdersCountUC());
      NotificationAlertService_MembersInjector.injectGetPlaceCurrentOrderFirebaseUC(instance, getPlaceCurrentOrderFirebaseUC());
      NotificationAlertService_MembersInjector.injectConnectivityObserver(instance, singletonCImpl.connectivityObserver());
      NotificationAlertService_MembersInjector.injectMediaPlayerHelper(instance, singletonCImpl.mediaPlayerHelperProvider.get());
      return instance;
    }

    private NotificationMessagingService injectNotificationMessagingService2(
        NotificationMessagingService instance) {
      // Only a new SharedPreferenceManager is injected.
      NotificationMessagingService_MembersInjector.injectSharedPreferenceManager(instance, singletonCImpl.sharedPreferenceManager());
      return instance;
    }

    /**
     * GetUserTypeUC reads a SharedPreferenceManager directly. No other component in this class
     * constructs it.
     */
    private GetUserTypeUC getUserTypeUC() {
      return new GetUserTypeUC(singletonCImpl.sharedPreferenceManager());
    }

    /**
     * These three mirror the view-model component's methods of the same names: new use cases over
     * the same cached employee home repository.
     */
    private GetCurrentOrdersUC getCurrentOrdersUC() {
      return new GetCurrentOrdersUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }

    private GetPlaceCurrentOrdersCountUC getPlaceCurrentOrdersCountUC() {
      return new GetPlaceCurrentOrdersCountUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }

    private GetPlaceCurrentOrderFirebaseUC getPlaceCurrentOrderFirebaseUC() {
      return new GetPlaceCurrentOrderFirebaseUC(singletonCImpl.bindEmployeeHomeRepositoryProvider.get());
    }
  }

  /**
   * The only public way to create the graph. applicationContextModule is the single required
   * input.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // A null module is rejected at once with NullPointerException.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }
    /**
     * Throws IllegalStateException if applicationContextModule was never set. Otherwise each call
     * returns a new SingletonCImpl with its own providers, so two builds would share no cached
     * objects.
     */
    public DorverelApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Activity component. It produces the view-model factory and the fragment and view builders, and
   * injects MerchantHomeActivity.
   */
  private static final class ActivityCImpl extends DorverelApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The activity's ViewModel factory knows the keys of the Hilt view models and builds each one
     * in a new ViewModelC under the retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call makes a new key set and a new ViewModelCBuilder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Guava's ImmutableSet.of overload takes six named elements and then an array of the rest,
      // which is why the list switches to new String[]{...} at the seventh key: six plus 77 gives
      // the 83 keys. Duplicate keys would be dropped here without error, whereas
      // getHiltViewModelMap would throw on them. The set is rebuilt on every call.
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
      // A new builder on each call, parented on the retained component like the one inside the
      // factory.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down as the fragment's ancestor.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Passes this activity component down as the view's ancestor.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMerchantHomeActivity(MerchantHomeActivity merchantHomeActivity) {
      // Delegates to the private method that sets the preference manager.
      injectMerchantHomeActivity2(merchantHomeActivity);
    }

    /**
     * MerchantHomeActivity receives a new SharedPreferenceManager over the shared data source.
     */
    private MerchantHomeActivity injectMerchantHomeActivity2(MerchantHomeActivity instance) {
      MerchantHomeActivity_MembersInjector.injectSharedPreferenceManager(instance,
          singletonCImpl.sharedPreferenceManager());
      return instance;
    }

    /**
     * Empty body: this component sets no members on SplashActivity. The same holds for
     * UserActivity below.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectUserActivity(UserActivity userActivity) {
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder(). activity() must be called before
   * build().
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
      // A null Activity is rejected at once with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DorverelApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Collects the SavedStateHandleHolder of the activity whose retained state this component holds.
   */
  private static final class ActivityRetainedCBuilder implements DorverelApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected at once with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public DorverelApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() makes a new retained component over the same singleton.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Lives as long as an activity's retained state, across configuration changes. It builds the
   * activity components and holds the one ActivityRetainedLifecycle they share.
   */
  private static final class ActivityRetainedCImpl extends DorverelApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-cached, so getActivityRetainedLifecycle returns one lifecycle object for the
     * life of this retained component, and a new retained component gets a new one.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // Sets up the lifecycle provider without building the lifecycle, which waits for the first
      // get().
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The lifecycle is the only binding at this level, and its SwitchingProvider uses id 0.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call. Every activity component built from here shares this
      // retained component's lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Builds the lifecycle on the first call, and later calls return the same object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A SwitchingProvider with a single binding, so 0 is the only valid id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The lifecycle comes from Hilt's lifecycle module factory, which takes no arguments.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only by an id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

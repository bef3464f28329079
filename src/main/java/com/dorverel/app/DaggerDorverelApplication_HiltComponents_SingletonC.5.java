package com.dorverel.app;

import android.content.SharedPreferences;
import android.location.Geocoder;
import android.view.View;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.ListenableWorker;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.database.DatabaseReference;
import com.squareup.moshi.Moshi;
import com.dorverel.data.local.objects.PlacesCarts;
import com.dorverel.data.local.shared_preference.ISharedPreferencesDataSource;
import com.dorverel.data.local.shared_preference.SharedPreferenceManager;
import com.dorverel.data.location.DefaultLocationTracker;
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
import com.dorverel.di.NetworkObserverModule_ProvideNetworkConnectivityFactory;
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
import com.dorverel.domain.usecase.notification.PushNotificationWithImageAndPendingIntentUC;
import com.dorverel.domain.usecase.user_uc.get_nearest_place.GetNearestPlaceUC;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root of the app's dependency graph: the singleton component plus the builders and
 * implementations of the view-model and view scopes that hang off it.
 */
public final class DaggerDorverelApplication_HiltComponents_SingletonC {

  /**
   * Builds the view-model scope. Both savedStateHandle and viewModelLifecycle must be set before
   * build(); calling a setter again replaces the earlier value.
   */
  private static final class ViewModelCBuilder implements DorverelApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The parent components are fixed at construction, so each built scope shares them rather than
     * creating its own.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here with a NullPointerException, at the call that passed it rather
      // than later inside the view-model.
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
      // A setter that was never called makes build() throw IllegalStateException naming the
      // missing type. Both checks run before any component is created, so a half-configured scope
      // is never returned.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View-level scope. It keeps references to its singleton, activity-retained and activity
   * parents.
   */
  private static final class ViewCImpl extends DorverelApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-alias so code in this scope can refer to it by the same field name it uses for the
     * parent components.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builds the view scope. A View is required, and build() throws IllegalStateException if view()
   * was never called.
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
      // Null is rejected immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DorverelApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. The providers below are created once, inside initialize(), and
   * then read through get() by the factory methods further down.
   */
  private static final class SingletonCImpl extends DorverelApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-alias so this component is referred to by the same name here as in the child components
     * that hold it.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<ISharedPreferencesDataSource> provideISharedPreferencesDataSourceProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<MerchantService> provideMerchantServiceProvider;

    /**
     * Despite its name, this field supplies IPlacesCarts. The provider for IMerchantAuthRepository
     * is bindMerchantAuthRepositoryProvider2.
     */
    private Provider<IPlacesCarts> bindMerchantAuthRepositoryProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<DatabaseReference> provideRealTimeDBReferenceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<IUserRepository> bindUserRepositoryProvider;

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

    private Provider<LocationWorker_AssistedFactory> locationWorker_AssistedFactoryProvider;

    private Provider<PlacesClient> providePlacesClientProvider;

    /**
     * The module is stored before initialize() runs, because connectivityObserver() reads the
     * field rather than the parameter.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * Returns a new use case on every call. Only the repository passed in comes from a provider.
     */
    private PushNotificationWithImageAndPendingIntentUC pushNotificationWithImageAndPendingIntentUC(
        ) {
      return new PushNotificationWithImageAndPendingIntentUC(bindPushLocalNotificationRepositoryProvider.get());
    }

    /**
     * Each call wraps the data source in a new manager. Callers that hold different managers still
     * read and write through whatever the provider returns.
     */
    private SharedPreferenceManager sharedPreferenceManager() {
      return new SharedPreferenceManager(provideISharedPreferencesDataSourceProvider.get());
    }

    /**
     * Gets its own SharedPreferenceManager on every call instead of sharing one instance held
     * here.
     */
    private AuthInterceptor authInterceptor() {
      return new AuthInterceptor(sharedPreferenceManager());
    }

    /**
     * A new use case is returned per call, over the repository from
     * bindGetNearestPlaceRepositoryProvider.
     */
    private GetNearestPlaceUC getNearestPlaceUC() {
      return new GetNearestPlaceUC(bindGetNearestPlaceRepositoryProvider.get());
    }

    /**
     * The raw (Provider) cast is needed because Java generics are invariant. A
     * Provider<LocationWorker_AssistedFactory> is not a Provider<WorkerAssistedFactory<? extends
     * ListenableWorker>>, so the map entry only fits after the cast, which is what the unchecked
     * suppression covers.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The key must be the worker's fully qualified class name. HiltWorkerFactory looks factories
      // up by the class name WorkManager hands it, so renaming or moving LocationWorker without
      // changing this string leaves that worker with no factory here. This map holds exactly one
      // entry; any other worker class finds nothing in it.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.dorverel.app.LocationWorker", (Provider) locationWorker_AssistedFactoryProvider);
    }

    /**
     * A new factory is built on each call. The map stores providers, so a worker's assisted
     * factory is only resolved when that worker is created.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * A new wrapper is created per call around the database reference supplied by the provider.
     */
    private RealtimeDatabase realtimeDatabase() {
      return new RealtimeDatabase(provideRealTimeDBReferenceProvider.get());
    }

    /**
     * Every call builds a fresh UserRepository, with its own RealtimeDatabase and
     * SharedPreferenceManager. The service and the location tracker come from providers.
     */
    private UserRepository userRepository() {
      return new UserRepository(provideUserServiceProvider.get(), realtimeDatabase(), sharedPreferenceManager(), bindLocationTrackerProvider.get());
    }

    /**
     * A new instance per call, using the same user service and location tracker providers as
     * userRepository().
     */
    private UserCategoriesRepository userCategoriesRepository() {
      return new UserCategoriesRepository(provideUserServiceProvider.get(), bindLocationTrackerProvider.get());
    }

    /**
     * Built with the application context from ApplicationContextModule, not an activity context,
     * so the observer does not depend on any one screen. A new observer is returned per call.
     */
    private ConnectivityObserver connectivityObserver() {
      return new ConnectivityObserver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Exposes the observer through the module's provider method instead of using the concrete
     * class directly, so callers depend only on IConnectivityObserver.
     */
    private IConnectivityObserver iConnectivityObserver() {
      return NetworkObserverModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(connectivityObserver());
    }
  }
}

package com.dorverel.app;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;

import androidx.fragment.app.Fragment;
import androidx.work.WorkerParameters;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.squareup.moshi.Moshi;
import com.dorverel.data.local.objects.PlacesCarts;
import com.dorverel.data.location.DefaultLocationTracker;
import com.dorverel.data.remote.firebase.NotificationMessagingService;
import com.dorverel.data.remote.firebase.NotificationMessagingService_MembersInjector;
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
import com.dorverel.di.SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory;
import com.dorverel.di.SharedPreferencesModule_ProvideISharedPreferencesDataSourceFactory;
import com.dorverel.domain.repo.location.ILocationTracker;
import com.dorverel.domain.repo.user.IPlacesCarts;
import com.dorverel.domain.usecase.GetUserTypeUC;
import com.dorverel.domain.usecase.employee_uc.home.GetCurrentOrdersUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrderFirebaseUC;
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrdersCountUC;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point for the app's dependency graph. It holds the app-wide component and the builders and
 * implementations for service and fragment components. Each child keeps a reference to the
 * app-wide component so it reads the same provider fields.
 */
public final class DaggerDorverelApplication_HiltComponents_SingletonC {
  /**
   * App-wide component. Every binding that services, workers and fragments share is reached
   * through the Provider fields declared here.
   */
  private static final class SingletonCImpl extends DorverelApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * This reference is handed to SwitchingProvider and to child components, so all of them
     * resolve dependencies against this one instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Callers read each field through get() at the point of use, not when the caller itself is
     * built, so a dependency chain is only walked when something actually asks for it.
     */
    private Provider<EmployeeService> provideEmployeeServiceProvider;

    private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

    private Provider<Geocoder> provideGeocoderProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<MerchantService> provideMerchantServiceProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<ILocationTracker> bindLocationTrackerProvider;

    private Provider<SharedPreferences> provideEncryptedSharedPreferencesProvider;

    private Provider<IPlacesCarts> bindMerchantAuthRepositoryProvider;

    // Creates the singleton dependency selected by its id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get(). Only 0 to 51 are handled. Any other value is not rejected here;
       * it throws AssertionError the first time get() is called.
       */
      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are pulled through the other provider fields on demand. For example, asking
        // for UserService (4) needs Retrofit (5), which needs OkHttpClient (6) and Moshi (10).
        // OkHttpClient in turn needs the logging interceptor (9).
        switch (id) {
          case 0: // LocationWorker_AssistedFactory
          // appContext and workerParams are supplied per worker when create() runs; everything
          // else comes from this component. Every create() call builds a new LocationWorker along
          // with fresh notification and nearest-place use cases.
          return (T) new LocationWorker_AssistedFactory() {
            @Override
            public LocationWorker create(Context appContext, WorkerParameters workerParams) {
              return new LocationWorker(appContext, workerParams, singletonCImpl.provideFusedLocationProviderClientProvider.get(), singletonCImpl.pushNotificationWithImageAndPendingIntentUC(), singletonCImpl.getNearestPlaceUC());
            }
          };

          case 1: // com.google.android.gms.location.FusedLocationProviderClient 
          // Built from the application Context rather than an Activity, so the client does not
          // hold on to any screen.
          return (T) LocationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.dorverel.data.repo.notification.PushLocalNotificationRepository 
          // This repository takes the Application object, while the location client above takes
          // the plain Context from the same module.
          return (T) new PushLocalNotificationRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // com.dorverel.data.repo.user.GetNearestPlaceRepository 
          return (T) new GetNearestPlaceRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 4: // com.dorverel.data.remote.service.UserService 
          return (T) NetworkModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.provideRetrofitProvider.get());

          case 5: // retrofit2.Retrofit 
          // Retrofit is the join point of the HTTP client and the JSON converter. UserService,
          // MerchantService and EmployeeService are all built from this provider.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideMoshiProvider.get());

          case 6: // okhttp3.OkHttpClient 
          // authInterceptor() is called once per OkHttpClient built here. The logging interceptor
          // comes from its own provider.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.authInterceptor(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 7: // ISharedPreferencesDataSource
          // Wraps the SharedPreferences produced by case 8, so stored values go through that
          // encrypted-preferences setup.
          return (T) SharedPreferencesModule_ProvideISharedPreferencesDataSourceFactory.provideISharedPreferencesDataSource(singletonCImpl.provideEncryptedSharedPreferencesProvider.get());

          case 8: // android.content.SharedPreferences 
          // Uses the application Context, so the same preferences file is opened regardless of
          // which component asks.
          return (T) SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory.provideEncryptedSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 10: // com.squareup.moshi.Moshi 
          return (T) NetworkModule_ProvideMoshiFactory.provideMoshi();

          case 11: // com.dorverel.data.repo.merchant.MerchantSignUpEditAccountRepository 
          return (T) new MerchantSignUpEditAccountRepository(singletonCImpl.provideMerchantServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 12: // com.dorverel.data.remote.service.MerchantService 
          // MerchantService goes through the same Retrofit provider as UserService and
          // EmployeeService, so it shares their client and interceptor setup.
          return (T) NetworkModule_ProvideMerchantServiceFactory.provideMerchantService(singletonCImpl.provideRetrofitProvider.get());

          case 13: // com.dorverel.data.repo.merchant.WalletRepository 
          return (T) new WalletRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 14: // com.dorverel.data.repo.merchant.DeliverySettingsRepository 
          return (T) new DeliverySettingsRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 15: // com.dorverel.data.repo.user.PlaceDetailsRepository 
          // Needs the location tracker (16), which in turn needs the fused location client (1) and
          // Geocoder (17), so building this repository can touch all three.
          return (T) new PlaceDetailsRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get(), singletonCImpl.realtimeDatabase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 16: // com.dorverel.data.location.DefaultLocationTracker
          return (T) new DefaultLocationTracker(singletonCImpl.provideFusedLocationProviderClientProvider.get(), singletonCImpl.provideGeocoderProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 17: // android.location.Geocoder 
          return (T) LocationModule_ProvideGeocoderFactory.provideGeocoder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // realtime database reference
          // Takes no arguments; the database reference does not depend on the application context.
          return (T) FirebaseModule_ProvideRealTimeDBReferenceFactory.provideRealTimeDBReference();

          case 19: // com.dorverel.data.repo.user.UserLoginRepository 
          return (T) new UserLoginRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.sharedPreferenceManager(), singletonCImpl.bindLocationTrackerProvider.get());

          case 20: // com.dorverel.data.repo.user.UserBannersRepository 
          return (T) new UserBannersRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 21: // com.dorverel.data.repo.merchant.PlaceStatisticsRepository 
          return (T) new PlaceStatisticsRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 22: // com.dorverel.data.repo.user.UserRepository 
          return (T) new UserRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.realtimeDatabase(), singletonCImpl.sharedPreferenceManager(), singletonCImpl.bindLocationTrackerProvider.get());

          case 23: // com.dorverel.data.local.objects.PlacesCarts 
          // Has no dependencies. Repositories that need it receive it through a provider field
          // rather than constructing their own.
          return (T) new PlacesCarts();

          case 24: // com.dorverel.data.repo.user.UserEventsRepository 
          return (T) new UserEventsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 25: // com.dorverel.data.repo.user.UserCartRepository 
          return (T) new UserCartRepository(singletonCImpl.provideUserServiceProvider.get());

          case 26: // com.dorverel.data.repo.user.UserCashbackRepository 
          return (T) new UserCashbackRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 27: // com.dorverel.data.repo.merchant.MerchantAuthRepository 
          return (T) new MerchantAuthRepository(singletonCImpl.provideMerchantServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 28: // com.dorverel.data.repo.user.UserOrdersRepository 
          return (T) new UserOrdersRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindMerchantAuthRepositoryProvider.get());

          case 29: // com.dorverel.data.repo.user.UserSettingsRepository 
          return (T) new UserSettingsRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 30: // com.dorverel.data.repo.emplyee.ExchangeCouponRepository 
          return (T) new ExchangeCouponRepository(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 31: // com.dorverel.data.remote.service.EmployeeService 
          return (T) NetworkModule_ProvideEmployeeServiceFactory.provideEmployeeService(singletonCImpl.provideRetrofitProvider.get());

          case 32: // com.dorverel.data.repo.merchant.MerchantHomeRepository 
          return (T) new MerchantHomeRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 33: // PlacesClient
          // Built from the application Context, like the other location bindings.
          return (T) LocationModule_ProvidePlacesClientFactory.providePlacesClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // com.dorverel.data.repo.emplyee.EmployeeAuthRepository 
          return (T) new EmployeeAuthRepository(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 35: // com.dorverel.data.repo.merchant.MerchantNotificationsRepository 
          return (T) new MerchantNotificationsRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 36: // com.dorverel.data.repo.merchant.MerchantOfferFormRepository 
          return (T) new MerchantOfferFormRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 37: // com.dorverel.data.repo.merchant.MerchantOffersRepository 
          return (T) new MerchantOffersRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 38: // com.dorverel.data.repo.emplyee.EmployeeHomeRepository 
          return (T) new EmployeeHomeRepository(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager(), singletonCImpl.realtimeDatabase());

          case 39: // com.dorverel.data.repo.user.PartnersRepository 
          return (T) new PartnersRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 40: // com.dorverel.data.repo.merchant.PlaceFormRepository 
          return (T) new PlaceFormRepository(singletonCImpl.provideMerchantServiceProvider.get());

          case 41: // com.dorverel.data.repo.emplyee.EmployeeNotificationsRepository 
          return (T) new EmployeeNotificationsRepository(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 42: // com.dorverel.data.repo.user.PrepareOrderRepository 
          return (T) new PrepareOrderRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 43: // com.dorverel.data.repo.user.UserFavouriteRepository 
          return (T) new UserFavouriteRepository(singletonCImpl.provideUserServiceProvider.get());

          case 44: // com.dorverel.data.repo.emplyee.EmployeeProductAvailabilityRepo 
          return (T) new EmployeeProductAvailabilityRepo(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager());

          case 45: // com.dorverel.data.repo.user.UserHomeRepository 
          return (T) new UserHomeRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.sharedPreferenceManager(), singletonCImpl.bindLocationTrackerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 46: // com.dorverel.data.repo.user.DiscountsRepository 
          return (T) new DiscountsRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 47: // com.dorverel.data.repo.emplyee.MerchantDetailsRepository 
          return (T) new MerchantDetailsRepository(singletonCImpl.provideEmployeeServiceProvider.get(), singletonCImpl.sharedPreferenceManager(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 48: // com.dorverel.data.repo.user.UserCategoriesRepository 
          return (T) new UserCategoriesRepository(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindLocationTrackerProvider.get());

          case 49: // com.dorverel.data.repo.user.UserNotificationsRepository 
          return (T) new UserNotificationsRepository(singletonCImpl.provideUserServiceProvider.get());

          case 50: // com.dorverel.data.repo.user.UserWalletRepository 
          return (T) new UserWalletRepository(singletonCImpl.provideUserServiceProvider.get());

          case 51: // MediaPlayerHelper
          // Created with the application Context. NotificationAlertService receives its
          // MediaPlayerHelper through mediaPlayerHelperProvider.
          return (T) new MediaPlayerHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only when id is outside 0 to 51.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a service component. A service must be supplied before build().
   */
  private static final class ServiceCBuilder implements DorverelApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected here with an exception, not later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DorverelApplication_HiltComponents.ServiceC build() {
      // Fails if service() was never called, so a component is never built without its service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service is passed on, but ServiceCImpl does not keep it.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class FragmentCBuilder implements DorverelApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * Holds the parent components so the fragment component can reach bindings from the app,
     * retained-activity and activity levels.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DorverelApplication_HiltComponents.FragmentC build() {
      // Fails if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class FragmentCImpl extends DorverelApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * fragmentParam is accepted but not stored; only the parent references are kept.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their host activity's ViewModel factory, so a fragment and its activity
      // create ViewModels the same way.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder that carries the full parent chain plus this fragment
      // component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Service component. It performs member injection for the two notification services.
   */
  private static final class ServiceCImpl extends DorverelApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectNotificationAlertService(NotificationAlertService notificationAlertService) {
      injectNotificationAlertService2(notificationAlertService);
    }

    @Override
    public void injectNotificationMessagingService(
        NotificationMessagingService notificationMessagingService) {
      injectNotificationMessagingService2(notificationMessagingService);
    }

    /**
     * Sets six members in a fixed order. The three order use cases are new objects on every
     * injection, but all of them read the repository from the same
     * bindEmployeeHomeRepositoryProvider.
     */
    private NotificationAlertService injectNotificationAlertService2(
        NotificationAlertService instance) {
      NotificationAlertService_MembersInjector.injectGetUserTypeUC(instance, getUserTypeUC());
      NotificationAlertService_MembersInjector.injectGetCurrentOrdersUC(instance, getCurrentOrdersUC());
      NotificationAlertService_MembersInjector.injectGetPlaceCurrentOrdersCountUC(instance, getPlaceCurrentOrdersCountUC());
      NotificationAlertService_MembersInjector.injectGetPlaceCurrentOrderFirebaseUC(instance, getPlaceCurrentOrderFirebaseUC());
      // The connectivity observer comes from the app-wide component, not from this service
      // component.
      NotificationAlertService_MembersInjector.injectConnectivityObserver(instance, singletonCImpl.connectivityObserver());
      NotificationAlertService_MembersInjector.injectMediaPlayerHelper(instance, singletonCImpl.mediaPlayerHelperProvider.get());
      return instance;
    }

    private NotificationMessagingService injectNotificationMessagingService2(
        NotificationMessagingService instance) {
      // Only the preference manager is injected into this service.
      NotificationMessagingService_MembersInjector.injectSharedPreferenceManager(instance, singletonCImpl.sharedPreferenceManager());
      return instance;
    }

    /**
     * A new use case is built for each injection. It holds only the shared preference manager.
     */
    private GetUserTypeUC getUserTypeUC() {
      return new GetUserTypeUC(singletonCImpl.sharedPreferenceManager());
    }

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

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The argument is only null-checked and then dropped, so calling this has no effect on the
     * component.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // A null module is rejected immediately.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }
  }
}

package com.dorverel.app;

import com.google.common.collect.ImmutableSet;
import com.dorverel.data.location.DefaultLocationTracker;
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
import com.dorverel.data.repo.user.DiscountsRepository;
import com.dorverel.data.repo.user.GetNearestPlaceRepository;
import com.dorverel.data.repo.user.PartnersRepository;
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
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * This is the application-wide Dagger/Hilt component. The providers it holds are created once per
 * component instance and shared by every child component built from it.
 */
public final class DaggerDorverelApplication_HiltComponents_SingletonC {
  /**
   * Singleton-scoped bindings live here. Each interface binding is cached through DoubleCheck, so
   * repeated requests return the same object for the component's lifetime.
   */
  private static final class SingletonCImpl extends DorverelApplication_HiltComponents.SingletonC {
    private Provider<IDeliverySettingsRepository> bindDeliverySettingsRepositoryProvider;

    private Provider<IDiscountsRepository> bindDiscountsRepositoryRepositoryProvider;

    private Provider<IEmployeeAuthRepository> bindEmployeeAuthRepositoryProvider;

    private Provider<IEmployeeHomeRepository> bindEmployeeHomeRepositoryProvider;

    private Provider<IEmployeeNotificationsRepository> bindEmployeeNotificationsRepositoryProvider;

    private Provider<IEmployeeProductAvailabilityRepo> bindEmployeeProductAvailabilityRepoProvider;

    private Provider<IExchangeCouponRepository> bindExchangeCouponRepositoryProvider;

    private Provider<IUserFavouriteRepository> bindFavouriteRepositoryProvider;

    private Provider<IGetNearestPlaceRepository> bindGetNearestPlaceRepositoryProvider;

    private Provider<ILocationTracker> bindLocationTrackerProvider;

    /**
     * Despite its name, this field holds the IPlacesCarts binding (id 23). The
     * IMerchantAuthRepository binding is kept in bindMerchantAuthRepositoryProvider2.
     */
    private Provider<IPlacesCarts> bindMerchantAuthRepositoryProvider;

    /**
     * This holds the IMerchantAuthRepository binding (id 27). The "2" suffix only keeps it apart
     * from the IPlacesCarts field above.
     */
    private Provider<IMerchantAuthRepository> bindMerchantAuthRepositoryProvider2;

    private Provider<IMerchantDetailsRepository> bindMerchantDetailsRepositoryProvider;

    private Provider<IMerchantHomeRepository> bindMerchantHomeRepositoryProvider;

    private Provider<IMerchantNotificationsRepository> bindMerchantNotificationsRepositoryProvider;

    private Provider<IMerchantOfferFormRepository> bindMerchantOfferFormRepositoryProvider;

    private Provider<IMerchantOffersRepository> bindMerchantOffersRepositoryProvider;

    private Provider<IMerchantSignUpEditAccountRepository> bindMerchantSignUpEditAccountRepositoryProvider;

    private Provider<IUserNotificationsRepository> bindNotificationsRepositoryProvider;

    private Provider<IPartnersRepository> bindPartnersRepositoryProvider;

    private Provider<IPlaceFormRepository> bindPlaceFormRepositoryProvider;

    private Provider<IPlaceStatisticsRepository> bindPlaceStatisticsRepositoryProvider;

    private Provider<IPrepareOrderRepository> bindPrepareOrderRepositoryProvider;

    private Provider<IPushLocalNotificationRepository> bindPushLocalNotificationRepositoryProvider;

    private Provider<IUserBannersRepository> bindUserBannersRepositoryProvider;

    private Provider<IUserCartRepository> bindUserCartRepositoryProvider;

    private Provider<IUserCashbackRepository> bindUserCashbackRepositoryProvider;

    private Provider<IUserCategoriesRepository> bindUserCategoryRepositoryProvider;

    private Provider<IUserEventsRepository> bindUserEventRepositoryProvider;

    private Provider<IUserHomeRepository> bindUserHomeRepositoryProvider;

    private Provider<IUserLoginRepository> bindUserLoginRepositoryProvider;

    private Provider<IUserOrdersRepository> bindUserOrdersRepositoryProvider;

    private Provider<IPlaceDetailsRepository> bindUserPlaceDetailsRepositoryProvider;

    private Provider<IUserRepository> bindUserRepositoryProvider;

    private Provider<IUserSettingsRepository> bindUserSettingsRepositoryProvider;

    private Provider<IUserWalletRepository> bindUserWalletRepositoryProvider;

    private Provider<IWalletRepository> bindWalletRepositoryProvider;

    private Provider<DefaultLocationTracker> defaultLocationTrackerProvider;

    private Provider<DeliverySettingsRepository> deliverySettingsRepositoryProvider;

    private Provider<DiscountsRepository> discountsRepositoryProvider;

    private Provider<EmployeeAuthRepository> employeeAuthRepositoryProvider;

    private Provider<EmployeeHomeRepository> employeeHomeRepositoryProvider;

    private Provider<EmployeeNotificationsRepository> employeeNotificationsRepositoryProvider;

    private Provider<EmployeeProductAvailabilityRepo> employeeProductAvailabilityRepoProvider;

    private Provider<ExchangeCouponRepository> exchangeCouponRepositoryProvider;

    private Provider<GetNearestPlaceRepository> getNearestPlaceRepositoryProvider;

    private Provider<LocationWorker_AssistedFactory> locationWorker_AssistedFactoryProvider;

    private Provider<MediaPlayerHelper> mediaPlayerHelperProvider;

    private Provider<MerchantAuthRepository> merchantAuthRepositoryProvider;

    private Provider<MerchantDetailsRepository> merchantDetailsRepositoryProvider;

    private Provider<MerchantHomeRepository> merchantHomeRepositoryProvider;

    private Provider<MerchantNotificationsRepository> merchantNotificationsRepositoryProvider;

    private Provider<MerchantOfferFormRepository> merchantOfferFormRepositoryProvider;

    private Provider<MerchantOffersRepository> merchantOffersRepositoryProvider;

    private Provider<PartnersRepository> partnersRepositoryProvider;

    @SuppressWarnings("rawtypes")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      // The concrete-type field receives the bare SwitchingProvider. Only the interface field goes
      // through DoubleCheck. Code that reads the interface field shares one cached instance. Code
      // that reads the concrete field gets no DoubleCheck caching from this line.
      this.bindPushLocalNotificationRepositoryProvider = DoubleCheck.provider(this.pushLocalNotificationRepositoryProvider = new SwitchingProvider(singletonCImpl, 2));
      this.provideEncryptedSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      this.provideISharedPreferencesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      // The GetNearestPlace binding is assigned after the network-related fields above it. Only
      // the assignment order is fixed here; the cached value is created lazily on first get().
      this.bindGetNearestPlaceRepositoryProvider = DoubleCheck.provider(this.getNearestPlaceRepositoryProvider = new SwitchingProvider(singletonCImpl, 3));
      // SingleCheck caches the first result without locking. If two threads race on the first
      // get(), more than one factory may be created, though only one is kept afterwards. Every
      // other binding here uses DoubleCheck, which locks so that exactly one instance is ever
      // returned.
      this.locationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      this.provideMerchantServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      this.bindMerchantSignUpEditAccountRepositoryProvider = DoubleCheck.provider(this.merchantSignUpEditAccountRepositoryProvider = new SwitchingProvider(singletonCImpl, 11));
      this.bindWalletRepositoryProvider = DoubleCheck.provider(this.walletRepositoryProvider = new SwitchingProvider(singletonCImpl, 13));
      this.bindDeliverySettingsRepositoryProvider = DoubleCheck.provider(this.deliverySettingsRepositoryProvider = new SwitchingProvider(singletonCImpl, 14));
      this.provideGeocoderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.bindLocationTrackerProvider = DoubleCheck.provider(this.defaultLocationTrackerProvider = new SwitchingProvider(singletonCImpl, 16));
      this.provideRealTimeDBReferenceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      this.bindUserPlaceDetailsRepositoryProvider = DoubleCheck.provider(this.placeDetailsRepositoryProvider = new SwitchingProvider(singletonCImpl, 15));
      this.bindUserLoginRepositoryProvider = DoubleCheck.provider(this.userLoginRepositoryProvider = new SwitchingProvider(singletonCImpl, 19));
      this.bindUserBannersRepositoryProvider = DoubleCheck.provider(this.userBannersRepositoryProvider = new SwitchingProvider(singletonCImpl, 20));
      this.bindPlaceStatisticsRepositoryProvider = DoubleCheck.provider(this.placeStatisticsRepositoryProvider = new SwitchingProvider(singletonCImpl, 21));
      this.bindUserRepositoryProvider = DoubleCheck.provider(this.userRepositoryProvider = new SwitchingProvider(singletonCImpl, 22));
      // The placesCarts provider is stored under a merchant-auth name. Renaming either field must
      // keep id 23 paired with the IPlacesCarts type.
      this.bindMerchantAuthRepositoryProvider = DoubleCheck.provider(this.placesCartsProvider = new SwitchingProvider(singletonCImpl, 23));
      this.bindUserEventRepositoryProvider = DoubleCheck.provider(this.userEventsRepositoryProvider = new SwitchingProvider(singletonCImpl, 24));
      this.bindUserCartRepositoryProvider = DoubleCheck.provider(this.userCartRepositoryProvider = new SwitchingProvider(singletonCImpl, 25));
      this.bindUserCashbackRepositoryProvider = DoubleCheck.provider(this.userCashbackRepositoryProvider = new SwitchingProvider(singletonCImpl, 26));
      // This is the second merchant-auth-named field, paired with id 27. Keep it distinct from
      // bindMerchantAuthRepositoryProvider, which is wired to id 23.
      this.bindMerchantAuthRepositoryProvider2 = DoubleCheck.provider(this.merchantAuthRepositoryProvider = new SwitchingProvider(singletonCImpl, 27));
      this.bindUserOrdersRepositoryProvider = DoubleCheck.provider(this.userOrdersRepositoryProvider = new SwitchingProvider(singletonCImpl, 28));
      this.bindUserSettingsRepositoryProvider = DoubleCheck.provider(this.userSettingsRepositoryProvider = new SwitchingProvider(singletonCImpl, 29));
      this.provideEmployeeServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      this.bindExchangeCouponRepositoryProvider = DoubleCheck.provider(this.exchangeCouponRepositoryProvider = new SwitchingProvider(singletonCImpl, 30));
      this.bindMerchantHomeRepositoryProvider = DoubleCheck.provider(this.merchantHomeRepositoryProvider = new SwitchingProvider(singletonCImpl, 32));
      this.providePlacesClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      this.bindEmployeeAuthRepositoryProvider = DoubleCheck.provider(this.employeeAuthRepositoryProvider = new SwitchingProvider(singletonCImpl, 34));
      this.bindMerchantNotificationsRepositoryProvider = DoubleCheck.provider(this.merchantNotificationsRepositoryProvider = new SwitchingProvider(singletonCImpl, 35));
      this.bindMerchantOfferFormRepositoryProvider = DoubleCheck.provider(this.merchantOfferFormRepositoryProvider = new SwitchingProvider(singletonCImpl, 36));
      this.bindMerchantOffersRepositoryProvider = DoubleCheck.provider(this.merchantOffersRepositoryProvider = new SwitchingProvider(singletonCImpl, 37));
      this.bindEmployeeHomeRepositoryProvider = DoubleCheck.provider(this.employeeHomeRepositoryProvider = new SwitchingProvider(singletonCImpl, 38));
      this.bindPartnersRepositoryProvider = DoubleCheck.provider(this.partnersRepositoryProvider = new SwitchingProvider(singletonCImpl, 39));
      this.bindPlaceFormRepositoryProvider = DoubleCheck.provider(this.placeFormRepositoryProvider = new SwitchingProvider(singletonCImpl, 40));
      this.bindEmployeeNotificationsRepositoryProvider = DoubleCheck.provider(this.employeeNotificationsRepositoryProvider = new SwitchingProvider(singletonCImpl, 41));
      this.bindPrepareOrderRepositoryProvider = DoubleCheck.provider(this.prepareOrderRepositoryProvider = new SwitchingProvider(singletonCImpl, 42));
      this.bindFavouriteRepositoryProvider = DoubleCheck.provider(this.userFavouriteRepositoryProvider = new SwitchingProvider(singletonCImpl, 43));
      this.bindEmployeeProductAvailabilityRepoProvider = DoubleCheck.provider(this.employeeProductAvailabilityRepoProvider = new SwitchingProvider(singletonCImpl, 44));
      this.bindUserHomeRepositoryProvider = DoubleCheck.provider(this.userHomeRepositoryProvider = new SwitchingProvider(singletonCImpl, 45));
      this.bindDiscountsRepositoryRepositoryProvider = DoubleCheck.provider(this.discountsRepositoryProvider = new SwitchingProvider(singletonCImpl, 46));
      this.bindMerchantDetailsRepositoryProvider = DoubleCheck.provider(this.merchantDetailsRepositoryProvider = new SwitchingProvider(singletonCImpl, 47));
      this.bindUserCategoryRepositoryProvider = DoubleCheck.provider(this.userCategoriesRepositoryProvider = new SwitchingProvider(singletonCImpl, 48));
      this.bindNotificationsRepositoryProvider = DoubleCheck.provider(this.userNotificationsRepositoryProvider = new SwitchingProvider(singletonCImpl, 49));
      this.bindUserWalletRepositoryProvider = DoubleCheck.provider(this.userWalletRepositoryProvider = new SwitchingProvider(singletonCImpl, 50));
      // Id 51 is the highest id in use. A new binding should take an unused id and be wired here
      // with the same DoubleCheck wrapping.
      this.mediaPlayerHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
    }

    @Override
    public void injectDorverelApplication(DorverelApplication dorverelApplication) {
      injectDorverelApplication2(dorverelApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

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
      DorverelApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * One provider class serves every binding in this component, and the id picks which binding to
     * build. The back-reference lets a built object pull its own dependencies from the same
     * component, so those dependencies are the shared cached instances.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * This is the binding selector. initialize() assigns values 0 through 51, each exactly once.
       * Reusing an id for two fields would make both fields build the same binding.
       */
      private final int id;

      /**
       * This constructor only stores its arguments. No binding is resolved here, so building these
       * wrappers early in initialize() has no side effects.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}

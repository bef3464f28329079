/*
 * Maps each domain repository interface of the user, merchant, employee and notification areas to
 * its data-layer class. Every binding is @Binds with @Singleton, so the first request for an
 * interface creates the object and every later request reuses it. Dagger matches bindings by
 * return type, and the method names play no part. Each interface may be bound only once in
 * SingletonComponent, and each implementation needs an @Inject constructor or its own binding, or
 * the graph fails to compile.
 */
package com.dorverel.di

import com.dorverel.data.location.DefaultLocationTracker
import com.dorverel.data.repo.emplyee.EmployeeAuthRepository
import com.dorverel.data.repo.emplyee.EmployeeHomeRepository
import com.dorverel.data.repo.emplyee.EmployeeNotificationsRepository
import com.dorverel.data.repo.emplyee.EmployeeProductAvailabilityRepo
import com.dorverel.data.repo.emplyee.ExchangeCouponRepository
import com.dorverel.data.repo.emplyee.MerchantDetailsRepository
import com.dorverel.data.repo.merchant.DeliverySettingsRepository
import com.dorverel.data.repo.merchant.MerchantAuthRepository
import com.dorverel.data.repo.merchant.MerchantHomeRepository
import com.dorverel.data.repo.merchant.MerchantNotificationsRepository
import com.dorverel.data.repo.merchant.MerchantOfferFormRepository
import com.dorverel.data.repo.merchant.MerchantOffersRepository
import com.dorverel.data.repo.merchant.MerchantSignUpEditAccountRepository
import com.dorverel.data.repo.merchant.PlaceFormRepository
import com.dorverel.data.repo.merchant.PlaceStatisticsRepository
import com.dorverel.data.repo.merchant.WalletRepository
import com.dorverel.data.repo.notification.PushLocalNotificationRepository
import com.dorverel.data.repo.user.DiscountsRepository
import com.dorverel.data.repo.user.GetNearestPlaceRepository
import com.dorverel.data.repo.user.PartnersRepository
import com.dorverel.data.repo.user.PlaceDetailsRepository
import com.dorverel.data.repo.user.PrepareOrderRepository
import com.dorverel.data.repo.user.UserBannersRepository
import com.dorverel.data.repo.user.UserCartRepository
import com.dorverel.data.repo.user.UserCashbackRepository
import com.dorverel.data.repo.user.UserCategoriesRepository
import com.dorverel.data.repo.user.UserEventsRepository
import com.dorverel.data.repo.user.UserFavouriteRepository
import com.dorverel.data.repo.user.UserHomeRepository
import com.dorverel.data.repo.user.UserLoginRepository
import com.dorverel.data.repo.user.UserNotificationsRepository
import com.dorverel.data.repo.user.UserOrdersRepository
import com.dorverel.data.repo.user.UserRepository
import com.dorverel.data.repo.user.UserSettingsRepository
import com.dorverel.data.repo.user.UserWalletRepository
import com.dorverel.domain.repo.employee.IEmployeeAuthRepository
import com.dorverel.domain.repo.employee.IEmployeeHomeRepository
import com.dorverel.domain.repo.employee.IEmployeeNotificationsRepository
import com.dorverel.domain.repo.employee.IEmployeeProductAvailabilityRepo
import com.dorverel.domain.repo.employee.IExchangeCouponRepository
import com.dorverel.domain.repo.employee.IMerchantDetailsRepository
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.merchant.IDeliverySettingsRepository
import com.dorverel.domain.repo.merchant.IMerchantAuthRepository
import com.dorverel.domain.repo.merchant.IMerchantHomeRepository
import com.dorverel.domain.repo.merchant.IMerchantNotificationsRepository
import com.dorverel.domain.repo.merchant.IMerchantOfferFormRepository
import com.dorverel.domain.repo.merchant.IMerchantOffersRepository
import com.dorverel.domain.repo.merchant.IMerchantSignUpEditAccountRepository
import com.dorverel.domain.repo.merchant.IPlaceFormRepository
import com.dorverel.domain.repo.merchant.IPlaceStatisticsRepository
import com.dorverel.domain.repo.merchant.IWalletRepository
import com.dorverel.domain.repo.notification.IPushLocalNotificationRepository
import com.dorverel.domain.repo.user.IDiscountsRepository
import com.dorverel.domain.repo.user.IGetNearestPlaceRepository
import com.dorverel.domain.repo.user.IPartnersRepository
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import com.dorverel.domain.repo.user.IPrepareOrderRepository
import com.dorverel.domain.repo.user.IUserBannersRepository
import com.dorverel.domain.repo.user.IUserCartRepository
import com.dorverel.domain.repo.user.IUserCashbackRepository
import com.dorverel.domain.repo.user.IUserCategoriesRepository
import com.dorverel.domain.repo.user.IUserEventsRepository
import com.dorverel.domain.repo.user.IUserFavouriteRepository
import com.dorverel.domain.repo.user.IUserHomeRepository
import com.dorverel.domain.repo.user.IUserLoginRepository
import com.dorverel.domain.repo.user.IUserNotificationsRepository
import com.dorverel.domain.repo.user.IUserOrdersRepository
import com.dorverel.domain.repo.user.IUserRepository
import com.dorverel.domain.repo.user.IUserSettingsRepository
import com.dorverel.domain.repo.user.IUserWalletRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds each repository interface the use cases ask for to its one implementation; the location
 * tracker, a repository of the location layer, is bound here too.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * IDeliverySettingsRepository resolves to one shared DeliverySettingsRepository, made on first
     * request.
     */
    @Binds
    @Singleton
    abstract fun bindDeliverySettingsRepository(impl: DeliverySettingsRepository): IDeliverySettingsRepository

    /**
     * All callers of IDiscountsRepository share the same DiscountsRepository object.
     */
    @Binds
    @Singleton
    abstract fun bindDiscountsRepositoryRepository(impl: DiscountsRepository): IDiscountsRepository

    @Binds
    @Singleton
    abstract fun bindEmployeeAuthRepository(impl: EmployeeAuthRepository): IEmployeeAuthRepository

    /**
     * One EmployeeHomeRepository serves every IEmployeeHomeRepository injection site.
     */
    @Binds
    @Singleton
    abstract fun bindEmployeeHomeRepository(impl: EmployeeHomeRepository): IEmployeeHomeRepository

    /**
     * Because it is scoped here, any state held by EmployeeNotificationsRepository lasts as long
     * as the singleton component.
     */
    @Binds
    @Singleton
    abstract fun bindEmployeeNotificationsRepository(impl: EmployeeNotificationsRepository): IEmployeeNotificationsRepository

    /**
     * The scope is tied to IEmployeeProductAvailabilityRepo. Injecting
     * EmployeeProductAvailabilityRepo directly follows that class's own scope instead.
     */
    @Binds
    @Singleton
    abstract fun bindEmployeeProductAvailabilityRepo(impl: EmployeeProductAvailabilityRepo): IEmployeeProductAvailabilityRepo

    /**
     * A second binding returning IExchangeCouponRepository in this component would be a
     * duplicate-binding error.
     */
    @Binds
    @Singleton
    abstract fun bindExchangeCouponRepository(impl: ExchangeCouponRepository): IExchangeCouponRepository

    /**
     * IUserFavouriteRepository maps to UserFavouriteRepository. The method name differs, but only
     * the return type matters.
     */
    @Binds
    @Singleton
    abstract fun bindFavouriteRepository(impl: UserFavouriteRepository): IUserFavouriteRepository

    /**
     * GetNearestPlaceRepository is created lazily, when something first asks for
     * IGetNearestPlaceRepository.
     */
    @Binds
    @Singleton
    abstract fun bindGetNearestPlaceRepository(impl: GetNearestPlaceRepository): IGetNearestPlaceRepository

    /**
     * ILocationTracker gets DefaultLocationTracker, one object shared by all who inject it.
     */
    @Binds
    @Singleton
    abstract fun bindLocationTracker(impl: DefaultLocationTracker): ILocationTracker

    /**
     * IMerchantAuthRepository is met by MerchantAuthRepository. PlaceCartModule's method of the
     * same name returns a different type, which Dagger allows.
     */
    @Binds
    @Singleton
    abstract fun bindMerchantAuthRepository(impl: MerchantAuthRepository): IMerchantAuthRepository

    /**
     * IMerchantDetailsRepository is bound to MerchantDetailsRepository from the emplyee package
     * and shared app-wide.
     */
    @Binds
    @Singleton
    abstract fun bindMerchantDetailsRepository(impl: MerchantDetailsRepository): IMerchantDetailsRepository

    /**
     * MerchantHomeRepository becomes the single IMerchantHomeRepository instance for the
     * component's lifetime.
     */
    @Binds
    @Singleton
    abstract fun bindMerchantHomeRepository(impl: MerchantHomeRepository): IMerchantHomeRepository

    /**
     * Every IMerchantNotificationsRepository request receives the one
     * MerchantNotificationsRepository object.
     */
    @Binds
    @Singleton
    abstract fun bindMerchantNotificationsRepository(impl: MerchantNotificationsRepository): IMerchantNotificationsRepository

    /**
     * Dagger must be able to construct MerchantOfferFormRepository for this binding to compile.
     */
    @Binds
    @Singleton
    abstract fun bindMerchantOfferFormRepository(impl: MerchantOfferFormRepository): IMerchantOfferFormRepository

    /**
     * IMerchantOffersRepository callers share MerchantOffersRepository, so any state it holds is
     * seen by all of them.
     */
    @Binds
    @Singleton
    abstract fun bindMerchantOffersRepository(impl: MerchantOffersRepository): IMerchantOffersRepository

    /**
     * MerchantSignUpEditAccountRepository backs IMerchantSignUpEditAccountRepository as one shared
     * instance.
     */
    @Binds
    @Singleton
    abstract fun bindMerchantSignUpEditAccountRepository(impl: MerchantSignUpEditAccountRepository): IMerchantSignUpEditAccountRepository

    /**
     * IUserNotificationsRepository gets UserNotificationsRepository; the shorter method name has
     * no effect on resolution.
     */
    @Binds
    @Singleton
    abstract fun bindNotificationsRepository(impl: UserNotificationsRepository): IUserNotificationsRepository

    /**
     * PartnersRepository is created on the first IPartnersRepository request and then reused.
     */
    @Binds
    @Singleton
    abstract fun bindPartnersRepository(impl: PartnersRepository): IPartnersRepository

    /**
     * IPlaceFormRepository resolves to the shared PlaceFormRepository, which lives as long as the
     * singleton component.
     */
    @Binds
    @Singleton
    abstract fun bindPlaceFormRepository(impl: PlaceFormRepository): IPlaceFormRepository

    /**
     * PlaceStatisticsRepository serves every IPlaceStatisticsRepository injection as one object.
     */
    @Binds
    @Singleton
    abstract fun bindPlaceStatisticsRepository(impl: PlaceStatisticsRepository): IPlaceStatisticsRepository

    /**
     * One PrepareOrderRepository, held by the singleton component, serves every
     * IPrepareOrderRepository user.
     */
    @Binds
    @Singleton
    abstract fun bindPrepareOrderRepository(impl: PrepareOrderRepository): IPrepareOrderRepository

    /**
     * IPushLocalNotificationRepository, from the notification area, maps to one
     * PushLocalNotificationRepository.
     */
    @Binds
    @Singleton
    abstract fun bindPushLocalNotificationRepository(impl: PushLocalNotificationRepository): IPushLocalNotificationRepository

    /**
     * UserBannersRepository is the one IUserBannersRepository implementation, built on first use.
     */
    @Binds
    @Singleton
    abstract fun bindUserBannersRepository(impl: UserBannersRepository): IUserBannersRepository

    /**
     * IUserCartRepository gets one UserCartRepository, shared across every screen that injects it.
     */
    @Binds
    @Singleton
    abstract fun bindUserCartRepository(impl: UserCartRepository): IUserCartRepository

    /**
     * The same UserCashbackRepository instance is shared by every IUserCashbackRepository
     * consumer.
     */
    @Binds
    @Singleton
    abstract fun bindUserCashbackRepository(impl: UserCashbackRepository): IUserCashbackRepository

    /**
     * IUserCategoriesRepository maps to UserCategoriesRepository. The method says Category, but
     * the types decide.
     */
    @Binds
    @Singleton
    abstract fun bindUserCategoryRepository(impl: UserCategoriesRepository): IUserCategoriesRepository

    /**
     * IUserEventsRepository is backed by one UserEventsRepository, created lazily.
     */
    @Binds
    @Singleton
    abstract fun bindUserEventRepository(impl: UserEventsRepository): IUserEventsRepository

    /**
     * UserHomeRepository is reused for every IUserHomeRepository injection.
     */
    @Binds
    @Singleton
    abstract fun bindUserHomeRepository(impl: UserHomeRepository): IUserHomeRepository

    /**
     * IUserLoginRepository resolves to the single UserLoginRepository held by SingletonComponent.
     */
    @Binds
    @Singleton
    abstract fun bindUserLoginRepository(impl: UserLoginRepository): IUserLoginRepository

    /**
     * All IUserOrdersRepository injections share one UserOrdersRepository.
     */
    @Binds
    @Singleton
    abstract fun bindUserOrdersRepository(impl: UserOrdersRepository): IUserOrdersRepository

    /**
     * IPlaceDetailsRepository gets PlaceDetailsRepository; the User in the method name plays no
     * role.
     */
    @Binds
    @Singleton
    abstract fun bindUserPlaceDetailsRepository(impl: PlaceDetailsRepository): IPlaceDetailsRepository

    /**
     * IUserRepository maps to UserRepository, one instance for the whole app.
     */
    @Binds
    @Singleton
    abstract fun bindUserRepository(impl: UserRepository): IUserRepository

    /**
     * UserSettingsRepository backs IUserSettingsRepository. Swapping the implementation needs only
     * a change to this parameter's type.
     */
    @Binds
    @Singleton
    abstract fun bindUserSettingsRepository(impl: UserSettingsRepository): IUserSettingsRepository

    /**
     * IUserWalletRepository and the IWalletRepository below are separate bindings to separate
     * classes.
     */
    @Binds
    @Singleton
    abstract fun bindUserWalletRepository(impl: UserWalletRepository): IUserWalletRepository

    /**
     * IWalletRepository, from the merchant domain package, is bound to WalletRepository from the
     * merchant data package.
     */
    @Binds
    @Singleton
    abstract fun bindWalletRepository(impl: WalletRepository): IWalletRepository
}

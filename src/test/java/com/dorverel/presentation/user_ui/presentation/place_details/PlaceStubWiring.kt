/*
 * Assembles place, offer and branch view models for tests by hand over a MerchantStubWiring
 * server. One UserService, built through NetworkModule's providers with an AuthInterceptor given
 * the same prefs that signInUser writes the token to, backs every repository. The repositories,
 * the cart store, the favourites repository and the no-op events use case are created once per
 * wiring and shared by every view model built from it, so cart contents carry across those view
 * models. Each builder passes its place or offer id as a saved-state argument under the key that
 * view model reads, place_id or offerId.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.app.Application
import com.dorverel.app.DeskCacheConstants
import com.dorverel.data.local.objects.PlacesCarts
import com.dorverel.data.remote.firebase.RealtimeDatabase
import com.dorverel.data.remote.network.AuthInterceptor
import com.dorverel.data.remote.service.UserService
import com.dorverel.data.repo.user.PlaceDetailsRepository
import com.dorverel.data.repo.user.UserFavouriteRepository
import com.dorverel.data.repo.user.UserHomeRepository
import com.dorverel.data.repo.user.UserRepository
import com.dorverel.di.NetworkModule
import com.dorverel.domain.model.location.Location
import com.dorverel.domain.model.user.login.login.UserLoginRequest
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.user.IUserEventsRepository
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.IsUserEditCartUC
import com.dorverel.domain.usecase.user_uc.cart.RemovePlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemOptionsUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC
import com.dorverel.domain.usecase.user_uc.place_details.AddReplyUC
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC
import com.dorverel.domain.usecase.user_uc.place_details.BranchesUC
import com.dorverel.domain.usecase.user_uc.place_details.CouponReplaceUC
import com.dorverel.domain.usecase.user_uc.place_details.DislikeCommentUC
import com.dorverel.domain.usecase.user_uc.place_details.FilerCommentsOldUC
import com.dorverel.domain.usecase.user_uc.place_details.FilterCommentsNewUC
import com.dorverel.domain.usecase.user_uc.place_details.GenerateAffiliateCodeUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceBranchesUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC
import com.dorverel.domain.usecase.user_uc.place_details.LikeCommentUC
import com.dorverel.domain.usecase.user_uc.place_details.NextCloseOrOpenTimeUC
import com.dorverel.domain.usecase.user_uc.place_details.OfferCodeUC
import com.dorverel.domain.usecase.user_uc.place_details.OfferDetailsUC
import com.dorverel.presentation.merchant_ui.MerchantStubWiring
import com.dorverel.presentation.user_ui.presentation.all_offers.AllOffersViewModel
import com.dorverel.presentation.user_ui.presentation.offer.OfferDetailsViewModel
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsVM
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import com.dorverel.presentation.user_ui.presentation.branches.all_branches.AllBranchesViewModel as PlaceBranchesVM
import com.dorverel.presentation.user_ui.presentation.branches.offer_branches.AllBranchesViewModel as OfferBranchesVM

/** Test wiring for place details, offers and branches: MerchantStubWiring's server and helpers, the UserService that
 *  di/NetworkModule makes, a device at a fixed point (no location service runs under Robolectric), and the view
 *  models built from the real repositories as the Hilt graph builds them. */
class PlaceStubWiring {
    /**
     * base owns the stub server, context, prefs and args(); tests stop base.server when they
     * finish.
     */
    val base = MerchantStubWiring()
    val app = base.context as Application
    val prefs = base.prefs
    /**
     * The providers are chained as the DI module chains them: an OkHttp client with the auth and
     * logging interceptors, Retrofit over it with Moshi, then the service.
     */
    val userService: UserService = NetworkModule.provideUserService(
        NetworkModule.provideRetrofit(
            app, NetworkModule.provideOkHttpClient(AuthInterceptor(prefs), NetworkModule.provideHttpLoggingInterceptor()),
            NetworkModule.provideMoshi()
        )
    )
    /**
     * Both location calls return the same coordinates, and getLocationDetails ignores its
     * argument, so whatever the repositories derive from location is the same in every test.
     */
    private val location = object : ILocationTracker {
        override suspend fun getCurrentLocation() = Location(24.6935, 46.6851)
        override suspend fun getLastLocationOrCurrent() = Location(24.6935, 46.6851)
        override suspend fun getLocationDetails(location: Location) = "Riyadh"
    }
    /**
     * One RealtimeDatabase is shared by the place repository and the user repository.
     */
    val realtime = RealtimeDatabase(FirebaseDatabase.getInstance().reference)
    private val placeRepo = PlaceDetailsRepository(userService, location, realtime, app)
    private val userRepo = UserRepository(userService, realtime, prefs, location)
    // Carts live in a process-wide object; each test starts as a fresh process, with none.
    private val carts = PlacesCarts().also { it.clearAllCart() }
    private val favourites = UserFavouriteRepository(userService)

    // Analytics events go nowhere: the AppsFlyer SDK needs its licence-check classes (com.appsflyer.lvl), which no
    // dependency brings, and throws NoClassDefFoundError on the main thread under Robolectric.
    private val events = UserEventsUC(object : IUserEventsRepository {
        // sendEvent returns at once without doing anything, so event calls from the view models
        // neither send nor fail.
        override suspend fun sendEvent(eventName: String, value: HashMap<String, Any>) {}
    })

    /** Signs the seeded user in and keeps its token as the login screen does. */
    fun signInUser() = apply {
        // runBlocking is needed because the login call suspends; data!! stops the wiring outright
        // if login returns no token.
        val token = runBlocking {
            userService.loginByEmailNew(UserLoginRequest(email = "user@dorverel.test", password = "user1234"))
        }.data!!
        prefs.saveUserToken(token)
        // The type is stored as the toString of the user enum value, next to the token.
        prefs.saveUserType(DeskCacheConstants.UserType.user.toString())
    }

    /** Gives every seeded place 24-hour days, so that open/closed checks don't hang on the clock. */
    fun openAllDay() = apply {
        // Each place row's working_hours is replaced by seven entries, d = 1 to 7, each running
        // 00:00:00 to 23:59:00 with is_24h "1" and is_closed "0", and place_id copied from the
        // row. The rows are changed in place in the list that table() returns.
        table("places").forEach { p ->
            p["working_hours"] = (1..7).map { d ->
                linkedMapOf("id" to d, "place_id" to p["id"], "day" to d, "is_closed" to "0", "is_closed_bool" to false,
                    "is_24h" to "1", "open_time" to "00:00:00", "close_time" to "23:59:00", "is_second_period" to 0)
            }
        }
    }

    /**
     * Returns the stub store's rows for the named table; tests read them and change them directly.
     */
    fun table(name: String) = base.server.store.table(name)

    /**
     * Arguments follow UserPlaceDetailsVM's constructor order; GetUserInfoUC gets its own
     * UserHomeRepository, and every other place use case shares placeRepo.
     */
    fun placeDetailsVM(placeId: Int) = UserPlaceDetailsVM(
        GetPlaceDetailsUC(placeRepo), GetPlaceRatingUC(placeRepo), GetMenuItemsAndCategoriesUC(userRepo),
        GetPlaceMenuDetailsCartUC(carts), IsUserGuestUC(userRepo), GetUserInfoUC(UserHomeRepository(userService, prefs, location, app)),
        GetMenuItemOptionsUC(userRepo), AddPlaceMenuDetailsCartUC(carts), GetPlaceBranchesUC(placeRepo), FilterCommentsNewUC(placeRepo),
        FilerCommentsOldUC(placeRepo), LikeCommentUC(placeRepo), DislikeCommentUC(placeRepo), AddReplyUC(placeRepo),
        GenerateAffiliateCodeUC(placeRepo), AddPlaceToFavouritesUC(favourites), RemovePlaceFromFavouritesUC(favourites),
        IsUserEditCartUC(carts), events, RemovePlaceMenuDetailsCartUC(carts), BranchBusyUC(placeRepo),
        app, base.args("place_id" to placeId)
    )

    /** The older place details view model (its screen, PlaceDetailsScreen, is out of the build), as Hilt builds it. */
    fun olderPlaceDetailsVM(placeId: Int) = PlaceDetailsVM(
        UserUseCase(userService, prefs, location), com.dorverel.domain.usecase.user_uc.GenerateAffiliateCodeUC(userRepo), GetMenuItemsAndCategoriesUC(userRepo),
        GetMenuItemOptionsUC(userRepo), AddPlaceMenuDetailsCartUC(carts), GetPlaceMenuDetailsCartUC(carts), IsUserEditCartUC(carts),
        IsUserGuestUC(userRepo), events, GetPlaceDetailsUC(placeRepo), BranchBusyUC(placeRepo), base.args("place_id" to placeId)
    )

    /**
     * Offer-detail use cases share placeRepo, the guest and phone-verify checks use userRepo, and
     * the offer id goes under the key offerId.
     */
    fun offerDetailsVM(offerId: Int) = OfferDetailsViewModel(
        OfferDetailsUC(placeRepo), BranchesUC(placeRepo), events, CouponReplaceUC(placeRepo),
        GenerateAffiliateCodeUC(placeRepo), IsUserGuestUC(userRepo), IsUserPhoneVerifyUC(userRepo), NextCloseOrOpenTimeUC(placeRepo),
        OfferCodeUC(placeRepo), base.args("offerId" to offerId)
    )

    /**
     * Both branch view models are named AllBranchesViewModel in different packages, hence the
     * import aliases; the place builders pass place_id and the offer builder passes offerId.
     */
    fun allOffersVM(placeId: Int) = AllOffersViewModel(GetPlaceDetailsUC(placeRepo), base.args("place_id" to placeId))
    fun placeBranchesVM(placeId: Int) = PlaceBranchesVM(GetPlaceBranchesUC(placeRepo), base.args("place_id" to placeId))
    fun offerBranchesVM(offerId: Int) = OfferBranchesVM(BranchesUC(placeRepo), base.args("offerId" to offerId))
}

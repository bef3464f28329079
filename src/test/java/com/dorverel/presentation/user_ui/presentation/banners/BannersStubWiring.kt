/*
 * Builds the object graph the banner view models need on top of MerchantStubWiring. The prefs that
 * signInUser writes the token to are the same prefs handed to the AuthInterceptor of the user
 * service's client. A real DefaultLocationTracker backs the user and banner repositories, while
 * the coordinates the tests use are put into LastLocation at sign in. Call signInUser before
 * userBannersVM, which wires every banner use case on one banners repository, the phone-verify and
 * guest checks on the user repository, and user info on a home repository.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.app.Application
import android.location.Geocoder
import com.dorverel.data.dtos.UserRequest
import com.dorverel.data.location.DefaultLocationTracker
import com.dorverel.data.location.LastLocation
import com.dorverel.data.remote.firebase.RealtimeDatabase
import com.dorverel.data.remote.network.AuthInterceptor
import com.dorverel.data.repo.user.UserBannersRepository
import com.dorverel.data.repo.user.UserHomeRepository
import com.dorverel.data.repo.user.UserRepository
import com.dorverel.di.NetworkModule
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC
import com.dorverel.domain.usecase.user_uc.banners_uc.AddCommentToBannerUC
import com.dorverel.domain.usecase.user_uc.banners_uc.AddLikeOnChiefUC
import com.dorverel.domain.usecase.user_uc.banners_uc.AddReplyToBannerUC
import com.dorverel.domain.usecase.user_uc.banners_uc.AllChiefsUC
import com.dorverel.domain.usecase.user_uc.banners_uc.BannersCommentUC
import com.dorverel.domain.usecase.user_uc.banners_uc.RemoveLikeOnChief
import com.dorverel.domain.usecase.user_uc.banners_uc.RequestMoneyUC
import com.dorverel.domain.usecase.user_uc.banners_uc.YoutubeBannerUC
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.presentation.merchant_ui.MerchantStubWiring
import com.google.android.gms.location.LocationServices
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking

/** Test wiring for the banner view models: MerchantStubWiring's stubs server and prefs, the user service made
 *  by di/NetworkModule, and the repositories the banner use cases run on. */
class BannersStubWiring {
    /**
     * Supplies the stubs server, context, prefs and the test helpers that tests reach through
     * base.
     */
    val base = MerchantStubWiring()
    private val app = base.context as Application
    /**
     * Each NetworkModule provider is called by hand in the order the graph needs: interceptors
     * into the OkHttp client, that client and Moshi into Retrofit, and Retrofit into the user
     * service.
     */
    val userService = NetworkModule.provideUserService(
        NetworkModule.provideRetrofit(
            app,
            NetworkModule.provideOkHttpClient(AuthInterceptor(base.prefs), NetworkModule.provideHttpLoggingInterceptor()),
            NetworkModule.provideMoshi()
        )
    )
    /**
     * A real tracker built on the Robolectric context, with the fused location client and a
     * Geocoder.
     */
    private val location = DefaultLocationTracker(LocationServices.getFusedLocationProviderClient(app), Geocoder(app), app)
    private val userRepository = UserRepository(userService, RealtimeDatabase(FirebaseDatabase.getInstance().reference), base.prefs, location)
    /**
     * One repository is shared by all eight banner use cases, so each of them sees the same
     * service and location.
     */
    private val bannersRepository = UserBannersRepository(userService, location)

    /** Signs the seeded user in and keeps its token and phone-verified flag as login and OTP do; the chefs call needs a location. */
    fun signInUser(phoneVerified: Boolean) = apply {
        // Set first, so any view model built after sign in has these coordinates from the start.
        LastLocation.setLocation(24.71, 46.67)
        // data!! fails the test at once if the stub login returns no token.
        val token = runBlocking { userService.loginByEmail(UserRequest(email = "user@dorverel.test", password = "user1234")) }.data!!
        base.prefs.saveUserToken(token)
        // Stored only locally; a test that needs the server to agree also sets is_otp_verified on
        // the user's row in the store.
        base.prefs.setIsUserPhoneVerifyStatus(phoneVerified)
    }

    /**
     * Each call makes a new view model with the given id as its banner_id argument; the tests wait
     * for its load without any other call.
     */
    fun userBannersVM(bannerId: Int) = UserBannersVM(
        base.args("banner_id" to bannerId),
        AddCommentToBannerUC(bannersRepository),
        AddLikeOnChiefUC(bannersRepository),
        AddReplyToBannerUC(bannersRepository),
        AllChiefsUC(bannersRepository),
        BannersCommentUC(bannersRepository),
        RemoveLikeOnChief(bannersRepository),
        RequestMoneyUC(bannersRepository),
        YoutubeBannerUC(bannersRepository),
        IsUserPhoneVerifyUC(userRepository),
        IsUserGuestUC(userRepository),
        GetUserInfoUC(UserHomeRepository(userService, base.prefs, location, app))
    )
}

package com.dorverel.presentation.user_ui

import android.app.Application
import com.dorverel.app.DeskCacheConstants
import com.dorverel.data.remote.firebase.RealtimeDatabase
import com.dorverel.data.remote.network.AuthInterceptor
import com.dorverel.data.remote.service.UserService
import com.dorverel.data.repo.user.UserRepository
import com.dorverel.di.NetworkModule
import com.dorverel.domain.model.location.Location
import com.dorverel.domain.model.user.login.login.UserLoginRequest
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.presentation.merchant_ui.MerchantStubWiring
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking

/** Test wiring for the user account parts: MerchantStubWiring's server and helpers, plus the UserService that
 *  di/NetworkModule makes and a device at a fixed point (no location service runs under Robolectric). */
class UserStubWiring(val base: MerchantStubWiring = MerchantStubWiring()) {
    val app = base.context as Application
    val prefs = base.prefs
    val userService: UserService = NetworkModule.provideUserService(
        NetworkModule.provideRetrofit(
            app, NetworkModule.provideOkHttpClient(AuthInterceptor(prefs), NetworkModule.provideHttpLoggingInterceptor()),
            NetworkModule.provideMoshi()
        )
    )
    val location = object : ILocationTracker {
        override suspend fun getCurrentLocation() = Location(24.6935, 46.6851)
        override suspend fun getLastLocationOrCurrent() = Location(24.6935, 46.6851)
        override suspend fun getLocationDetails(location: Location) = "Riyadh"
    }
    val userRepository by lazy {
        UserRepository(userService, RealtimeDatabase(FirebaseDatabase.getInstance().reference), prefs, location)
    }

    /** Signs the seeded user in and keeps its token as the login screen does. */
    fun signInUser() = apply {
        val token = runBlocking {
            userService.loginByEmailNew(UserLoginRequest(email = "user@dorverel.test", password = "user1234"))
        }.data!!
        prefs.saveUserToken(token)
        prefs.saveUserType(DeskCacheConstants.UserType.user.toString())
    }

    fun table(name: String) = base.server.store.table(name)
}

package com.dorverel.presentation.user_ui.presentation

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dorverel.app.DeskCacheConstants
import com.dorverel.data.location.LastLocation
import com.dorverel.data.remote.firebase.RealtimeDatabase
import com.dorverel.data.remote.network.AuthInterceptor
import com.dorverel.data.remote.service.UserService
import com.dorverel.data.repo.user.PlaceDetailsRepository
import com.dorverel.data.repo.user.UserOrdersRepository
import com.dorverel.data.repo.user.UserRepository
import com.dorverel.data.local.objects.PlacesCarts
import com.dorverel.data.dtos.user.place_order.request.ItemsId
import com.dorverel.data.dtos.user.place_order.request.Option
import com.dorverel.data.dtos.user.place_order.request.PlaceOrderBody
import com.dorverel.di.NetworkModule
import com.dorverel.domain.model.location.Location
import com.dorverel.domain.model.user.login.login.UserLoginRequest
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.presentation.merchant_ui.MerchantStubWiring
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking

/** Test wiring for the user orders part (cart, orders, comments, rating): MerchantStubWiring's server, prefs and helpers,
 *  the user service made by di/NetworkModule, and the repositories as the app binds them. The device sits beside place 1. */
class OrdersStubWiring {
    val w = MerchantStubWiring()
    val app = w.context as Application
    val userService: UserService = NetworkModule.run {
        provideUserService(provideRetrofit(w.context, provideOkHttpClient(AuthInterceptor(w.prefs), provideHttpLoggingInterceptor()), provideMoshi()))
    }
    private val here = Location(24.69, 46.68)
    val location = object : ILocationTracker {
        override suspend fun getCurrentLocation() = here
        override suspend fun getLastLocationOrCurrent() = here
        override suspend fun getLocationDetails(location: Location): String? = null
    }
    val realtime = RealtimeDatabase(FirebaseDatabase.getInstance().reference)
    val carts = PlacesCarts()
    val userRepo = UserRepository(userService, realtime, w.prefs, location)
    val placeRepo = PlaceDetailsRepository(userService, location, realtime, app)
    val ordersRepo = UserOrdersRepository(userService, carts)
    val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }

    init { LastLocation.setLocation(here.latitude, here.longitude) }

    /** Signs the seeded user in by e-mail and keeps the token as the login screen does (past the FCM token fetch). */
    fun signInUser() = apply {
        val token = runBlocking {
            userService.loginByEmailNew(UserLoginRequest(email = "user@dorverel.test", username = "user@dorverel.test", password = "user1234"))
        }.data!!
        w.prefs.saveUserToken(token)
        w.prefs.saveUserType(DeskCacheConstants.UserType.user.toString())
    }
}

/** An order of Classic Burger, Large x2, at branch 1001 on delivery, as the app's cart sends it (its options by id, no title). */
val appOrder = PlaceOrderBody(cartPrice = 96.0, discount = 0.0, isDorverelAccountUsed = false, merchantId = 2, placeId = 1,
    itemsId = listOf(ItemsId(id = 1, options = listOf(Option(optionId = 2, priceOption = 16.0, quantityOption = 2, subitemId = -1, typeOptionId = 1)),
        price = 80.0, quantity = 2, note = "", categoryId = 1, priceWithOption = 96.0)),
    totalPrice = 96.0, dorverelDiscount = 0.0, paymentType = 1, cashbackValue = 9.600000000000001, isNew = true)

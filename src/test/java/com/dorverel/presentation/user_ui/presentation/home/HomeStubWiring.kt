/*
 * Builds one test environment per instance. MerchantStubWiring supplies the stub server, context,
 * prefs and args. A UserService is made over Retrofit, OkHttp with the AuthInterceptor, and Moshi.
 * The location is fixed in two places: the ILocationTracker handed to repositories, and
 * LastLocation. Tests sign in first and build view models from the real use cases over these
 * parts. They turn paged flows into readable lists with present and wait with awaitUntil.
 * awaitUntil drives the Robolectric main looper, so coroutines and delays on that looper advance.
 * Its checks share the store's lock with tests that seed data.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.app.Application
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.data.location.LastLocation
import com.dorverel.data.remote.firebase.RealtimeDatabase
import com.dorverel.data.remote.network.AuthInterceptor
import com.dorverel.data.remote.service.UserService
import com.dorverel.data.repo.user.UserRepository
import com.dorverel.domain.model.location.Location
import com.dorverel.data.repo.user.GetNearestPlaceRepository
import com.dorverel.data.repo.user.UserEventsRepository
import com.dorverel.data.repo.user.UserHomeRepository
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.location_uc.GetCurrentLocationUC
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC
import com.dorverel.domain.usecase.user_uc.NotificationStatusUC
import com.dorverel.domain.usecase.user_uc.get_nearest_place.IsTimePassedToShowLocationPermissionBottomSheetDateUC
import com.dorverel.domain.usecase.user_uc.get_nearest_place.UpdateLocationPermissionsIsAllTimeUC
import com.dorverel.domain.usecase.user_uc.get_nearest_place.UpdateShowLocationPermissionBottomSheetDateUC
import com.dorverel.domain.usecase.user_uc.home.GetCityInfoWithBannersUC
import com.dorverel.domain.usecase.user_uc.home.GetHomeCashbackListUC
import com.dorverel.domain.usecase.user_uc.home.GetHomeCategoriesUC
import com.dorverel.domain.usecase.user_uc.home.GetHomePartnerPlacesUC
import com.dorverel.domain.usecase.user_uc.home.GetHomePlacesDiscountUC
import com.dorverel.domain.usecase.user_uc.home.GetHomePrepareOrderListUC
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC
import com.dorverel.domain.usecase.user_uc.home.ShowWelcomeBannerUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.model.user.login.login.UserLoginRequest
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.presentation.merchant_ui.MerchantStubWiring
import com.google.firebase.database.FirebaseDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.time.Duration
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Test wiring for the home, see-more, search, category and notification view models: the stubs/ server
 *  (through MerchantStubWiring), UserService made as di/NetworkModule makes it, and a fixed location in Riyadh. */
class HomeStubWiring {
    /**
     * Owns the stub server, which tests stop through base.server after each test.
     */
    val base = MerchantStubWiring()
    val app = base.context as Application
    val prefs = base.prefs
    /**
     * KotlinJsonAdapterFactory lets Moshi map the Kotlin response classes by reflection, without
     * generated adapters. The interceptor is given the same prefs that signInUser writes to.
     */
    val userService: UserService = Retrofit.Builder().baseUrl(app.getString(R.string.base_url))
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build().create(UserService::class.java)
    /**
     * Every call returns the same point and the same name, so distances and sort orders do not
     * depend on the machine. Tests can override one method by delegating the rest to this object.
     */
    val location = object : ILocationTracker {
        override suspend fun getCurrentLocation() = Location(24.6935, 46.6851)
        override suspend fun getLastLocationOrCurrent() = Location(24.6935, 46.6851)
        override suspend fun getLocationDetails(location: Location) = "Riyadh"
    }
    /**
     * The Firebase reference is only made for tests that reach userRepository, for example through
     * homeVM or the cashback pages.
     */
    val userRepository by lazy {
        UserRepository(userService, RealtimeDatabase(FirebaseDatabase.getInstance().reference), prefs, location)
    }

    init {
        // The same coordinates also go into LastLocation, for code that reads them from there
        // rather than from the tracker.
        LastLocation.setLocation(24.6935, 46.6851)
    }

    /** Signs the seeded user in and keeps its token as the login screen does. */
    fun signInUser() = apply {
        // The login finishes before the test goes on. data!! fails the setup at once if the
        // response has no token.
        val token = runBlocking {
            userService.loginByEmailNew(UserLoginRequest(email = "user@dorverel.test", password = "user1234"))
        }.data!!
        prefs.saveUserToken(token)
        // The user type is saved beside the token.
        prefs.saveUserType(DeskCacheConstants.UserType.user.toString())
    }

    /** Ids of the places the signed-in user has as favourites, read from the server. */
    fun favouriteIds() = runBlocking { userService.favoritePlacesNew(46.6851, 24.6935) }.data?.places.orEmpty().map { it.id }

    fun <T : Any> present(flow: Flow<PagingData<T>>) = presentPages(flow)

    /** Runs the main looper, its clock going on with the wall clock (searches wait 500 ms), until [done] holds. */
    fun awaitUntil(done: () -> Boolean) {
        // The wait is capped at 10 seconds. Past that, check throws IllegalStateException with
        // "timed out".
        val end = System.currentTimeMillis() + 10_000
        // done runs under the store's lock, so it never reads the store while a test is changing
        // it under the same lock.
        while (!synchronized(base.server.store) { done() }) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round advances the looper's clock by 20 ms and runs whatever is due, then
            // sleeps 20 ms so work on other threads can finish. A 500 ms search delay therefore
            // passes after about 25 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The home's view model, built from the real use cases and repositories as the Hilt graph builds it, on the
     *  device's [location]. */
    fun homeVM(location: ILocationTracker = this.location): UserHomeVM {
        // The location parameter changes the tracker only for the home repository and
        // GetCurrentLocationUC. userRepository keeps the wiring's own tracker.
        val home = UserHomeRepository(userService, prefs, location, app)
        return UserHomeVM(GetCityInfoWithBannersUC(home), GetCurrentLocationUC(location), GetUserInfoUC(home),
            IsUserGuestUC(userRepository), GetHomeCategoriesUC(home), GetHomeCashbackListUC(home),
            GetHomePrepareOrderListUC(home), GetHomePlacesDiscountUC(home), GetHomePartnerPlacesUC(home),
            NotificationStatusUC(userRepository), UserEventsUC(UserEventsRepository(app)), ShowWelcomeBannerUC(home),
            IsUserPhoneVerifyUC(userRepository), UpdateLocationPermissionsIsAllTimeUC(GetNearestPlaceRepository(userService, prefs)),
            IsTimePassedToShowLocationPermissionBottomSheetDateUC(prefs), UpdateShowLocationPermissionBottomSheetDateUC(prefs),
            app, base.args())
    }
}

/** Shows the pages of [flow] as a list would, and returns what is on screen so far. */
fun <T : Any> presentPages(flow: Flow<PagingData<T>>): () -> List<T> {
    // Both identity and contents compare by equality, so a change in any field counts as a
    // different item.
    val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }, Dispatchers.Main, Dispatchers.Main)
    // Plain Dispatchers.Main is dispatched, so collection and pages only advance while the main
    // looper runs, as under awaitUntil. collectLatest replaces the PagingData whenever the flow
    // emits.
    CoroutineScope(Dispatchers.Main).launch { flow.collectLatest { differ.submitData(it) } }
    // The lambda takes a fresh snapshot on each call, so callers can poll it.
    return { differ.snapshot().items }
}

/*
 * Builds, on one UserStubWiring, the pieces that the branch view-model tests share: a branch
 * signed in on its stub server, the employee home and auth repositories over that session, and a
 * factory for the place home view model. orderFromTheApp makes an order arrive as if the customer
 * app placed it from another device. It uses a separate sign-in and HTTP client, so the branch's
 * own session in w stays untouched.
 */
package com.dorverel.presentation.merchant_ui

import com.dorverel.data.remote.firebase.RealtimeDatabase
import com.dorverel.data.repo.emplyee.EmployeeAuthRepository
import com.dorverel.data.repo.emplyee.EmployeeHomeRepository
import com.dorverel.di.NetworkModule
import com.dorverel.domain.usecase.check_version.CheckVersionUC
import com.dorverel.domain.usecase.employee_uc.auth.IsSessionActiveUC
import com.dorverel.domain.usecase.employee_uc.auth.PlaceLogoutUC
import com.dorverel.domain.usecase.employee_uc.home.GetCurrentOrdersUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrderFirebaseUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrdersCountUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceDateUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceReceivingOrdersStatusUC
import com.dorverel.domain.usecase.employee_uc.home.GetPreviousOrdersUC
import com.dorverel.domain.usecase.employee_uc.home.GetRejectedOrdersUC
import com.dorverel.domain.usecase.employee_uc.home.UpdateOrderStatusUC
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM
import com.dorverel.presentation.user_ui.UserStubWiring
import com.dorverel.presentation.user_ui.presentation.appOrder
import com.dorverel.stubs.server.Who
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/** Test wiring for the branch (place) view models: a branch 1001 signed in on UserStubWiring's server (the version check
 *  goes through its user repository), and the branch repositories made as di makes them. */
class BranchStubWiring(val user: UserStubWiring = UserStubWiring()) {
    val w = user.base.signInBranch()
    /**
     * The home repository also takes a RealtimeDatabase built over the root reference of the
     * default FirebaseDatabase instance.
     */
    val homeRepo = EmployeeHomeRepository(w.employeeService, w.prefs, RealtimeDatabase(FirebaseDatabase.getInstance().reference))
    val authRepo = EmployeeAuthRepository(w.employeeService, w.prefs)

    /** The seeded user orders [appOrder] from the app on another phone (its own sign-in); answers the order's id. */
    fun orderFromTheApp(): Int {
        // The store is locked while the user session is made, so this sign-in does not interleave
        // with any other access that also synchronizes on the store.
        val token = synchronized(w.server.store) { w.server.store.signIn(Who.USER, 1) }
        // Every request from this client carries the user's token in x-auth-token, independent of
        // the branch session held in w.
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("x-auth-token", token).build()) }.build()
        val phone = NetworkModule.provideUserService(NetworkModule.provideRetrofit(user.app, client, NetworkModule.provideMoshi()))
        // Blocks until the server answers. The returned order must carry an id, or the !! throws.
        return runBlocking { phone.placeOrder(appOrder) }.id!!
    }

    fun placeHomeVM() = PlaceHomeScreenVM(
        GetPlaceDateUC(homeRepo), PlaceLogoutUC(authRepo), GetPreviousOrdersUC(homeRepo), GetCurrentOrdersUC(homeRepo),
        UpdateOrderStatusUC(homeRepo), GetPlaceCurrentOrdersCountUC(homeRepo), GetPlaceCurrentOrderFirebaseUC(homeRepo),
        IsSessionActiveUC(authRepo), GetRejectedOrdersUC(homeRepo), CheckVersionUC(user.userRepository),
        GetPlaceReceivingOrdersStatusUC(homeRepo), user.app, w.args()
    )
}

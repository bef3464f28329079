/*
 * Builds the home view model through HomeStubWiring and follows two paths after
 * OnLocationPermissionsGranted. The first is the full feed load, the popup's See more navigation
 * and the welcome snackbar. The second is the all-time location sheet, rendered in a ScreenHost
 * with its two buttons. Effects are collected through the base wiring's effectsOf, and each
 * asynchronous result is waited for with awaitUntil.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.app.Application
import com.dorverel.base.CommonUiEffect
import com.dorverel.domain.model.location.Location
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.compose.ui.shared.TakeAllTimeLocationPermissionsBottomSheet
import com.dorverel.presentation.navigation.user.MainUserNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserHomeVMTest {
    private val w = HomeStubWiring().signInUser()

    @After fun stop() = w.base.server.stop()

    // With location granted, the home feed fills every section from the server; the popup's See more opens its offer,
    // and a first visit shows the welcome.
    @Test
    fun locationGrantedLoadsEverySection() {
        // The device's geocoder names its country, which picks the welcome gift's.
        val vm = w.homeVM(object : ILocationTracker by w.location { override suspend fun getLocationDetails(location: Location) = "Saudi Arabia" })
        val effects = w.base.effectsOf(vm)
        vm.onEvent(UserHomeEvent.OnLocationPermissionsGranted)
        // All six sections load separately, so the wait lasts until each one reports success.
        w.awaitUntil {
            with(vm.state) { listOf(bannersState, categoriesState, cashbackState, prepareOrderState, placesDiscountState, partnerPlacesState).all { it.isSuccess } }
        }
        with(vm.state) {
            assertEquals(HomeScreenState.HasLocationPermissionsAndGPSEnable, hasLocationPermissionAndGPSEnable)
            assertTrue(cityWithBannersModel.banners.first().cityDiscount)
            assertEquals(listOf(1, 2), categories.map { it.id })
            // The fixed point has three cashback places near it, and the first is on Olaya St.
            assertEquals(3, cashbackList.size)
            assertEquals("Olaya St, Riyadh", cashbackList.first().tAddress)
            // Here the nearest cashback list holds the same ids in the same order.
            assertEquals(cashbackList.map { it.id }, nearestCashbackList.map { it.id })
            assertTrue(placesDiscountList.isNotEmpty() && partnerPlacesList.isNotEmpty() && prepareOrderList.isNotEmpty())
            // The logos and the popup image are passed as the failure message, so a failure shows
            // the actual values.
            assertTrue(prepareOrderList.map { it.logo }.toString(), prepareOrderList.all { it.logo.endsWith("-logo.png") })
            assertTrue(cityWithBannersModel.popup.image, cityWithBannersModel.popup.image.endsWith("/uploads/popup.png"))
            assertFalse(isUserGuest)
        }
        vm.onEvent(UserHomeEvent.OnClickSeeMorePopup)
        w.awaitUntil { effects.any { it is CommonUiEffect.Navigate } }
        // The popup leads to offer 1, so the route ends in "/1". single() also fails if more than
        // one navigation was emitted.
        assertEquals(MainUserNavigation.OfferDetails.route + "/1", effects.filterIsInstance<CommonUiEffect.Navigate>().single().route)
        // User info and the welcome arrive after the feed, so each is waited for on its own.
        w.awaitUntil { vm.state.userInfo.userName.isNotEmpty() }
        w.awaitUntil { vm.state.showWelcomeSnackBar }
        // The welcome share must be exactly 10.0, with zero tolerance.
        assertEquals(10.0, vm.state.welcome.share!!.amount!!, 0.0)
    }

    // Without background location the all-time sheet shows once; its "Yes" asks for the permission, its "No" closes it.
    @Test
    fun allTimeLocationSheetShowsAndAsks() {
        val vm = w.homeVM()
        val effects = w.base.effectsOf(vm)
        vm.onEvent(UserHomeEvent.OnLocationPermissionsGranted)
        // Asserted without awaitUntil, so the flag must already be set when onEvent returns.
        assertTrue(vm.state.showTakeAllTimeLocationPermissionsBottomSheet)
        // The sheet as the home screen shows it.
        val sheet = ScreenHost {
            if (vm.state.showTakeAllTimeLocationPermissionsBottomSheet) TakeAllTimeLocationPermissionsBottomSheet(
                onDismiss = { vm.onEvent(UserHomeEvent.OnDismissTakeAllTimeLocationPermission) },
                onClickYes = { vm.onEvent(UserHomeEvent.OnClickYesTakeAllTimeLocationPermission) }
            )
        }
        // "Yes" sends OnClickYesTakeAllTimeLocationPermission, which must emit exactly one effect.
        sheet.tap("Yes")
        w.awaitUntil { effects.isNotEmpty() }
        assertEquals(UserHomeScreenEffect.TakeAllTimeLocationPermissions, effects.single())

        // "No" is the sheet's dismiss path. The flag is checked at once, with no wait.
        sheet.tap("No")
        assertFalse(vm.state.showTakeAllTimeLocationPermissionsBottomSheet)
    }
}

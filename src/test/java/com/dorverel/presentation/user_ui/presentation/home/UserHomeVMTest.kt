package com.dorverel.presentation.user_ui.presentation.home

import android.app.Application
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

    // U8: with location granted, the home feed fills every section from the server.
    @Test
    fun locationGrantedLoadsEverySection() {
        val vm = w.homeVM()
        vm.onEvent(UserHomeEvent.OnLocationPermissionsGranted)
        w.awaitUntil {
            with(vm.state) { listOf(bannersState, categoriesState, cashbackState, prepareOrderState, placesDiscountState, partnerPlacesState).all { it.isSuccess } }
        }
        with(vm.state) {
            assertEquals(HomeScreenState.HasLocationPermissionsAndGPSEnable, hasLocationPermissionAndGPSEnable)
            assertTrue(cityWithBannersModel.banners.first().cityDiscount)
            assertEquals(listOf(1, 2), categories.map { it.id })
            assertEquals(3, cashbackList.size)
            assertTrue(placesDiscountList.isNotEmpty() && partnerPlacesList.isNotEmpty() && prepareOrderList.isNotEmpty())
            assertFalse(isUserGuest)
        }
        w.awaitUntil { vm.state.userInfo.userName.isNotEmpty() }
    }

    // U9: without background location the all-time sheet shows once; "yes" asks for the permission.
    @Test
    fun allTimeLocationSheetShowsAndAsks() {
        val vm = w.homeVM()
        val effects = w.base.effectsOf(vm)
        vm.onEvent(UserHomeEvent.OnLocationPermissionsGranted)
        assertTrue(vm.state.showTakeAllTimeLocationPermissionsBottomSheet)
        vm.onEvent(UserHomeEvent.OnDismissTakeAllTimeLocationPermission)
        assertFalse(vm.state.showTakeAllTimeLocationPermissionsBottomSheet)

        vm.onEvent(UserHomeEvent.OnClickYesTakeAllTimeLocationPermission)
        w.awaitUntil { effects.isNotEmpty() }
        assertEquals(UserHomeScreenEffect.TakeAllTimeLocationPermissions, effects.single())
    }
}

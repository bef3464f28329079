package com.dorverel.presentation.user_ui.presentation.home

import android.app.Application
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
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorverel.base.CommonUiEffect
import com.dorverel.presentation.navigation.user.MainUserNavigation
import org.junit.After
import org.junit.Rule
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

    private fun homeVM(): UserHomeVM {
        val home = UserHomeRepository(w.userService, w.prefs, w.location, w.app)
        return UserHomeVM(GetCityInfoWithBannersUC(home), GetCurrentLocationUC(w.location), GetUserInfoUC(home),
            IsUserGuestUC(w.userRepository), GetHomeCategoriesUC(home), GetHomeCashbackListUC(home),
            GetHomePrepareOrderListUC(home), GetHomePlacesDiscountUC(home), GetHomePartnerPlacesUC(home),
            NotificationStatusUC(w.userRepository), UserEventsUC(UserEventsRepository(w.app)), ShowWelcomeBannerUC(home),
            IsUserPhoneVerifyUC(w.userRepository), UpdateLocationPermissionsIsAllTimeUC(GetNearestPlaceRepository(w.userService, w.prefs)),
            IsTimePassedToShowLocationPermissionBottomSheetDateUC(w.prefs), UpdateShowLocationPermissionBottomSheetDateUC(w.prefs),
            w.app, w.base.args())
    }

    // U8: with location granted, the home feed fills every section from the server.
    @Test
    fun locationGrantedLoadsEverySection() {
        val vm = homeVM()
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
        val vm = homeVM()
        val effects = w.base.effectsOf(vm)
        vm.onEvent(UserHomeEvent.OnLocationPermissionsGranted)
        assertTrue(vm.state.showTakeAllTimeLocationPermissionsBottomSheet)
        vm.onEvent(UserHomeEvent.OnDismissTakeAllTimeLocationPermission)
        assertFalse(vm.state.showTakeAllTimeLocationPermissionsBottomSheet)

        vm.onEvent(UserHomeEvent.OnClickYesTakeAllTimeLocationPermission)
        w.awaitUntil { effects.isNotEmpty() }
        assertEquals(UserHomeScreenEffect.TakeAllTimeLocationPermissions, effects.single())
    }

    @get:Rule val compose = createComposeRule()

    // U10, U43: the home's top row opens the search and the user's notifications.
    @Test
    fun topRowOpensSearchAndNotifications() {
        val vm = homeVM()
        val effects = w.base.effectsOf(vm)
        vm.onEvent(UserHomeEvent.OnLocationPermissionsGranted)
        w.awaitUntil { !vm.state.isUserGuest }
        compose.setContent { UserHomeScreenContent(vm.state, vm::onEvent) }
        compose.onNodeWithText("Search").performClick()
        compose.onNodeWithContentDescription("Notifications").performClick()
        w.awaitUntil { effects.size == 2 }
        assertEquals(listOf(MainUserNavigation.HomeSearch.route, MainUserNavigation.Notifications.route),
            effects.map { (it as CommonUiEffect.Navigate).route })
    }

    // A guest's tap on the notifications icon leaves the home where it is.
    @Test
    fun guestsNotificationsTapStaysOnTheHome() {
        w.prefs.saveUserToken("")
        val vm = homeVM()
        val effects = w.base.effectsOf(vm)
        compose.setContent { UserHomeScreenContent(vm.state, vm::onEvent) }
        compose.onNodeWithContentDescription("Notifications").performClick()
        assertTrue(effects.isEmpty())
    }
}

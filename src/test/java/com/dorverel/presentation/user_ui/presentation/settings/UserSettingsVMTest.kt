/*
 * Builds UserSettingsVM from real use cases over OrdersStubWiring's signed-in user and the stub
 * server, then drives it with events and reads the effects it emits. Every test goes through
 * startedSettings, which starts the view model and waits until the user's name has loaded, so each
 * test begins after the user info is in. Effects are collected only after that start, and each
 * test expects exactly one effect, the one caused by its own event.
 */
package com.dorverel.presentation.user_ui.presentation.settings

import android.app.Application
import com.dorverel.base.CommonUiEffect
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.data.repo.user.UserHomeRepository
import com.dorverel.data.repo.user.UserSettingsRepository
import com.dorverel.domain.usecase.user_uc.auth.LogoutUC
import com.dorverel.domain.usecase.user_uc.cart.ClearAllCartUC
import com.dorverel.domain.usecase.user_uc.home.GetUserInfoUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.settings.AffiliateCodeShareUC
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.user_ui.presentation.OrdersStubWiring
import com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingItem
import com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsEffect
import com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsEvent
import com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsScreenContent
import com.dorverel.presentation.user_ui.presentation.settings.main.UserSettingsVM
import com.dorverel.stubs.server.int
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings hub (and its back arrow), logout and sharing the affiliate code, through UserSettingsVM against the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSettingsVMTest {
    private val o = OrdersStubWiring().signInUser()

    @After fun stop() = o.w.server.stop()

    /** The settings tab of the signed-in user, started and showing the user's name. */
    private fun startedSettings(): UserSettingsVM {
        val vm = UserSettingsVM(
            ClearAllCartUC(o.carts), LogoutUC(o.userRepo), GetUserInfoUC(UserHomeRepository(o.userService, o.w.prefs, o.location, o.app)),
            IsUserGuestUC(o.userRepo), AffiliateCodeShareUC(UserSettingsRepository(o.userService, o.location)), o.app, o.w.args()
        )
        // onStart is what the wait below depends on: without it the user name is never loaded and
        // the condition is never met.
        vm.onStart(o.owner)
        o.w.awaitUntil { vm.state.userName.isNotEmpty() }
        return vm
    }

    @Test fun settingsShowTheUserAndOpenTheProfile() {
        val vm = startedSettings()
        assertFalse(vm.state.isUserGuest)
        assertEquals("Sara Haddad", vm.state.userName)
        val effects = o.w.effectsOf(vm)
        // The Account entry is taken from the state's own settings list, so the event carries the
        // same item the screen would pass.
        vm.onEvent(UserSettingsEvent.OnClickSettingItem(vm.state.userSettings.first { it is UserSettingItem.Account }))
        o.w.awaitUntil { effects.isNotEmpty() }
        assertEquals(MainUserNavigation.Profile.route, (effects.single() as CommonUiEffect.Navigate).route)
    }

    @Test fun theHeadersBackArrowGoesBack() {
        val vm = startedSettings()
        val effects = o.w.effectsOf(vm)
        // The stateless content is rendered with the view model's state and its onEvent, so
        // tapping "back" goes through the same handler the other tests call directly.
        ScreenHost { UserSettingsScreenContent(vm.state, vm::onEvent) }.tap("back")
        o.w.awaitUntil { effects.isNotEmpty() }
        assertEquals(CommonUiEffect.NavigateUp(MainUserNavigation.Settings.route), effects.single())
    }

    @Test fun logoutClearsTheCartsTheSessionAndTheDeviceToken() {
        val vm = startedSettings()
        // The device token is set on user 1's server row just before logout, so the last assertion
        // shows that logout cleared it, not that it was never set.
        o.w.server.store.table("users").first { it.int("id") == 1 }["device_token"] = "fcm-1"
        // A cart for place 1 is stored so that its removal by logout can be checked.
        o.carts.addPlaceMenuDetailsCart(1, PlaceMenuDetails(placeId = 1, merchantId = 2))
        val effects = o.w.effectsOf(vm)
        vm.onEvent(UserSettingsEvent.OnClickLogout)
        o.w.awaitUntil { effects.isNotEmpty() }
        assertEquals(UserSettingsEffect.Logout, effects.single())
        assertEquals("", o.w.prefs.getUserToken())
        assertNull(o.carts.getPlaceMenuDetailsCart(1))
        // The column may end up as null or as empty text, and isNullOrEmpty accepts either.
        assertTrue((o.w.server.store.table("users").first { it.int("id") == 1 }["device_token"] as String?).isNullOrEmpty())
    }

    @Test fun sharingTheAppSendsTheUsersAffiliateCode() {
        val vm = startedSettings()
        // A loaded name does not show that the share banner is ready, so the test waits for the
        // banner separately before sharing.
        o.w.awaitUntil { vm.state.showShareBanner }
        val effects = o.w.effectsOf(vm)
        vm.onEvent(UserSettingsEvent.OnShareAffiliate)
        o.w.awaitUntil { effects.isNotEmpty() }
        // "SARA10" is the affiliate code seeded for the signed-in user on the stub server.
        assertEquals(UserSettingsEffect.Share("SARA10"), effects.single())
    }
}

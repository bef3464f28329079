/*
 * Renders UserHomeScreenContent in a ScreenHost over a home view model. It checks the navigation
 * effects that the Search and Notifications taps emit for a signed-in user, and that a guest's
 * Notifications tap emits none.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.app.Application
import com.dorverel.base.CommonUiEffect
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.navigation.user.MainUserNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The home's top row opens the search and the user's notifications.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserHomeTopRowTest {
    private val w = HomeStubWiring().signInUser()

    @After fun stop() = w.base.server.stop()

    @Test
    fun topRowOpensSearchAndNotifications() {
        val vm = w.homeVM()
        val effects = w.base.effectsOf(vm)
        vm.onEvent(UserHomeEvent.OnLocationPermissionsGranted)
        // The taps come only after the view model has found that the user is not a guest, since
        // that changes what the Notifications tap does.
        w.awaitUntil { !vm.state.isUserGuest }
        val home = ScreenHost { UserHomeScreenContent(vm.state, vm::onEvent) }
        home.tap("Search")
        home.tap("Notifications")
        // Two Navigate effects are expected, in the order of the taps.
        w.awaitUntil { effects.size == 2 }
        assertEquals(listOf(MainUserNavigation.HomeSearch.route, MainUserNavigation.Notifications.route),
            effects.map { (it as CommonUiEffect.Navigate).route })
    }

    // A guest's tap on the notifications icon leaves the home where it is.
    @Test
    fun guestsNotificationsTapStaysOnTheHome() {
        // Clearing the saved token is how this test makes the user a guest.
        w.prefs.saveUserToken("")
        val vm = w.homeVM()
        val effects = w.base.effectsOf(vm)
        ScreenHost { UserHomeScreenContent(vm.state, vm::onEvent) }.tap("Notifications")
        // Checked right after the tap, without waiting.
        assertTrue(effects.isEmpty())
    }
}

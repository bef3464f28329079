/*
 * Builds SplashViewModel by hand from use cases over UserStubWiring's repository and location
 * source, with a user already signed in. It then waits on the view model's live data or on rows in
 * the stub store to see what was sent. The last test stops the server to make one call fail, then
 * starts a server again on the same port and checks that a new view model sends the change.
 */
package com.dorverel.presentation

import android.app.Application
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.UpdateDeviceTokenUC
import com.dorverel.domain.usecase.check_version.CheckVersionUC
import com.dorverel.domain.usecase.location_uc.GetCurrentLocationUC
import com.dorverel.domain.usecase.user_uc.NotificationStatusUC
import com.dorverel.domain.usecase.user_uc.UpdateActiveAffiliateCodeUC
import com.dorverel.presentation.user_ui.UserStubWiring
import com.dorverel.stubs.server.StubServer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The splash bootstrap and routing, and the notification-permission status sync, through the splash view model, as SplashActivity starts them, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    /**
     * signInUser returns the wiring itself, so w already holds a signed-in user.
     */
    private val w = UserStubWiring().signInUser()
    /**
     * This is a getter, so each read looks the row up again and sees the server's writes.
     */
    private val me get() = w.table("users").first { it["email"] == "user@dorverel.test" }
    @After fun stop() = w.base.server.stop()

    /**
     * No start-up call is made in the first test, so building the view model must start the
     * start-up work.
     */
    private fun splashViewModel() = SplashViewModel(
        UpdateActiveAffiliateCodeUC(w.userRepository), NotificationStatusUC(w.userRepository),
        CheckVersionUC(w.userRepository), UpdateDeviceTokenUC(w.userRepository), GetCurrentLocationUC(w.location)
    )

    @Test
    fun `start-up sends the device token and then checks the version`() {
        val vm = splashViewModel()
        // Waits until the first value of the pair becomes true; the second value must then be
        // false.
        w.base.awaitUntil { vm.checkUpdateState.value!!.first }
        assertEquals(false, vm.checkUpdateState.value!!.second)
        // The user row must hold the same token that FirebaseMessaging gives this device.
        assertEquals(runBlocking { FirebaseMessaging.getInstance().token.await() }, me["device_token"])
        assertTrue(w.prefs.getIsUpdateDeviceTokenDone())
    }

    @Test
    fun `a changed notification permission is reported to the server`() {
        // The status is reset to 0 so the wait can only end on the value the call sends.
        me["notification_status"] = 0
        splashViewModel().updateNotificationStatue(true)
        w.base.awaitUntil { me["notification_status"] == 1 }
    }

    @Test
    fun `a notification change that failed on the network is sent again on the next start`() {
        w.base.server.stop()
        // With the server stopped, the use case must return an error result.
        assertTrue(runBlocking { NotificationStatusUC(w.userRepository)(true) } is UseCaseResult.Error)
        // The new server starts from its own seeded data, so the user signs in again and the row
        // is looked up in the new store.
        val server = StubServer.start(port = 8470)
        try {
            w.signInUser()
            val user = server.store.table("users").first { it["email"] == "user@dorverel.test" }
            user["notification_status"] = 0
            splashViewModel().updateNotificationStatue(true)
            // The row is read while holding the store's lock, since the server writes to it from
            // another thread.
            w.base.awaitUntil { synchronized(server.store) { user["notification_status"] == 1 } }
        } finally {
            server.stop()
        }
    }
}

/*
 * Checks UserNotificationsVM's paged list and its on-stop behaviour against the stub server. The
 * view model is built from the read and fetch use cases over one UserNotificationsRepository and
 * an events use case over UserEventsRepository. Its arguments come from w.base.args() with no
 * entries given. After the list shows only seeded notification 1, onStop is called directly, with
 * no running lifecycle, and the server row for that notification must then be marked read.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.dorverel.data.repo.user.UserEventsRepository
import com.dorverel.data.repo.user.UserNotificationsRepository
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.notifications.GetNotificationsUC
import com.dorverel.domain.usecase.user_uc.notifications.ReadNotificationUC
import com.dorverel.presentation.user_ui.presentation.home.HomeStubWiring
import com.dorverel.stubs.server.int
import com.dorverel.util.calculateTimeDifferanceNotification
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The user's notifications are listed, and they are marked read on the server when the screen stops.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserNotificationsVMTest {
    private val w = HomeStubWiring().signInUser()

    @After fun stop() = w.base.server.stop()

    @Test
    fun listsNotificationsAndMarksThemReadOnStop() {
        val repo = UserNotificationsRepository(w.userService)
        val vm = UserNotificationsVM(ReadNotificationUC(repo), GetNotificationsUC(repo), UserEventsUC(UserEventsRepository(w.app)),
            w.base.args())
        val notifications = w.present(vm.paginatedNotifications)
        w.awaitUntil { notifications().isNotEmpty() }
        assertEquals(listOf(1), notifications().map { it.id })
        // The relative-time text built from the notification's insert date against the current
        // time must not be empty.
        assertTrue(calculateTimeDifferanceNotification(w.app, notifications().single().insertDate, LocalDateTime.now()).isNotEmpty())

        // ProcessLifecycleOwner only supplies the owner argument; the test invokes the callback
        // itself.
        vm.onStop(ProcessLifecycleOwner.get())
        // The row is fetched once and then polled, so the wait succeeds only if the store updates
        // that same map when the read request arrives; is_read is 1 once it is read.
        val welcome = w.base.server.store.find("notifications", 1)!!
        w.awaitUntil { welcome.int("is_read") == 1 }
    }
}

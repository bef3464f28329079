/*
 * Calls BootCompletedReceiver.onReceive directly under Robolectric with a boot intent, then asks
 * the application's shadow which service it started.
 */
package com.dorverel.app

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After boot, the receiver restarts the branch new-order alert service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BootCompletedReceiverTest {
    @Test
    fun `boot completed starts the order alert service`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        BootCompletedReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // nextStartedService takes the first recorded service start; if none was started it is
        // null, the safe call yields null, and the comparison fails.
        assertEquals(NotificationAlertService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }
}

/*
 * Checks MainScreenVM's skip path under Robolectric. The cached user type is cleared first, and
 * the event carries a real Activity plus a SharedPrefManager over the application. After the main
 * looper is drained, both the in-memory DeskCacheConstants.USER_TYPE and the stored preference
 * must read "guest", and the Activity's next started intent must target UserActivity.
 */
package com.dorverel.presentation.user_ui.presentation.main_screen

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dorverel.app.DeskCacheConstants
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.util.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Welcome: "skip" keeps the guest type, in memory and in the app's preferences, and restarts UserActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainScreenVMTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test fun skipContinuesAsAGuest() {
        // USER_TYPE is a global that keeps its value within the process; clearing it stops a value
        // left by earlier code from satisfying the check.
        DeskCacheConstants.USER_TYPE = ""
        // The welcome screen hands on its Activity's context.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainScreenVM(app, SavedStateHandle()).onEvent(MainScreenUIEvent.OnSkipClicked(screen, SharedPrefManager(app)))
        // Runs the tasks queued on the main looper, so the preference write and the activity start
        // have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("guest", DeskCacheConstants.USER_TYPE)
        assertEquals("guest", SharedPrefManager(app).getStringFromSharedPrederances(DeskCacheConstants.USER_TYPE_KEY, ""))
        // The shadow records the intent the Activity started; component!! fails the test if that
        // intent names no component.
        assertEquals(UserActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}

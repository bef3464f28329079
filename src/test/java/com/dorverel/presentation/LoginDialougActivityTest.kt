/*
 * Builds the prompt activity twice under Robolectric, clicking the login button on one and the
 * close image on the other. Through each activity's shadow it checks which activity, if any, was
 * started and that the prompt is finishing.
 */
package com.dorverel.presentation

import android.app.Application
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.presentation.user_ui.presentation.UserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Guest login prompt: "Login" opens UserActivity for sign-in and closes the prompt; the close button only closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginDialougActivityTest {
    @Test fun loginOpensUserActivityAndCloseOnlyCloses() {
        val prompt = Robolectric.buildActivity(LoginDialougActivity::class.java).setup().get()
        // findViewById returns null if the layout lacks this id, and the non-null assertion then
        // fails the test here.
        prompt.findViewById<android.view.View>(R.id.LoginButton)!!.performClick()
        val started = shadowOf(prompt).nextStartedActivity
        assertEquals(UserActivity::class.java.name, started.component!!.className)
        // The USER_TYPE extra must be true; the false default catches the extra being absent.
        assertTrue(started.getBooleanExtra(DeskCacheConstants.USER_TYPE, false))
        assertTrue(prompt.isFinishing)

        // A fresh instance is needed because the first one is finishing and its started-activity
        // record has already been consumed.
        val other = Robolectric.buildActivity(LoginDialougActivity::class.java).setup().get()
        other.findViewById<android.view.View>(R.id.closeImageView)!!.performClick()
        assertEquals(null, shadowOf(other).nextStartedActivity)
        assertTrue(other.isFinishing)
    }
}

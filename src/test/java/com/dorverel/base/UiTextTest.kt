/*
 * Resolves UiText values against the app's string resources under Robolectric. It covers a fixed
 * resource id, formatting with an argument, and what null text falls back to.
 */
package com.dorverel.base

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.dorverel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UiTextTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun resolvesStringsByTheGivenPinnedIds() {
        // the id that the given R.java holds for error_unknown
        assertEquals(2131820993, R.string.error_unknown)
        assertEquals("Error unknown", UiText.StringResource(2131820993).asString(context))
        // The argument 3 fills the x_replies format, giving the text 3 replies.
        assertEquals("3 replies", UiText.StringResourceWithArgs(R.string.x_replies, "3").asString(context))
    }

    @Test
    fun missingTextFallsBackToTheUnknownError() {
        // A DynamicText with null text falls back to the unknown-error string. orEmpty on a null
        // UiText gives an empty string instead.
        assertEquals("Error unknown", UiText.DynamicText(null).asString(context))
        assertEquals("Error unknown", (null as UiText?).orUnknownError().asString(context))
        assertEquals("", (null as UiText?).orEmpty().asString(context))
    }
}

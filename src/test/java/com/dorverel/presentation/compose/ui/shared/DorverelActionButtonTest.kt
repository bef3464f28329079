package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorverel.presentation.compose.ui.theme.DorverelTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DorverelActionButtonTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun clickReachesTheCallersHandler() {
        var clicks = 0
        compose.setContent {
            DorverelTheme {
                DorverelActionButton(title = "Send", colorStyle = DorverelButtonStyle.Primary, onClick = { clicks++ })
            }
        }
        compose.onNodeWithText("Send").performClick()
        assertEquals(1, clicks)
    }
}

package com.dorverel.presentation.compose.ui.shared

import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.compose.ui.theme.DorverelTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DorverelActionButtonTest {
    // Through ScreenHost, not a compose test rule: the rule waits until every composition of the run is idle, and a
    // screen that an earlier test left open may never be (it timed out when the tests ran in reverse order).
    @Test
    fun clickReachesTheCallersHandler() {
        var clicks = 0
        val screen = ScreenHost {
            DorverelTheme {
                DorverelActionButton(title = "Send", colorStyle = DorverelButtonStyle.Primary, onClick = { clicks++ })
            }
        }
        screen.tap("Send")
        assertEquals(1, clicks)
    }
}

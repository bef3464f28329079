package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.compose.ui.theme.DorverelTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    // The extended dropdown (the merchant's category, the offer's discount type): its list is as wide as the box less
    // its 16dp sides on a dense screen, and stays open while scrolled, so that a row below the first ones is picked.
    @Test
    @Config(qualifiers = "xhdpi")
    fun extendedDropdownListMatchesItsBoxAndAScrolledRowIsPicked() {
        val items = (1..12).map { "Category $it" }
        var picked: String? = null
        val screen = ScreenHost {
            DorverelTheme {
                AutoCompleteWidgetExtended(modifier = Modifier.width(150.dp), listHeight = 130.dp, text = { Text("Category") },
                    items = items, onPicked = { picked = it }, error = {}, onItem = { Text(it) })
            }
        }
        screen.tap("Category")
        val box = screen.clickables().first().size.width
        val list = screen.nodes().first { it.config.contains(SemanticsActions.ScrollBy) }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f)
        screen.idle()
        val shown = screen.texts()
        // The pick closes the popup (a popup left open would ask for frames in the tests after this one).
        if ("Category 9" in shown) screen.tap("Category 9")
        assertTrue(shown.toString(), "Category 9" in shown)
        assertEquals("Category 9", picked)
        // xhdpi: 2 px a dp, so the list is the box less 2 * 16 dp.
        assertEquals(box - 2 * 32, list.size.width)
    }
}

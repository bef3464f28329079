/*
 * Supplies the two entries of the gender drop-down as a composable block run inside the menu's
 * column. Choosing either entry sends RegisterUiEvents.UpdateGender carrying that entry's own
 * label, then closes the menu by setting the shared expanded state to false.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class GenderDropDownMenuContent(
    private val expanded: MutableState<Boolean>,
    private val onEvent: (RegisterUiEvents) -> Unit,
    private val firstOption: String,
    private val secondOption: String
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        // The text shown and the value sent come from the same string, so the stored gender always
        // equals the label the user tapped. The menu is closed only after onEvent returns.
        DropdownMenuItem(
            text = @Composable {
                Text(text = firstOption)
            },
            onClick = {
                onEvent(RegisterUiEvents.UpdateGender(firstOption))
                expanded.value = false
            }
        )
        DropdownMenuItem(
            text = @Composable {
                Text(text = secondOption)
            },
            onClick = {
                onEvent(RegisterUiEvents.UpdateGender(secondOption))
                expanded.value = false
            }
        )
    }
}

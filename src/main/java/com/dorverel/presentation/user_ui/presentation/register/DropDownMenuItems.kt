/*
 * Emits two Material 3 dropdown menu items, one for each option string. Separate helpers build
 * each item's text and click handling; every helper gets that item's option. The text helpers also
 * get the shared dirty value, and the click helpers get the register screen delegate and the
 * expanded state.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DropDownMenuItems(
    private val firstOption: String,
    private val dirty: Int,
    private val delegate: RegisterScreenDelegate,
    private val expanded: MutableState<Boolean>,
    private val secondOption: String
) {
    /**
     * This is an extension operator on ColumnScope, so a caller already inside a column-style
     * scope, such as a dropdown menu's content, can invoke the instance directly.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        DropdownMenuItem(
            text = { FirstOptionText(firstOption, dirty) },
            onClick = { FirstOptionClick(delegate, firstOption, expanded) }
        )
        DropdownMenuItem(
            text = { SecondOptionText(secondOption, dirty) },
            onClick = { SecondOptionClick(delegate, secondOption, expanded) }
        )
    }
}

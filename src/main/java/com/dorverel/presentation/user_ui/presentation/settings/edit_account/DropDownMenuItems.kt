/*
 * Builds the two entries of a dropdown menu as a composable lambda over ColumnScope. Clicking
 * either entry closes the menu through the shared expanded state, then passes that entry's own
 * label string to the delegate's gender handler.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DropDownMenuItems(
        private val firstOption: String,
        private val delegate: EditAccountScreenDelegate,
        private val expanded: MutableState<Boolean>,
        private val secondOption: String
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(it: ColumnScope) {
        DropdownMenuItem(
            text = {
                Text(text = firstOption)
            },
            onClick = {
                expanded.value = false
                delegate.onGenderChange(firstOption)
            }
        )

        DropdownMenuItem(
            text = {
                Text(text = secondOption)
            },
            onClick = {
                expanded.value = false
                delegate.onGenderChange(secondOption)
            }
        )
    }
}

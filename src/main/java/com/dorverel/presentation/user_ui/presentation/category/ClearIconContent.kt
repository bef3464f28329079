/*
 * Supplies the clear button at the end of the category keyword field as a composable function
 * object. Each time it is composed, it builds a ClearKeywordAction from the same focus manager,
 * callback and text state, and hands it to an IconButton that shows a close icon.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color

internal class ClearIconContent(
    private val focusManager: FocusManager,
    private val onUpdateKeyword: (keyword: String) -> Unit,
    private val textFieldState: MutableState<String>,
) : @Composable (Composer?, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        val clickAction = ClearKeywordAction(
            focusManager,
            onUpdateKeyword,
            textFieldState,
        )

        // The button responds to every tap, but ClearKeywordAction does nothing when the field is
        // already empty.
        IconButton(onClick = clickAction) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Clear",
                tint = Color.White.copy(alpha = 0.8f)
            )
        }
    }
}

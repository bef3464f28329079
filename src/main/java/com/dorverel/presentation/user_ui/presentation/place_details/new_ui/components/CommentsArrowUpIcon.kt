/*
 * Draws an upward keyboard-arrow icon, the counterpart of the down-arrow components, at a fixed 24
 * dp with the theme's secondary tint.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.theme.secondary

@Composable
fun CommentsArrowUpIcon() {
    // The content description is the literal "arrow", the same label the down arrows use.
    Icon(
        imageVector = Icons.Default.KeyboardArrowUp,
        contentDescription = "arrow",
        modifier = Modifier.size(24.dp),
        tint = secondary
    )
}

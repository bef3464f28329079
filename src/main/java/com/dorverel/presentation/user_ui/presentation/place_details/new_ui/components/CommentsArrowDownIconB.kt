/*
 * Renders the same downward arrow as CommentsArrowDownIcon: a 24 dp KeyboardArrowDown icon in the
 * theme's secondary tint, with no parameters.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.theme.secondary

@Composable
fun CommentsArrowDownIconB() {
    // Size, tint and label are fixed inside this call, so changing any of them means editing it
    // here.
    Icon(
        imageVector = Icons.Default.KeyboardArrowDown,
        contentDescription = "arrow",
        modifier = Modifier.size(24.dp),
        tint = secondary
    )
}

/*
 * Supplies a fixed vertical gap for stacking cards inside a Column.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * It has a ColumnScope receiver, so it fits Column content slots, and its height is MEDIUM_MARGIN.
 */
val CardSpacer: @Composable (ColumnScope.() -> Unit) = {
    Spacer(Modifier.height(MEDIUM_MARGIN))
}

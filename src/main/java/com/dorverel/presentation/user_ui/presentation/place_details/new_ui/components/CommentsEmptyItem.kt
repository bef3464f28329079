/*
 * Supplies the empty-state item for a lazy comments list by handing off to the shared Empty
 * composable.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorverel.presentation.compose.ui.shared.Empty

@Composable
fun LazyItemScope.CommentsEmptyItem() {
    // The state flag is passed as a constant true.
    Empty(state = true)
}

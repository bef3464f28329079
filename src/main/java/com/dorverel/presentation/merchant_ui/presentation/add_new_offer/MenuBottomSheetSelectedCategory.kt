/*
 * Shows the currently selected menu category as one lazy-list item. The class keeps the form state
 * it was built with, and each invoke call emits a spacer, a crossfading label and a second spacer
 * into the caller's item scope.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * Menu bottom sheet selected category lambda.
 *
 * Renders the animated selected-category name between two 16dp spacers.
 */
internal class MenuBottomSheetSelectedCategory(
    private val state: OfferFromUiState,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(16.dp))
        // The crossfade is keyed on the category id, not the name. Switching categories animates,
        // while a name change under the same id swaps the text without a fade.
        Crossfade(
            targetState = state.selectedMenuCategory.id,
            label = ""
        ) {
            UiText(
                // Category id 0 stands for "all"
                text = when (it) {
                    // Any other id, including a negative one, shows the category's own name
                    // instead of the localized string.
                    0 -> stringResource(R.string.all)
                    else -> state.selectedMenuCategory.name
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}

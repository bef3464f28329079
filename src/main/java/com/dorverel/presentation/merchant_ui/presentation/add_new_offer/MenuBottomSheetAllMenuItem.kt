package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Menu bottom sheet "all menu item" row lambda.
 *
 * Renders the all-menu-items row and forwards its click events.
 */
internal class MenuBottomSheetAllMenuItem(
    private val state: OfferFromUiState,
    private val onEvent: (OfferFormScreenEvent) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The click lambda is remembered per onEvent, so AllMenuItemRow gets the same instance
        // until onEvent changes.
        AllMenuItemRow(
            state = state,
            onClickAllMenuItems = remember(onEvent) { { onEvent(it) } }
        )
    }
}

/*
 * Builds the cart's main action list item: a 32 dp gap, then a full-width secondary button whose
 * content comes from DorverelActionButtonCustomContent and whose clicks reach onEvent through
 * DorverelActionClickHandler.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.shared.DorverelActionButtonWithCustomData
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle

// Cart list item with the main action button; active only when menu items are selected
internal class DorverelActionButtonItem(
    private val state: CartState,
    private val onEvent: (CartEvent) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {
            Spacer(modifier = Modifier.height(32.dp))

            // The button is disabled while selectedMenuItems is empty and never shows a loading
            // state; remember keyed on onEvent rebuilds the click handler only when a different
            // callback arrives, so recompositions reuse the existing one.
            DorverelActionButtonWithCustomData(
                style = DorverelButtonStyle.Secondary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                disable = state.menuDetailsItems.selectedMenuItems.isEmpty(),
                isLoading = false,
                listener = remember(onEvent) { DorverelActionClickHandler(onEvent) },
                dataContent = { DorverelActionButtonCustomContent(state) },
            )
        }
    }
}

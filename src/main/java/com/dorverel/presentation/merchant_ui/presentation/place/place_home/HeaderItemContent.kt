/*
 * Renders the top lazy-list item, which is the screen header built from the merchant in the UI
 * state, followed by a fixed 24 dp gap.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class HeaderItemContent(
    private val uiState: PlaceHomeScreenUIState,
    private val onClickLogout: () -> Unit,
    private val onEvent: (PlaceHomeScreenUiEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ScreenHeader(
            merchant = uiState.merchant,
            onClickLogoutBtn = onClickLogout,
            onClickNotificationsIcon = remember(onEvent) {
                OnClickNotificationsIconAction(onEvent)
            }
        )
        Spacer(Modifier.height(24.dp))
    }
}

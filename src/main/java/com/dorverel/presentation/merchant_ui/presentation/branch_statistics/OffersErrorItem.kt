/*
 * Shows the connection-error area for the offers section of the branch statistics screen and
 * routes its try-again click straight to the caller's offers retry callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.shared.AreaConnectionError

/**
 * uiState is a val read at construction, so a new instance is needed to show a later error state.
 */
internal class OffersErrorItem(
    private val uiState: BranchStatisticsUiState,
    private val onRetryOffersApi: () -> Unit
) {

    /**
     * The error area fills the row width, with 16 dp of padding on every side.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A null error becomes an empty message. The error flag is passed on its own through
        // state.
        AreaConnectionError(
            state = uiState.placeOffersState.isError,
            errorMessage = uiState.placeOffersState.error ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onClickTryAgain = onRetryOffersApi
        )
    }
}

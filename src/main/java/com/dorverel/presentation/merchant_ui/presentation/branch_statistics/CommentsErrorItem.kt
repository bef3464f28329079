/*
 * Shows the connection-error area for the comments section of the branch statistics screen and
 * routes its try-again click straight to the caller's comments retry callback.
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
internal class CommentsErrorItem(
    private val uiState: BranchStatisticsUiState,
    private val onRetryCommentsApi: () -> Unit
) {

    /**
     * The error area fills the row width, with 16 dp of padding on every side.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A null error becomes an empty message. The error flag is passed on its own through
        // state.
        AreaConnectionError(
            state = uiState.commentsState.isError,
            errorMessage = uiState.commentsState.error ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onClickTryAgain = onRetryCommentsApi
        )
    }
}

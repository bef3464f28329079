/*
 * Supplies one lazy-list item that shows a connection error area from the screen state. It passes
 * the error flag and message through and forwards a try-again click to the caller's retry
 * callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.AreaConnectionError

internal class EmployeeAllPlaceCommentUiItemError(
    private val uiState: EmployeeAllPlaceCommentsUiState,
    private val onRetryApiCall: () -> Unit
) : LazyItemScopeRe {
    @Composable
    override fun LazyItemScope.invoke() {
        // The area fills the row's width and has 16 dp padding on every side.
        AreaConnectionError(
            state = uiState.isError,
            errorMessage = uiState.error,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onClickTryAgain = {
                onRetryApiCall()
            }
        )
    }
}

/*
 * Renders one lazy-list item showing a connection error area for the comments request, with a
 * retry callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.shared.AreaConnectionError

private class EmployeeMainUiItem6(
    private val uiState: EmployeeBranchStatisticsUiState,
    private val onRetryCommentsApi: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The state flag comes from commentsState.isError. A null error message is replaced by an
        // empty string, so this parameter always gets a non-null String. The area fills the item's
        // width and has 16dp padding on every side.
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

/*
 * Does the same job as the offers error item but for offer replacements: the error area reads
 * visibility and message from the replacements load state and retries through its own callback, so
 * each list can fail and retry on its own.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.AreaConnectionError

internal class EmployeeMainUiReplacementsErrorItem(
    private val uiState: EmployeeBranchStatisticsUiState,
    private val onRetryReplacementsApi: () -> Unit
) {
    /**
     * isError alone decides visibility, a null error text falls back to an empty string, and the
     * area spans the full width with 16 dp padding.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {

        // 2.4) Area Connection Error
        with(item) {

            // 1) Offer replacements list error
            AreaConnectionError(
                // Visible
                state = uiState.offerReplacementsState.isError,

                // Text
                errorMessage = uiState.offerReplacementsState.error ?: "",


                // == Modifiers:
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),

                // Retry - API
                onClickTryAgain = onRetryReplacementsApi
            )
        }
    }
}

/*
 * Shows the offers-list connection error as one lazy-list item, taking its visibility and message
 * from the offers load state in uiState and its retry action from the callback given at
 * construction.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.AreaConnectionError

internal class EmployeeMainUiPlaceOffersErrorItem(
    private val uiState: EmployeeBranchStatisticsUiState,
    private val onRetryOffersApi: () -> Unit
) {
    /**
     * AreaConnectionError is always composed here and its state argument,
     * placeOffersState.isError, decides whether it shows; a null error text becomes an empty
     * string so a String is still passed.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {

        // 2.3) Area Connection Error
        with(item) {

            // 1) Offers list error
            AreaConnectionError(
                // Visible
                state = uiState.placeOffersState.isError,

                // Text
                errorMessage = uiState.placeOffersState.error ?: "",


                // == Modifiers:
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),

                // Retry - API
                onClickTryAgain = onRetryOffersApi
            )
        }
    }
}

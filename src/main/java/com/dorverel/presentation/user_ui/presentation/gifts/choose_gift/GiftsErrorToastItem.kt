/*
 * Shows the API error message from the screen state as a long toast, and adds no visible content
 * to the list.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.apiErrorMessage

// List item that shows the gifts loading error once as a toast.
internal class GiftsErrorToastItem(
    private val context: Context,
    private val uiState: GiftsScreenUiState,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The key is constant, so the toast shows once when the item enters composition and not
        // again on recomposition.
        LaunchedEffect(true) {
            Toast.makeText(
                context,
                apiErrorMessage((uiState.giftsState as FormState.Error).message, context),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

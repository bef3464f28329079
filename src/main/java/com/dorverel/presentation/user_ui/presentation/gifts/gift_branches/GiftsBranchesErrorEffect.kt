/*
 * Shows the screen state's API error message as a long toast when this lazy item is composed.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.apiErrorMessage

@Composable
fun LazyItemScope.GiftsBranchesErrorEffect(
    context: Context,
    uiState: GiftBranchesUiState
) {
    // The key never changes, so the toast shows once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(key1 = true) {
        Toast.makeText(
            context,
            apiErrorMessage((uiState.screenState as FormState.Error).message, context),
            Toast.LENGTH_LONG
        ).show()
    }
}

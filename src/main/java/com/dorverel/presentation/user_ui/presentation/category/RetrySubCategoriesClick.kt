/*
 * Remembers one lambda per onEvent that sends OnRetrySubCategoriesCall, so the handler stays the
 * same across recompositions.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun RetrySubCategoriesClick(onEvent: (UserCategoriesEvent) -> Unit): () -> Unit {
    return remember(onEvent) {
        {
            onEvent(UserCategoriesEvent.OnRetrySubCategoriesCall)
        }
    }
}
